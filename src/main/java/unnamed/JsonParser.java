/*
 * Parses a Task into an object, letting IOException and JSONException propagate to callers.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public interface JsonParser {
    public abstract Object parse(Task task) throws IOException, JSONException;
}
