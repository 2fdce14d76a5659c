/*
 * Builds both page URLs on each call, so a changed server node or language takes effect at once;
 * e.g. English gives a privacy URL ending in "privacyPolicy?lang=en".
 */
package com.norverio.pump.utils;

import com.norverio.pump.net.api.ApiConstants;

/**
 * Pages of the user agreement and the privacy policy, served by the current API server in the
 * app's language.
 */
public class Constants {

    public static String getUrlRegisterAgreement() {
        return ApiConstants.getBaseUrl() + "page/userAgreement?lang=" + Utils.getLan();
    }

    public static String getUrlPrivacy() {
        return ApiConstants.getBaseUrl() + "page/privacyPolicy?lang=" + Utils.getLan();
    }
}
