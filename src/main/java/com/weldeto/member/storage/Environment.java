/*
 * Bundles the settings that vary per build: the two API endpoints, a set of enabled feature flags
 * and an analytics configuration. Defaults holds one ready-made Environment per build flavor, and
 * isFeatureEnabled and isFeatureDisabled answer flag queries by set membership.
 */
package com.weldeto.member.storage;

import com.weldeto.member.config.AnalyticsConfig;
import com.weldeto.member.config.BatmobileEndpoint;
import com.weldeto.member.config.FeatureFlag;
import com.weldeto.member.config.OscarEndpoint;

import java.util.EnumSet;
import java.util.Set;

/**
 * A collection of environment-specific configuration.
 */
public class Environment {
    /**
     * Each constant builds its Environment once when the enum is initialized, so every use of a
     * constant shares that one instance and its flag set. DEV and ALPHA enable the same 13 flags
     * but differ in endpoints (MOCK versus PROD) and analytics (null versus DEV). PROD enables
     * BETA's 8 flags plus ONE_TIME_PAYMENTS and PATIENT_INTAKE, and BROKER_DEMO enables PROD's
     * flags minus MESSAGING_FIRST_EXPERIMENT and PATIENT_INTAKE, against the BROKER_DEMO
     * endpoints.
     */
    public enum Defaults {

        /** Default values for dev */
        DEV(new Environment(
            OscarEndpoint.MOCK,
            BatmobileEndpoint.MOCK,
            EnumSet.of(
                FeatureFlag.ACCOUNT_SETTINGS,
                FeatureFlag.DEBUG_SETTINGS_MENU_ITEMS,
                FeatureFlag.SEARCH_ANCHOR,
                FeatureFlag.PROVIDER_PROFILE_ERROR_FLAG,
                FeatureFlag.DRUG_PROFILE_REDESIGN,
                FeatureFlag.MESSAGING_FIRST_EXPERIMENT,
                FeatureFlag.ONE_TIME_PAYMENTS,
                FeatureFlag.DOCUMENT_CENTER,
                FeatureFlag.SPANISH_TRANSLATION,
                FeatureFlag.CONSULTATION_NOTES_RX_COST_ESTIMATES,
                FeatureFlag.CONSULTATION_NOTES_V2,
                FeatureFlag.PATIENT_INTAKE_TEST_ENTRY_POINT,
                FeatureFlag.PATIENT_INTAKE),
            null)),

        /** Default values for alpha */
        ALPHA(new Environment(
            OscarEndpoint.PROD,
            BatmobileEndpoint.PROD,
            EnumSet.of(
                FeatureFlag.ACCOUNT_SETTINGS,
                FeatureFlag.DEBUG_SETTINGS_MENU_ITEMS,
                FeatureFlag.SEARCH_ANCHOR,
                FeatureFlag.PROVIDER_PROFILE_ERROR_FLAG,
                FeatureFlag.DRUG_PROFILE_REDESIGN,
                FeatureFlag.MESSAGING_FIRST_EXPERIMENT,
                FeatureFlag.ONE_TIME_PAYMENTS,
                FeatureFlag.DOCUMENT_CENTER,
                FeatureFlag.SPANISH_TRANSLATION,
                FeatureFlag.CONSULTATION_NOTES_RX_COST_ESTIMATES,
                FeatureFlag.CONSULTATION_NOTES_V2,
                FeatureFlag.PATIENT_INTAKE_TEST_ENTRY_POINT,
                FeatureFlag.PATIENT_INTAKE
            ),
            AnalyticsConfig.DEV)),

        /** Default values for beta */
        BETA(new Environment(
            OscarEndpoint.PROD,
            BatmobileEndpoint.PROD,
            EnumSet.of(
                FeatureFlag.ACCOUNT_SETTINGS,
                FeatureFlag.MESSAGING_FIRST_EXPERIMENT,
                FeatureFlag.SEARCH_ANCHOR,
                FeatureFlag.PROVIDER_PROFILE_ERROR_FLAG,
                FeatureFlag.DRUG_PROFILE_REDESIGN,
                FeatureFlag.DOCUMENT_CENTER,
                FeatureFlag.SPANISH_TRANSLATION,
                FeatureFlag.CONSULTATION_NOTES_V2),
            AnalyticsConfig.DEV)),

