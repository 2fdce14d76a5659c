/*
 * Stand-in for AMap search's GeocodeResult (not served on Maven Central): the answer to an
 * address-to-coordinates search, which the app never asks for.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
