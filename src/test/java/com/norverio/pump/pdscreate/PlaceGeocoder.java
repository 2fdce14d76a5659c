/*
 * A Robolectric shadow of Geocoder that always reports a geocoder as present and answers every
 * location lookup with the one address in the static field, or with an empty list while that field
 * is null.
 */
package com.norverio.pump.pdscreate;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;

/** The device's geocoder in a test: every position is the one address the test sets (none when unset). */
@Implements(Geocoder.class)
public class PlaceGeocoder {

    /**
     * Static, so it is shared by every Geocoder instance and keeps its value until a test changes
     * it.
     */
    static Address address;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return address == null ? Collections.emptyList() : Collections.singletonList(address);
    }
}
