package app.core.data.remote.response;

import i.d.d.z.b;

/**
 * The server gives a token on success; otherwise only a message, which the screen shows.
 */
public class RestoreResponse {
    @b("token") private String token;
    @b("message") private String message;

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }
}
