/*
 * Groups small list and StringBuilder helpers with a JSON merge delegated to gp_2.a and a
 * dispatcher event that only casts its argument.
 */
package app.json;

import common.EventDispatcher;
import io.appmetrica.analytics.impl.gp_2;
import io.appmetrica.analytics.impl.ip_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ListStringUtils implements EventDispatcher.Event, ip_2 {
    /**
     * The offset counts back from the end: for a five-item list, offset 1 returns index 4, offset
     * 5 returns index 0, and offset 0 or 6 throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * The list is appended in its toString form, so [a, b] with ',' gives "[a, b],"; the returned
     * string also includes anything already in the builder.
     */
    public static String appendAndGet(StringBuilder builder, List items, char delimiter) {
        builder.append(items);
        builder.append(delimiter);
        return builder.toString();
    }

    /**
     * Appends in argument order, with each list written in its toString form; null arguments
     * append the text "null".
     */
    public static void appendAll(StringBuilder builder, List items, String s, List items2, String s2) {
        builder.append(items);
        builder.append(s);
        builder.append(items2);
        builder.append(s2);
    }

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        return gp_2.a(jSONObject, jSONObject2);
    }

    @Override
    public void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }
}
