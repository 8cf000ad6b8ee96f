/*
 * Builds one process-wide Retrofit over an OkHttp client whose interceptors log traffic, decrypt
 * responses and add headers, and hands out service proxies from it. getInstance creates the client
 * lazily on first use. disableLogging acts on the shared static logging interceptor, so it works
 * whether it is called before or after that. adPositionUrl builds a full URL against the same
 * base.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitClient {
    /**
     * The JVM initialises Holder only when getInstance first touches it, and only once.
     * Construction is therefore lazy and happens a single time even when several threads make the
     * first call together.
     */
    private static final class Holder {
        public static final RetrofitClient instance = new RetrofitClient();
    }

    public final <T> T  createService(Class<T> service) {
        return retrofit.create(service);
    }

    private final OkHttpClient client;
    private final Retrofit retrofit;
    // Kept so that disableLogging() still takes effect after the client is built.
    private static final HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

    private final int connectTimeoutSeconds = 25;
    private final int readTimeoutSeconds = 25;

    // The config server; the system property "absworkout.server" points it elsewhere.
    private static final String baseUrl = System.getProperty("absworkout.server", "http://www.server.example/");

    private RetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(readTimeoutSeconds, TimeUnit.SECONDS);

        // Interceptors run in the order they are added. Logging therefore sees each request before
        // HeaderInterceptor adds its headers, and sees each body after DecryptInterceptor has
        // replaced it. With redirects turned off, a 3xx response reaches the caller as it is.
        client = builder
                .addInterceptor(logging)
                .addInterceptor(new DecryptInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .followRedirects(false)
                .build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static void disableLogging() {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    public static RetrofitClient getInstance() {
        return Holder.instance;
    }


    /**
     * For example, package "a.b", version code 4 and version name "1.0" give baseUrl +
     * "ad_position/absshiqi?app_id=a.b&app_version_code=4&app_version_name=1.0&api_version=1".
     */
    public static String adPositionUrl(final Context context) {
        StringBuffer params = new StringBuffer();
        params.append("?app_id=").append(context.getPackageName());
        params.append("&app_version_code=").append(AppInfo.getVersionCode(context));
        params.append("&app_version_name=").append(AppInfo.getVersionName(context));
        params.append("&api_version=").append("1");
        return baseUrl + "ad_position/absshiqi" + params.toString();
    }

}
