/*
 * Replaces Android's Geocoder in tests that list it in their @Config shadows. isPresent always
 * reports a geocoder, and every reverse lookup returns one Yunnan address in Dali at exactly the
 * coordinates asked. maxResults is ignored, so callers always get a single result.
 */
package com.norverio.pump.pdg;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The device's geocoder in the PDG tests: every position is one street in Dali. */
@Implements(Geocoder.class)
public class PdgGeocoder {

    /**
     * Returning true lets app code that checks Geocoder.isPresent go on to call getFromLocation.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, "5 Lake Road");
        a.setAdminArea("Yunnan");
        a.setLocality("Dali");
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return Collections.singletonList(a);
    }
}
