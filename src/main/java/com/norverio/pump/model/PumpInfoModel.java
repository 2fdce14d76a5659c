/*
 * Carries a pump's int device number and serial string between Android components as a Parcelable.
 * writeToParcel writes the int and then the string, and the Parcel constructor reads them back in
 * that order, so the two must change together.
 */
package com.norverio.pump.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PumpInfoModel implements Parcelable {
    public int deviceNo;
    public String deviceSn;

    public PumpInfoModel(int deviceNo, String deviceSn) {
        this.deviceNo = deviceNo;
        this.deviceSn = deviceSn;
    }

    protected PumpInfoModel(Parcel in) {
        deviceNo = in.readInt();
        deviceSn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deviceNo);
        dest.writeString(deviceSn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild an instance through the protected
     * constructor; newArray returns an array whose slots are all null.
     */
    public static final Creator<PumpInfoModel> CREATOR = new Creator<PumpInfoModel>() {
        @Override
        public PumpInfoModel createFromParcel(Parcel in) {
            return new PumpInfoModel(in);
        }

        @Override
        public PumpInfoModel[] newArray(int size) {
            return new PumpInfoModel[size];
        }
    };
}
