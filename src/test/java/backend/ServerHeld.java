package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What the backend stand-in holds where the app has no screen to show it (e.g. the feedback it received). */
public final class ServerHeld {
    private ServerHeld() {
    }

    /** The value of one field over the rows of a table, oldest first. */
    public static List<String> values(BackendServer server, String table, String field) {
        List<String> values = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonObject row : server.state().t(table)) values.add(row.has(field) ? row.get(field).getAsString() : "");
        }
        return values;
    }
}
