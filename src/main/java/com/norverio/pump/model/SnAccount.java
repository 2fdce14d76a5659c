/*
 * Pairs a serial number with a user uid; the constructor sets both, and the setters replace them
 * later without any validation or null checks.
 */
package com.norverio.pump.model;

public class SnAccount {
    private String SN;
    private String userUid;

    public SnAccount( String SN,String userUid) {
        this.SN = SN;
        this.userUid = userUid;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
