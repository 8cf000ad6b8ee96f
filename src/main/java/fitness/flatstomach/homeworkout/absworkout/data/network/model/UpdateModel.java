/*
 * Gson target for the update settings inside UpdateResponse. needsUpdate compares the server's
 * latest version with this build's number.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateModel implements Serializable{
    @SerializedName("content")
    public String content;
    @SerializedName("force_version")
    public String forceVersion;
    @SerializedName("latest_version")
    public String  latestVersion;
    @SerializedName("show_dialog")
    public boolean showDialog;
    @SerializedName("path")
    public String path;
    @SerializedName("count_dialog")
    public int countDialog;

    // Compares the latest server version against this build's version code (4).
    public final boolean needsUpdate() {
        // Integer.valueOf throws NumberFormatException when latestVersion is null or not a plain
        // integer. "5" gives true, while "4" or "3" gives false. The 4 matches the
        // app-version-code header that HeaderInterceptor sends.
        return 4 < Integer.valueOf(latestVersion);
    }

    @Override
    public String toString() {
        return "UpdateModel{" +
                "content='" + content + '\'' +
                ", force_version='" + forceVersion + '\'' +
                ", latest_version='" + latestVersion + '\'' +
                ", show_dialog=" + showDialog +
                ", path='" + path + '\'' +
                ", count_dialog=" + countDialog +
                '}';
    }
}
