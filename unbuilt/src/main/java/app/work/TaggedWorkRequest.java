/*
 * Concrete PrizeListContent subclass built from a UUID, a WorkSpec and a tag set, with a nested
 * builder created from a Class.
 */
package app.work;

import java.util.LinkedHashSet;
import java.util.UUID;

import model.WorkSpec;

public final class TaggedWorkRequest extends PrizeListContent {

    public static final class TaggedWorkRequestBuilder extends PrizeListContent.Builder<TaggedWorkRequestBuilder, TaggedWorkRequest> {

        public TaggedWorkRequestBuilder(Class cls) {
            super(cls);
        }
    }

    public TaggedWorkRequest(UUID uuid,
            WorkSpec workSpec,
            LinkedHashSet tags) {
        super(uuid, workSpec, tags);
    }
}
