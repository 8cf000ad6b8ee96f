/*
 * Initializes the Mobile Ads SDK with the app's ad id string resource and then starts InitService,
 * for whichever broadcast this receiver is declared to receive; the intent's action is not
 * checked.
 */
package fitness.flatstomach.homeworkout.absworkout.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.service.InitService;

public class BootReceiver extends BroadcastReceiver {

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent) {
        MobileAds.initialize(context, context.getResources().getString(R.string.admob_ad_id_publish));
        InitService.start(context);
    }
}
