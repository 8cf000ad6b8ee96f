/*
 * Rewrites every response body on its way back to the caller. The body is read whole as text,
 * passed to AesDecrypter, and wrapped again with its original content type. RetrofitClient adds
 * this interceptor after the logging interceptor, so the bodies that get logged are the replaced
 * ones.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network;

import android.text.TextUtils;

import fitness.flatstomach.homeworkout.absworkout.util.AesDecrypter;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Replaces the response body with its decrypted form, or keeps the raw body when decryption fails.
 */
public final class DecryptInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response orgResponse = chain.proceed(chain.request());
        ResponseBody body = orgResponse.body();
        if(body != null) {
            Response.Builder newBuilder;
            // string() reads the stream once and uses it up, so the response must be rebuilt with
            // a fresh body. A null or empty decrypt result becomes "" rather than null.
            String orgBodyString = body.string();
            MediaType type = body.contentType();
            try {
                String decryptStr = AesDecrypter.decrypt(orgBodyString);
                DebugLog.logInfo("OkHttp", "==========OkHttp=======>>>1" + decryptStr);
                newBuilder = orgResponse
                        .newBuilder()
                        .body(ResponseBody.create(type, TextUtils.isEmpty(decryptStr) ? "" : decryptStr));
            } catch (Exception e) {
                // Any exception thrown during decryption lands here, not only a failure to decode,
                // and the undecoded text is passed through.
                DebugLog.logInfo("OkHttp", "==========OkHttp=======>>>2:" + orgBodyString);
                newBuilder = orgResponse
                        .newBuilder()
                        .body(ResponseBody.create(type, TextUtils.isEmpty(orgBodyString) ? "" : orgBodyString));
            }
            return newBuilder.build();
        }
        // With no body to rewrite, the response is rebuilt with nothing changed.
        return orgResponse.newBuilder().build();
    }
}
