/*
 * Passes the two privacy steps to the AMap location SDK: preInit reports the policy as contained
 * and shown, init reports the user's agreement, and the two run in that order.
 */
package com.norverio.pump.third_party;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

/**
 * AMap privacy compliance: the policy is shown before any consent, and consent is passed on once
 * the user agrees.
 */
class AMapHelper implements IAgreePolicy {

    @Override
    public void preInit(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
    }

    @Override
    public void init(Context context) {
        AMapLocationClient.updatePrivacyAgree(context, true);
    }
}
