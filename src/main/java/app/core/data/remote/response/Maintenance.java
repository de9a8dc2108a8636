package app.core.data.remote.response;

import i.d.d.z.b;

public class Maintenance {
    @b("maintenance") private boolean maintenance;
    @b("message") private String message;

    public boolean isMaintenance() {
        return maintenance;
    }

    public String getMessage() {
        return message;
    }
}
