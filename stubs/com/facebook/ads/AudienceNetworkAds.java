// Stand-in for the Audience Network ad SDK, which no registry here serves: called members only.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize: stand-in, no ad server");
    }
}
