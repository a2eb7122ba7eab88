/*
 * Response holding the account features, the member list and the ID of the current member, with
 * lookups by ID.
 */
package com.weldeto.member.member.models;

import java.util.List;

public class MemberResponse {
    public final AccountFeatures features;
    public final String currentMemberId;
    public final List<Member> members;

    public MemberResponse(AccountFeatures features, String currentMemberId, List<Member> members) {
        this.features = features;
        this.currentMemberId = currentMemberId;
        this.members = members;
    }

    /**
     * Linear scan in list order that returns the first equal memberId, or null when none matches;
     * a member whose memberId is null throws here.
     */
    public Member getMemberById(String memberId) {
        for (Member member : members) {
            if (member.memberId.equals(memberId)) {
                return member;
            }
        }
        return null;
    }

    public Member getCurrentMember() {
        return getMemberById(currentMemberId);
    }

    /**
     * Compares only IDs, so a different Member object with the same memberId also counts as
     * current.
     */
    public boolean isCurrentMember(Member member) {
        return member.memberId.equals(currentMemberId);
    }
}
