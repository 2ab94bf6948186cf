/*
 * Holds a full set of Panel arguments as a restart block. Panel builds one from the values it used
 * when it finishes, and invoking the block calls Panel again with the supplied Composer and those
 * values. Because every field is final, each rerun from one instance passes identical arguments.
 */
package app.dialogs;

import colors.ContentColor;

import composition.Composer;

import flags.DpValues;

import functions.Function0;
import functions.Function2;

import lambdas.ComposableLambdaImpl;

import lang.Unit;

import typography.TextStyle;

/** Restart block that calls {@link PanelKt#Panel} again with the same arguments. */
public final class PanelLambda implements Function2 {
    /**
     * On Panel's compose path these hold the resolved values, so a defaulted entry holds the
     * default itself rather than the caller's input.
     */
    public final float weight;
    public final float spacing;
    public final ContentColor modifier;
    public final String label;
    public final long seed;
    public final TextStyle style;
    public final int titleRes;
    public final int subtitleRes;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showIcon;
    public final int titleColorRes;
    public final int subtitleColorRes;
    public final int iconPadding;
    public final int iconSize;
    public final int iconMarginRes;
    public final int dividerColorRes;
    public final int accentColorRes;
    public final int leadingIconRes;
    public final int trailingIconRes;
    public final Function0 onLeadingClick;
    public final Function0 onTrailingClick;
    public final Function0 onIconClick;
    public final boolean animated;
    public final boolean clipContent;
    public final ComposableLambdaImpl content;
    /**
     * These are the masks Panel received, not the dirty masks it computed from them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaultFlags is passed back unchanged, so Panel treats the same parameters as defaulted
     * whenever it has to resolve defaults again.
     */
    public final int defaultFlags;

    /**
     * Stores each argument in the field of the same name; content and the three click lambdas are
     * kept as the same object references.
     */
    public PanelLambda(
            float weight,
            float spacing,
            ContentColor modifier,
            String label,
            long seed,
            TextStyle style,
            int titleRes,
            int subtitleRes,
            boolean showTitle,
            boolean showSubtitle,
            boolean showIcon,
            int titleColorRes,
            int subtitleColorRes,
            int iconPadding,
            int iconSize,
            int iconMarginRes,
            int dividerColorRes,
            int accentColorRes,
            int leadingIconRes,
            int trailingIconRes,
            Function0 onLeadingClick,
            Function0 onTrailingClick,
            Function0 onIconClick,
            boolean animated,
            boolean clipContent,
            ComposableLambdaImpl content,
            int changed,
            int changed1,
            int changed2,
            int defaultFlags) {
        this.weight = weight;
        this.spacing = spacing;
        this.modifier = modifier;
        this.label = label;
        this.seed = seed;
        this.style = style;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showIcon = showIcon;
        this.titleColorRes = titleColorRes;
        this.subtitleColorRes = subtitleColorRes;
        this.iconPadding = iconPadding;
        this.iconSize = iconSize;
        this.iconMarginRes = iconMarginRes;
        this.dividerColorRes = dividerColorRes;
        this.accentColorRes = accentColorRes;
        this.leadingIconRes = leadingIconRes;
        this.trailingIconRes = trailingIconRes;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.onIconClick = onIconClick;
        this.animated = animated;
        this.clipContent = clipContent;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is only cast to Integer and touched, so a null or a value of another
        // type throws; its value is otherwise unused.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Setting bit 0 of changed forces Panel to compose. Panel sees that bit at its defaults
        // check and, if the defaults are still valid, keeps these stored values instead of
        // resolving them again.
        PanelKt.Panel(
                this.weight,
                this.spacing,
                this.modifier,
                this.label,
                this.seed,
                this.style,
                this.titleRes,
                this.subtitleRes,
                this.showTitle,
                this.showSubtitle,
                this.showIcon,
                this.titleColorRes,
                this.subtitleColorRes,
                this.iconPadding,
                this.iconSize,
                this.iconMarginRes,
                this.dividerColorRes,
                this.accentColorRes,
                this.leadingIconRes,
                this.trailingIconRes,
                this.onLeadingClick,
                this.onTrailingClick,
                this.onIconClick,
                this.animated,
                this.clipContent,
                this.content,
                composer,
                DpValues.updateFlags(this.changed | 1),
                DpValues.updateFlags(this.changed1),
                DpValues.updateFlags(this.changed2),
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
