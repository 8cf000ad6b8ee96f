// Stand-in for Google's consent library (com.google.android.ads.consent) ConsentInformation. Its
// server can't be reached from here: an info request answers, on the main looper, as one that
// failed to reach it, so the location stays "not in the EEA" as before any answer.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    /**
     * The context is unused; the library reads and stores its consent data through it.
     */
    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToUpdateConsentInfo("Could not reach the consent server.");
            }
        });
    }
}
