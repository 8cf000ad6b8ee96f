/*
 * Envelope fields that Gson fills on every response here: code, msg and count. Only code is
 * public; message and count can be read only through toString.
 */
package fitness.flatstomach.homeworkout.absworkout.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse  implements Serializable{
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    private String message;

    @SerializedName("count")
    private int count;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", count=" + count +
                '}';
    }
}
