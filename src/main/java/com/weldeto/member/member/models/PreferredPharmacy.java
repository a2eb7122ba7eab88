/*
 * Immutable pharmacy record made of ncpdpId, name and address. It implements Parcelable so it can
 * travel in an Intent or Bundle. writeToParcel and the Parcel constructor must keep the same field
 * order: ncpdpId, name, address.
 */
package com.weldeto.member.member.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PreferredPharmacy implements Parcelable {
    public final String ncpdpId;
    public final String name;
    public final Address address;

    public PreferredPharmacy(String ncpdpId, String name, Address address) {
        this.ncpdpId = ncpdpId;
        this.name = name;
        this.address = address;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ncpdpId);
        dest.writeString(this.name);
        dest.writeParcelable(this.address, flags);
    }

    /**
     * Used only by CREATOR. It reads fields in the order writeToParcel wrote them and passes
     * Address's class loader so readParcelable can find Address's CREATOR.
     */
    protected PreferredPharmacy(Parcel in) {
        this.ncpdpId = in.readString();
        this.name = in.readString();
        this.address = in.readParcelable(Address.class.getClassLoader());
    }

    public static final Parcelable.Creator<PreferredPharmacy> CREATOR = new Parcelable.Creator<PreferredPharmacy>() {
        @Override
        public PreferredPharmacy createFromParcel(Parcel source) {
            return new PreferredPharmacy(source);
        }

        @Override
        public PreferredPharmacy[] newArray(int size) {
            return new PreferredPharmacy[size];
        }
    };
}
