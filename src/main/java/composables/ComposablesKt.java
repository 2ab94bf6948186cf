package composables;

/**
 * Fragment tags of the screens' panes by index (`DepositDialogCloser` removes the pane tagged
 * {@code fragmentTag(9)}). The tag's form is inferred: the tree shows only the call.
 */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static String fragmentTag(int index) {
        return "fragment_" + index;
    }
}
