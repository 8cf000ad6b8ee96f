/*
 * Stamps every outgoing request with app, OS, device, locale and time-zone headers before passing
 * it down the chain. It reads FitApplication's shared instance on every call, so the application
 * must exist before the first request is sent.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network;

import android.os.Build;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a header already set on the request is kept alongside the new one.
        // The timestamp is milliseconds since the epoch, taken fresh for each request. lan is the
        // locale's country in lower case, so "US" becomes "us".
        Request request = chain
                .request()
                .newBuilder()
                .addHeader("appId", "fitness.flatstomach.homeworkout.absworkout")
                .addHeader("app-version-code", "4")
                .addHeader("osv", String.valueOf(Build.VERSION.SDK_INT))
                .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))
                .addHeader("device-id", DeviceUtils.getDeviceId(FitApplication.getInstance()))
                .addHeader("local", DeviceUtils.getLocale(FitApplication.getInstance()))
                .addHeader("lan", FitApplication.getInstance().getResources().getConfiguration().locale.getCountry().toLowerCase())
                .addHeader("time-zone", TimeZone.getDefault().getID())
                .build();
        return chain.proceed(request);
    }
}
