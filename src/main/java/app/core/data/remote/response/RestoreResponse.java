package app.core.data.remote.response;

/**
 * Same answer as registration: the device's token, or only a message.
 */
public class RestoreResponse extends RegisterResponse {
}
