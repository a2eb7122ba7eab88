/*
 * Immutable record for one member, holding an ID, name parts, contact information and
 * doctor-on-call state.
 */
package com.weldeto.member.member.models;

import com.weldeto.member.common.Strings;

public class Member {
    public final String memberId;
    public final String firstName;
    public final String lastName;
    public final ContactInformation contact;
    public final DoctorOnCall doctorOnCall;

    public Member(String memberId, String firstName, String lastName, ContactInformation contact, DoctorOnCall doctorOnCall) {
        this.memberId = memberId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contact = contact;
        this.doctorOnCall = doctorOnCall;
    }

    /**
     * Joins first and last name with one space through Strings.safeJoin; what a null part produces
     * is decided by that helper.
     */
    public String getFullName() {
        return Strings.safeJoin(" ", this.firstName, this.lastName);
    }
}
