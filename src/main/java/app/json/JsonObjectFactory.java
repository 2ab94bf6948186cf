/*
 * Builds a one-entry JSON object that maps the given key to the given int, and rethrows any
 * failure without wrapping it.
 */
package app.json;

import org.json.JSONObject;

public final class JsonObjectFactory {
    public static JSONObject createJsonWith(int value, String key) {
        try {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, so it is passed out here with no
            // throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
