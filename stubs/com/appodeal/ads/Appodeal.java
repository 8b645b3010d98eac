// Stand-in for the Appodeal SDK.
package com.appodeal.ads;

import android.app.Activity;

import java.util.Vector;

public class Appodeal {

    public static int cached;
    public static final Vector<Integer> shown = new Vector<>();

    public static void disableNetwork(Activity activity, String network) {}

    public static void initialize(Activity activity, String appKey, int adTypes) {}

    /**
     * Marks the types loaded at once, unlike the real SDK, which loads them over the network.
     */
    public static void cache(Activity activity, int adTypes) {
        cached |= adTypes;
    }

    public static boolean isLoaded(int adTypes) {
        return (cached & adTypes) == adTypes;
    }

    public static void show(Activity activity, int adTypes) {
        shown.add(adTypes);
    }
}
