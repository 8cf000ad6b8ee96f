// Part of the Google Mobile Ads stand-in: every request is answered, on the main looper, as one
// that found no ad to fill it, so the app's no-ad paths run.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    private NoFill() {
    }

    static void answer(final AdListener listener, final Runnable beforeAnswer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (beforeAnswer != null) {
                    beforeAnswer.run();
                }
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
