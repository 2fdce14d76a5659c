/*
 * Carries one cancellation reason, a numeric type plus its text, so it can pass between Android
 * components as a Parcelable.
 */
package com.norverio.pump.cancel_account.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelReasonListBean implements Parcelable {

    private int cancelReasonType;
    private String cancelReason;

    /**
     * Reads the int and then the string, the order writeToParcel writes them. Changing one order
     * without the other corrupts both fields.
     */
    protected CancelReasonListBean(Parcel in) {
        this.cancelReasonType = in.readInt();
        this.cancelReason = in.readString();
    }

    public int getCancelReasonType() {
        return cancelReasonType;
    }

    public void setCancelReasonType(int cancelReasonType) {
        this.cancelReasonType = cancelReasonType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cancelReasonType);
        dest.writeString(this.cancelReason);
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CancelReasonListBean> CREATOR = new Creator<CancelReasonListBean>() {
        @Override
        public CancelReasonListBean createFromParcel(Parcel in) {
            return new CancelReasonListBean(in);
        }

        @Override
        public CancelReasonListBean[] newArray(int size) {
            return new CancelReasonListBean[size];
        }
    };
}
