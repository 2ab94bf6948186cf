/*
 * Shared size, spacing and text constants for the context menu: container width bounds of 112 and
 * 280, item height, elevation, corner radius, paddings, icon and divider sizes, and font size,
 * weight, line height and letter spacing.
 */
package app.ui;

import h3.b0_2;

import p3.q_2;

public final class NotificationUtils {
    public static final float containerMinWidth = 112;
    public static final float containerMaxWidth = 280;
    public static final float itemHeight = 48;
    public static final float elevation = 3;
    public static final float cornerRadius = 4;
    public static final s1.e_2.b_2 labelVerticalAlignment = s1.c_2.a_2.k;
    public static final int textAlign = 5;
    public static final float horizontalPadding = 12;
    public static final float verticalPadding = 8;
    public static final float iconSize = 24;
    public static final float dividerHeight = 1;
    /**
     * Tied to verticalPadding so the divider's spacing follows the item padding, and
     * ContextMenuContent reads it for its divider.
     */
    public static final float dividerVerticalPadding = verticalPadding;
    public static final long fontSize = q_2.e(14);
    public static final b0_2 fontWeight = b0_2.g;
    public static final long lineHeight = q_2.e(20);
    public static final long letterSpacing = q_2.f(4294967296L, 0.1F);

}
