/*
 * Retrofit interface for the config server. Each method returns an Observable that sends its
 * request when subscribed to. Gson maps the decrypted JSON into the response type.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

import fitness.flatstomach.homeworkout.absworkout.data.network.response.AdInfoResponse;
import fitness.flatstomach.homeworkout.absworkout.data.network.response.AdsConfigResponse;
import fitness.flatstomach.homeworkout.absworkout.data.network.response.UpdateResponse;

public interface ServerService {
    @GET("/api/absshiqi/ggmrqqabsshiqi")
    Observable<AdsConfigResponse> getAdsConfig();

    @GET("/api/absshiqi/abssjtctxshiqi")
    Observable<UpdateResponse> getUpdateConfig();

    @GET
    Observable<AdInfoResponse> getAdInfo(@Url String cloudId);
}
