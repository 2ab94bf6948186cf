/*
 * Builds a JSONObject holding two integer entries and rethrows the checked JSONException from put
 * unchecked and unwrapped, so callers need no throws clause.
 */
package app.extractor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtractorsProvider {

    public static JSONObject buildJsonPair(String key1, int value1, int value2, String key2) {
        JSONObject object = new JSONObject();
        try {
            object.put(key1, value1);
            // If key2 equals key1, this put replaces the first value.
            object.put(key2, value2);
        } catch (JSONException e) {
            throw throwUnchecked(e);
        }
    return object;
  }

  // Rethrows a checked exception without wrapping or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }

}
