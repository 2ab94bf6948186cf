/*
 * Captures every argument of one CraftListItemContent.drawCraftListItem call so the same list item
 * can be drawn again later. Compose invokes it as a Function2 with a Composer and an int. invoke
 * ignores the int's value and replays the stored values in constructor order, together with two
 * flag words. No field changes after construction, so each replay uses exactly the values captured
 * at construction.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CraftListItemHostContent implements Function2 {

    public final int itemId;
    public final int rows;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final int colorRes;
    public final int iconRes;
    public final float paddingStart;
    public final float paddingEnd;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    /**
     * Flag word from the original call. invoke sets its lowest bit before passing it through
     * updateChangedFlags, while defaultFlags goes through updateChangedFlags as it is.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CraftListItemHostContent(int itemId, int rows, String title, String subtitle,
                                    boolean selected, boolean enabled, boolean expanded,
                                    int colorRes, int iconRes, float paddingStart, float paddingEnd,
                                    Function0 onClick, Function0 onLongClick, Function0 onDismiss,
                                    int changedFlags, int defaultFlags) {
        this.itemId = itemId;
        this.rows = rows;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer c = (Composer) first;
        ((Integer) second).intValue();
        // The argument order must match drawCraftListItem's parameter list exactly. Neighbouring
        // parameters share types (three booleans, two floats, three callbacks), so a swap would
        // still compile and would silently mix up values.
        CraftListItemContent.drawCraftListItem(
                this.itemId, this.rows, this.title, this.subtitle,
                this.selected, this.enabled, this.expanded, this.colorRes,
                this.iconRes, this.paddingStart, this.paddingEnd,
                this.onClick, this.onLongClick, this.onDismiss, c,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
