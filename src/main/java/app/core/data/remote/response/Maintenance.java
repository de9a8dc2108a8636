/*
 * Gson model of the maintenance answer; keys missing from the JSON leave maintenance false and
 * message null.
 */
package app.core.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class Maintenance {
    @SerializedName("maintenance") private boolean maintenance;
    @SerializedName("message") private String message;

    public boolean isMaintenance() {
        return maintenance;
    }

    public String getMessage() {
        return message;
    }
}
