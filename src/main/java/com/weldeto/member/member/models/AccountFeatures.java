/*
 * Immutable bundle of the account's feature switches, one field per feature. Each field is a
 * Feature or a subclass that adds extra data to the shared enabled flag, reason and message texts.
 * The constructor only assigns its arguments, so any field can be null if a caller passes null.
 */
package com.weldeto.member.member.models;

public class AccountFeatures {
    public final Feature careRouter;
    public final DirectSchedulingFeature directScheduling;
    public final Feature doctorOnCall;
    public final MessagingFeature messaging;
    public final Feature payments;
    public final PlanFeature plan;
    public final FitnessRewardsFeature fitnessRewards;
    public final Feature stepTracking;

    public AccountFeatures(Feature careRouter, DirectSchedulingFeature directScheduling, Feature doctorOnCall, MessagingFeature messaging, Feature payments, PlanFeature plan, FitnessRewardsFeature fitnessRewards, Feature stepTracking) {
        this.careRouter = careRouter;
        this.directScheduling = directScheduling;
        this.doctorOnCall = doctorOnCall;
        this.messaging = messaging;
        this.payments = payments;
        this.plan = plan;
        this.fitnessRewards = fitnessRewards;
        this.stepTracking = stepTracking;
    }
}
