package app.ui;

public final class ContextMenuDefaults {
    /**
     * Shared wrapper around ContextMenuContent that uses a fixed numeric key.
     */
    public static final o1.d_2 contextMenuContent = new o1.d_2(-355168742, false, ContextMenuContent.INSTANCE);
}
