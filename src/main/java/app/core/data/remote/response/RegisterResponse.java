package app.core.data.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server gives a token on success; otherwise only a message, which the screen shows.
 */
public class RegisterResponse {
    @SerializedName("token") private String token;
    @SerializedName("message") private String message;

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }
}
