/*
 * Gson target for the ad settings inside AdsConfigResponse. It holds a set of int settings, each
 * left at 0 when the JSON omits it. randomHit turns a percentage into a yes-or-no draw.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsConfigModel implements Serializable {
    @SerializedName("openapp_frequency")
    public int openAppFrequency;

    @SerializedName("quitapp_frequency")
    public int quitAppFrequency;

    @SerializedName("complete_frequency")
    public int completeFrequency;

    @SerializedName("shuffle_frequency")
    public int shuffleFrequency;

    @SerializedName("trainingdetailsreturn_frequency")
    public int trainingDetailsReturnFrequency;

    @SerializedName("pause_frequency")
    public int pauseFrequency;

    @SerializedName("bannertrainrecord_frequency")
    public int bannerTrainRecordFrequency;

    @SerializedName("bannertraining_frequency")
    public int bannerTrainingFrequency;

    @SerializedName("bannertraindetails_frequency")
    public int bannerTrainDetailsFrequency;

    @SerializedName("return_app_inter")
    public int returnAppInter;

    @SerializedName("click_button_inter")
    public int clickButtonInter;

    /**
     * Returns true with a chance of {@code factor} percent.
     */
    public static boolean randomHit(int factor) {
        // Math.random() returns a value in [0, 1), so ran is a whole number from 0 to 99. With
        // factor 30, draws of 0 to 29 hit, which is 30 of the 100 possible values. A factor of 0
        // or below never hits, and 100 or above always does.
        int ran = (int) (Math.random() * 100);
        return ran < factor;
    }

    @Override
    public String toString() {
        // Most labels use the JSON names, but the last two use the Java field names.
        return "AdsConfigModel{" +
                "openapp_frequency=" + openAppFrequency +
                ", quitapp_frequency=" + quitAppFrequency +
                ", complete_frequency=" + completeFrequency +
                ", shuffle_frequency=" + shuffleFrequency +
                ", trainingdetailsreturn_frequency=" + trainingDetailsReturnFrequency +
                ", pause_frequency=" + pauseFrequency +
                ", bannertrainrecord_frequency=" + bannerTrainRecordFrequency +
                ", bannertraining_frequency=" + bannerTrainingFrequency +
                ", bannertraindetails_frequency=" + bannerTrainDetailsFrequency +
                ", returnAppInter=" + returnAppInter +
                ", clickButtonInter=" + clickButtonInter +
                '}';
    }
}
