package composecontent;

/**
 * A listener of a screen's Compose content. The tree implements it (core/EmptyListenerStub) but
 * calls no member of it, so it declares none.
 */
public interface ComposeContentListener {
}
