/*
 * Parcelable bundle of a device number, serial and model, written to a Parcel and rebuilt through
 * CREATOR.
 */
package com.norverio.pump.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PdsInfoModel implements Parcelable {
    public int deviceNo;
    public String deviceSn, deviceModel;

    public PdsInfoModel(int deviceNo, String deviceSn, String deviceModel) {
        this.deviceNo = deviceNo;
        this.deviceSn = deviceSn;
        this.deviceModel = deviceModel;
    }

    /**
     * Reads in the same order that writeToParcel writes, first the int, then the serial, then the
     * model; swapping the two string reads would silently exchange serial and model.
     */
    protected PdsInfoModel(Parcel in) {
        deviceNo = in.readInt();
        deviceSn = in.readString();
        deviceModel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deviceNo);
        dest.writeString(deviceSn);
        dest.writeString(deviceModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild objects from a Parcel.
     */
    public static final Creator<PdsInfoModel> CREATOR = new Creator<PdsInfoModel>() {
        @Override
        public PdsInfoModel createFromParcel(Parcel in) {
            return new PdsInfoModel(in);
        }

        @Override
        public PdsInfoModel[] newArray(int size) {
            return new PdsInfoModel[size];
        }
    };
}
