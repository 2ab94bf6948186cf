/*
 * Value holder for the five colour longs of a context menu, covering normal and disabled states,
 * with equals, hashCode and toString each written field by field in declaration order.
 */
package app.ui;

import app.callbacks.n2_2;
import app.callbacks.n_2;

import z1.f0_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares each colour through f0_2.d in field order and returns false at the
        // first mismatch, while null or any other type is never equal.
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ContextMenuColors) {
            long otherBackgroundColor = ((ContextMenuColors)other).backgroundColor;
            if (!f0_2.d(this.backgroundColor, otherBackgroundColor)) {
                return false;
            } else if (!f0_2.d(this.textColor, ((ContextMenuColors)other).textColor)) {
                return false;
            } else if (!f0_2.d(this.iconColor, ((ContextMenuColors)other).iconColor)) {
                return false;
            } else if (!f0_2.d(this.disabledTextColor, ((ContextMenuColors)other).disabledTextColor)) {
                return false;
            } else {
                return f0_2.d(this.disabledIconColor, ((ContextMenuColors)other).disabledIconColor);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from backgroundColor's hash times 31, folds textColor, iconColor and
        // disabledTextColor in through n_2.a with multiplier 31, then adds disabledIconColor's
        // hash. A field added to equals needs a matching step here.
        return Long.hashCode(this.disabledIconColor) + n_2.a(n_2.a(n_2.a(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each n2_2.a call appends one colour followed by the label of the next field, so labels
        // stay one step ahead of values. The last colour goes through f0_2.j before the closing
        // parenthesis.
        n2_2.a(this.backgroundColor, ", textColor=", builder);
        n2_2.a(this.textColor, ", iconColor=", builder);
        n2_2.a(this.iconColor, ", disabledTextColor=", builder);
        n2_2.a(this.disabledTextColor, ", disabledIconColor=", builder);
        builder.append(f0_2.j(this.disabledIconColor));
        builder.append(')');
        return builder.toString();
    }
}