        /** Default values for production */
        PROD(new Environment(
            OscarEndpoint.PROD,
            BatmobileEndpoint.PROD,
            EnumSet.of(
                FeatureFlag.ACCOUNT_SETTINGS,
                FeatureFlag.MESSAGING_FIRST_EXPERIMENT,
                FeatureFlag.SEARCH_ANCHOR,
                FeatureFlag.PROVIDER_PROFILE_ERROR_FLAG,
                FeatureFlag.DRUG_PROFILE_REDESIGN,
                FeatureFlag.DOCUMENT_CENTER,
                FeatureFlag.ONE_TIME_PAYMENTS,
                FeatureFlag.SPANISH_TRANSLATION,
                FeatureFlag.CONSULTATION_NOTES_V2,
                FeatureFlag.PATIENT_INTAKE),
            AnalyticsConfig.PROD)),

        /** Default values for broker demo builds, using the demo endpoints. */
        BROKER_DEMO(new Environment(
            OscarEndpoint.BROKER_DEMO,
            BatmobileEndpoint.BROKER_DEMO,
            EnumSet.of(
                FeatureFlag.ACCOUNT_SETTINGS,
                FeatureFlag.SEARCH_ANCHOR,
                FeatureFlag.PROVIDER_PROFILE_ERROR_FLAG,
                FeatureFlag.DRUG_PROFILE_REDESIGN,
                FeatureFlag.DOCUMENT_CENTER,
                FeatureFlag.ONE_TIME_PAYMENTS,
                FeatureFlag.CONSULTATION_NOTES_V2,
                FeatureFlag.SPANISH_TRANSLATION),
            AnalyticsConfig.BROKER_DEMO));

        public final Environment environment;

        Defaults(Environment environment) {
            this.environment = environment;
        }
    }

    /**
     * EnvironmentManager.loadFromPreferences can replace either endpoint from stored preferences
     * while keeping the analytics config from its base.
     */
    public final OscarEndpoint oscarEndpoint;
    public final BatmobileEndpoint batmobileEndpoint;
    /**
     * Stored as passed in, not copied, so later changes to the caller's set show through this
     * Environment; a null set would make isFeatureEnabled throw.
     */
    public final Set<FeatureFlag> enabledFeatureFlags;
    /**
     * May be null, as in Defaults.DEV, so readers must handle a missing analytics configuration.
     */
    public final AnalyticsConfig analyticsConfig;

    /**
     * Checks no arguments and copies nothing; every field is public and final, so an instance
     * never changes which objects it points to.
     */
    public Environment(OscarEndpoint oscarEndpoint,
                BatmobileEndpoint batmobileEndpoint,
                Set<FeatureFlag> enabledFeatureFlags,
                AnalyticsConfig analyticsConfig) {
        this.oscarEndpoint = oscarEndpoint;
        this.batmobileEndpoint = batmobileEndpoint;
        this.enabledFeatureFlags = enabledFeatureFlags;
        this.analyticsConfig = analyticsConfig;
    }

    /**
     * Answers by membership in enabledFeatureFlags; for example Defaults.BETA answers false for
     * ONE_TIME_PAYMENTS, which DEV, ALPHA, PROD and BROKER_DEMO include.
     */
    public boolean isFeatureEnabled(FeatureFlag featureFlag) {
        return enabledFeatureFlags.contains(featureFlag);
    }

    /**
     * Plain negation of isFeatureEnabled, so the two never disagree.
     */
    public boolean isFeatureDisabled(FeatureFlag featureFlag) {
        return !isFeatureEnabled(featureFlag);
    }
}
