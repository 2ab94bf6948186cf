/*
 * A Compose restart lambda that stores text, limits, keyboard options and callbacks for an input
 * dialog. When invoked with a Composer, it passes them unchanged to InputDialog.show. The changed
 * constructor argument is dropped, and flags are instead derived from the constant 1. imeAction is
 * kept and passed after the flags.
 */
package admintools.pattern;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import composeutils.DpValues;

import runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import util.KeyboardOptions;

public final class EditFieldScreen implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String placeholder;
    public final String label;
    public final String helperText;
    public final String errorText;
    /**
     * The array reference is stored as given, so later changes made by the caller through that
     * array are visible when the dialog is shown again.
     */
    public final char[] chars;
    public final int maxLength;
    public final int maxLines;
    public final KeyboardOptions keyboardOptions;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final int imeAction;

    /**
     * changed comes before imeAction here; only imeAction is kept, which matters when matching
     * call sites by position.
     */
    public EditFieldScreen(Modifier modifier, String title, String subtitle, String hint, String placeholder, String label, String helperText, String errorText, char[] chars, int maxLength, int maxLines, KeyboardOptions keyboardOptions, Function1 onValueChange, Function0 onDone, int changed, int imeAction) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.placeholder = placeholder;
        this.label = label;
        this.helperText = helperText;
        this.errorText = errorText;
        this.chars = chars;
        this.maxLength = maxLength;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.imeAction = imeAction;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Throws NullPointerException when the second argument is null; otherwise it is ignored.
        obj2.getClass();
        int flags = DpValues.updateChangedFlags(1);
        // Arguments follow the constructor order minus changed, with composer and flags placed
        // before imeAction.
        InputDialog.show(modifier, title, subtitle, hint, placeholder, label, helperText, errorText, chars, maxLength, maxLines, keyboardOptions, onValueChange, onDone, composer, flags, imeAction);
        return Unit.INSTANCE;
    }
}
