package com.weldeto.member.member.models;

/**
 * How a member is reached. Either value may be null.
 */
public class ContactInformation {
    public final String email;
    public final String phoneNumber;

    public ContactInformation(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
