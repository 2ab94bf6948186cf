/*
 * Serves three roles: merging two JSON objects through fp_2.a, mapping a timed entry to its time,
 * and a dispatcher event that only casts its argument.
 */
package app.json;

import common.EventDispatcher;
import io.appmetrica.analytics.impl.fp_2;
import io.appmetrica.analytics.impl.ip_2;
import timing.TimedEntry;
import ui.Mapper;

import org.json.JSONObject;

public final class JsonMergeAdapter implements EventDispatcher.Event, ip_2, Mapper {

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        return fp_2.a(jSONObject, jSONObject2);
    }

    @Override
    public Object apply(Object obj) {
        // Example: a time of -9223372036854775807, which is Long.MIN_VALUE + 1, returns 0L; any
        // other time, Long.MIN_VALUE included, is returned boxed and unchanged.
        long time = ((TimedEntry) obj).time;
        // the marker value maps to zero
        return time == -9223372036854775807L ? 0L : time;
    }

    @Override
    public void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }
}
