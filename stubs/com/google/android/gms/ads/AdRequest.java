/*
 * Stand-in for the ad service's AdRequest: no ad network exists here, so a request carries
 * nothing. Only the members that the app calls are present.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
