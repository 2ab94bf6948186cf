package androidx.concurrent.futures;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The project's JSONArray readers, under the obfuscated name their callers use: {@link #i}
 * reads the numbers, {@link #j} the strings, {@link #h} the objects, each entry in order.
 */
public final class g_2 {
    private g_2() {
    }

    public static List<Integer> i(JSONArray array) {
        List<Integer> list = new ArrayList<>(array.length());
        for (int k = 0; k < array.length(); k++) {
            list.add(array.optInt(k));
        }
        return list;
    }

    public static List<String> j(JSONArray array) {
        List<String> list = new ArrayList<>(array.length());
        for (int k = 0; k < array.length(); k++) {
            list.add(array.optString(k));
        }
        return list;
    }

    public static List<JSONObject> h(JSONArray array) {
        List<JSONObject> list = new ArrayList<>(array.length());
        for (int k = 0; k < array.length(); k++) {
            JSONObject item = array.optJSONObject(k);
            list.add(item != null ? item : new JSONObject());
        }
        return list;
    }
}
