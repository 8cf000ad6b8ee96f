/*
 * Response for getAdsConfig: the BaseResponse fields plus the "data" object read as an
 * AdsConfigModel. Its toString prints only the model, not the inherited code or message.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network.response;

import com.google.gson.annotations.SerializedName;

import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;

public final class AdsConfigResponse extends BaseResponse {
    @SerializedName("data")
    public AdsConfigModel model;

    @Override
    public final String toString() {
        return "AdsConfigResponse{" +
                "model=" + model +
                '}';
    }
}
