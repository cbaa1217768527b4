// Stand-in for the Audience Network ad SDK, which no registry here serves: called members only.
// No ad server is here: a load with a listener tells it onError, and no ad is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    static final String TAG = "AdView";

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        Log.i(TAG, "new " + adSize + " for " + placementId);
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
    }

    public void loadAd(AdViewLoadConfig config) {
        AdError error = new AdError("No ad could be had: no ad server");
        Log.i(TAG, "onError: " + error.message);
        config.listener.onError(this, error);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
