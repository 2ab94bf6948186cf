package app.json;

import callbacks.FailureListener;
import common.EventDispatcher;
import container.ContainerParser;
import parser.Parser;
import parser.ParserFactory;

import org.json.JSONObject;

public final class JsonObjectFactory implements EventDispatcher.Event, ParserFactory, FailureListener {
    /**
     * A null key makes put throw JSONException, which is rethrown unchecked, so callers need no
     * try block.
     */
    public static JSONObject createJsonWith(int value, String key) {
        try {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Parser[] createParsers() {
        // A new array and a new ContainerParser are built on every call.
        return new Parser[]{new ContainerParser()};
    }

    /**
     * Failures are deliberately swallowed; nothing is logged or rethrown.
     */
    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
