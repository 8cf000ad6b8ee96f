/*
 * Gson target for one entry of an ad-info list, holding three identifiers; fields missing from the
 * JSON stay null.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network.model;

import com.google.gson.annotations.SerializedName;

public final class AdIds {
    @SerializedName("FB")
    public String fbId;
    @SerializedName("admob_id")
    public String admobId;

    @SerializedName("ad_id")
    public String adId;
}
