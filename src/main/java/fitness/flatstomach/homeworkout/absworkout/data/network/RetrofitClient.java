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
    private static final class Holder {
        public static final RetrofitClient instance = new RetrofitClient();
    }

    public final <T> T  createService(Class<T> service) {
        return retrofit.create(service);
    }

    private final OkHttpClient client;
    private final Retrofit retrofit;
    private static boolean debug = true;

    private final int connectTimeoutSeconds = 25;
    private final int readTimeoutSeconds = 25;

    private final String baseUrl = "http://www.server.example/";

    private RetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(readTimeoutSeconds, TimeUnit.SECONDS);

        client = builder
                .addInterceptor((debug ? new HttpLoggingInterceptor() : new HttpLoggingInterceptor()).setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new DecryptInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .followRedirects(false)
                .build();

        Retrofit.Builder retrofitAdapter = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitAdapter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static void disableLogging() {
        debug = false;
    }

    public static RetrofitClient getInstance() {
        return Holder.instance;
    }


    public static String adPositionUrl(final Context context) {
        StringBuffer params = new StringBuffer();
        params.append("?app_id=").append(context.getPackageName());
        params.append("&app_version_code=").append(AppInfo.getVersionCode(context));
        params.append("&app_version_name=").append(AppInfo.getVersionName(context));
        params.append("&api_version=").append("1");
        return "http://www.server.example/ad_position/absshiqi" + params.toString();
    }

}
