/*
 * Stand-in for Google Places' PlaceSelectionListener (not served on Maven Central): told the place
 * the user picks, or the error. Status is the served one (play-services-basement).
 */
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public interface PlaceSelectionListener {

    void onPlaceSelected(Place place);

    void onError(Status status);
}
