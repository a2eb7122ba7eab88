/*
 * Immutable postal address that can be put in a Parcel. writeToParcel writes the five strings in
 * field order, and CREATOR rebuilds an Address through the Parcel constructor, which reads them
 * back in that same order.
 */
package com.weldeto.member.member.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A postal address. line2 may be null.
 */
public class Address implements Parcelable {
    public final String line1;
    public final String line2;
    public final String city;
    public final String state;
    public final String zipCode;

    public Address(String line1, String line2, String city, String state, String zipCode) {
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five values are strings, so changing this order without changing the Parcel
        // constructor would swap fields on read with no error.
        dest.writeString(this.line1);
        dest.writeString(this.line2);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipCode);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Address(Parcel in) {
        this.line1 = in.readString();
        this.line2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipCode = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel an Address.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
