package fitness.flatstomach.homeworkout.absworkout.data.network;

import a.a.i;

import retrofit2.http.GET;
import retrofit2.http.Url;

import fitness.flatstomach.homeworkout.absworkout.data.network.response.AdInfoResponse;
import fitness.flatstomach.homeworkout.absworkout.data.network.response.AdsConfigResponse;
import fitness.flatstomach.homeworkout.absworkout.data.network.response.UpdateResponse;

public interface ServerService {
    @GET("/api/absshiqi/ggmrqqabsshiqi")
    i<AdsConfigResponse> getAdsConfig();

    @GET("/api/absshiqi/abssjtctxshiqi")
    i<UpdateResponse> getUpdateConfig();

    @GET
    i<AdInfoResponse> getAdInfo(@Url String cloudId);
}
