/*
 * Reads a point from JSON, scaled by the given factor. Arrays and objects go to
 * JsonValues.readScaledValue, while a bare number starts a pair read as x then y. Any other token
 * throws IllegalArgumentException naming that token. INSTANCE is a shared converter with no state.
 */
package json.converter;

import android.graphics.PointF;

import parser.JsonReader;

public final class PointFConverter implements ScaledReader {

    public static final PointFConverter INSTANCE = new PointFConverter();

    @Override
    public final Object convert(JsonReader reader, float scale) {
        JsonReader.JsonToken token = reader.peek();
        if (token == JsonReader.JsonToken.BEGIN_ARRAY) {
            return JsonValues.readScaledValue(reader, scale);
        } else if (token == JsonReader.JsonToken.BEGIN_OBJECT) {
            return JsonValues.readScaledValue(reader, scale);
        } else if (token == JsonReader.JsonToken.NUMBER) {
            // A bare number pair is read as x, y; any remaining values are skipped.
            PointF point = new PointF(
                    (float) reader.nextDouble() * scale,
                    (float) reader.nextDouble() * scale);
            // With numbers 1, 2, 3 and scale 2, the point becomes (2, 4) and the 3 is consumed
            // here.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. " +
                    "Next token is " + token);
        }
    }
}
