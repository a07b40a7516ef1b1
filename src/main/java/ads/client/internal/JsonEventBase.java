/*
 * Base session task carrying a JSON payload, a timestamp and its own copy of an identifier set.
 */
package ads.client.internal;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonEventBase extends SessionTask {
    public final JSONObject payload;
    public final long timestamp;
    public final HashSet<String> identifiers;

    public JsonEventBase(EventSession session, HashSet identifiers, JSONObject payload, long timestamp, byte[] data) {
        super(session, null);
        // Copied so later changes to the caller's set do not reach this task; a null set throws
        // NullPointerException, while the payload is kept by reference.
        this.identifiers = new HashSet<>(identifiers);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
