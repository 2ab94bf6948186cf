/*
 * Subclass of g_2 exposing one shared instance built with id 22, which is passed straight to the
 * superclass constructor.
 */
package app.work;

import androidx.datastore.preferences.protobuf.g_2;

public final class DefaultProtoHolder extends g_2 {
    public static final DefaultProtoHolder DEFAULT_INSTANCE = new DefaultProtoHolder(22);

    public DefaultProtoHolder(int id) {
        super(id);
    }
}
