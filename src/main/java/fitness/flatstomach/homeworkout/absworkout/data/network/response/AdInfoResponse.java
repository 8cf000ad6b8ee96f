/*
 * Response for getAdInfo: the BaseResponse fields plus the "datas" list of AdIds, which is null
 * when that key is absent.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdIds;

public final class AdInfoResponse extends BaseResponse{
    @SerializedName("datas")
    public ArrayList<AdIds> adInfos;
}
