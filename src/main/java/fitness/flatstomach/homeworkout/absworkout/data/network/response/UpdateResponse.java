/*
 * Response for getUpdateConfig, carrying the "data" object as an UpdateModel. toString prints only
 * the model, under an UpdateModel label.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network.response;

import com.google.gson.annotations.SerializedName;

import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

public final class UpdateResponse extends BaseResponse {
    @SerializedName("data")
    public UpdateModel model;

    @Override
    public final String toString() {
        return "UpdateModel{" +
                "model=" + model +
                '}';
    }
}
