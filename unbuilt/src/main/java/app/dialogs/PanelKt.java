/*
 * Composes a panel whose body sits in a scrim overlay, resolving a default for each parameter
 * whose bit is set in defaultFlags. Panel first folds the caller's changed masks and its own
 * per-argument comparisons into three dirty masks. It then either skips the group or resolves
 * defaults and composes. The resolved values are captured in a remembered BlockContentLambda that
 * draws the body, while the scrim takes its color from titleRes. Before returning, Panel installs
 * a PanelLambda holding those arguments in the restart scope, so a later recomposition reruns
 * Panel with the same inputs.
 */
package app.dialogs;

import androidx.compose.ui.Modifier;

import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;

import app.ui.theme.MontserratTextStyles;

import colors.Color2;
import colors.ContentColor;

import com.norvavex.bronline.game.core.JNIServiceFactory;
import com.norvavex.bronline.game.ui.cases.ui.DefaultValueAction;
import com.norvavex.bronline.game.ui.cases.ui.NoOpAction;
import com.norvavex.bronline.game.ui.widget.other.ScrimOverlayKt;

import composition.Composer;
import composition.ComposerImpl;
import composition.RecomposeScope;

import density.DensityResources;

import functions.Function0;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaImpl;

import resources.ColorResources;

import shapes.ColorHelper;
import shapes.ColorState;

import typography.TextStyle;

/**
 * Panel composable with defaulted parameters; its content is drawn inside a scrim overlay.
 */
public final class PanelKt {

    private static final float FILL_PERCENT = 0.8f;

    public static final void Panel(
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
            Composer composer,
            int changed,
            int changed1,
            int changed2,
            int defaultFlags) {
        // The group opened here is closed by endRestartGroup at the end on both the compose and
        // the skip path, so no early return may be added between them.
        ComposerImpl group = composer.beginGroup(525140844);
        // Each parameter owns a three-bit slot in dirty, dirty1 or dirty2, ten per int, starting
        // at bit 1. A slot holds 2 when the argument is unchanged and 4 when it changed. A
        // defaulted argument gets 6 and is never compared.
        int weightDefault = defaultFlags & 1;
        int dirty;
        if (weightDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (group.changed(weight) ? 4 : 2);
        } else {
            // When changed already holds this slot's state, that state is taken as it is instead
            // of comparing again.
            dirty = changed;
        }
        int spacingDefault = defaultFlags & 2;
        if (spacingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.changed(spacing) ? 32 : 16;
        }
        // The modifier slot is always set to the unchanged value 0x80, and modifier is never
        // compared.
        dirty |= 0x80;
        // label has no default bit and is compared on every call, even when changed already holds
        // its state.
        dirty |= group.changed(label) ? 2048 : 1024;
        int seedDefault = defaultFlags & 0x10;
        if (seedDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= group.changed(seed) ? 16384 : 8192;
        }
        TextStyle resolvedStyle = style;
        // A defaulted style, titleRes or subtitleRes is marked unchanged without a comparison,
        // because its value is rebuilt from the defaults below.
        dirty |= (defaultFlags & 0x20) == 0 && group.changed(style) ? 131072 : 65536;
        dirty |= (defaultFlags & 0x40) == 0 && group.changed(titleRes) ? 1048576 : 524288;
        dirty |= (defaultFlags & 0x80) == 0 && group.changed(subtitleRes) ? 8388608 : 4194304;
        int showTitleDefault = defaultFlags & 0x100;
        if (showTitleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= group.changed(showTitle) ? 67108864 : 33554432;
        }
        int showSubtitleDefault = defaultFlags & 0x200;
        if (showSubtitleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= group.changed(showSubtitle) ? 536870912 : 268435456;
        }
        int showIconDefault = defaultFlags & 0x400;
        int dirty1;
        if (showIconDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (group.changed(showIcon) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // titleColorRes, subtitleColorRes and iconMarginRes nest the tests the other way round: a
        // slot state supplied by the caller wins even over the default bit.
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaultFlags & 0x800) == 0 && group.changed(titleColorRes) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaultFlags & 0x1000) == 0 && group.changed(subtitleColorRes) ? 256 : 128;
        }
        int iconPaddingDefault = defaultFlags & 0x2000;
        if (iconPaddingDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= group.changed(iconPadding) ? 2048 : 1024;
        }
        int iconSizeDefault = defaultFlags & 0x4000;
        if (iconSizeDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= group.changed(iconSize) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= (defaultFlags & 0x8000) == 0 && group.changed(iconMarginRes) ? 131072 : 65536;
        }
        // The slots of dividerColorRes, accentColorRes, leadingIconRes and trailingIconRes are
        // marked unchanged unless the caller encoded them. These four are overwritten with fixed
        // resources whenever defaults are resolved.
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= 0x80000;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= 0x400000;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= 0x2000000;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= 0x10000000;
        }
        // dirty2 starts its slots at bit 1 again. The three click lambdas, animated, clipContent
        // and content fill its first six slots.
        int onLeadingClickDefault = defaultFlags & 0x100000;
        int dirty2;
        if (onLeadingClickDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (group.changedInstance(onLeadingClick) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int onTrailingClickDefault = defaultFlags & 0x200000;
        if (onTrailingClickDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= group.changedInstance(onTrailingClick) ? 32 : 16;
        }
        int onIconClickDefault = defaultFlags & 0x400000;
        if (onIconClickDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= group.changedInstance(onIconClick) ? 256 : 128;
        }
        int animatedDefault = defaultFlags & 0x800000;
        if (animatedDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= group.changed(animated) ? 2048 : 1024;
        }
        int clipContentDefault = defaultFlags & 0x1000000;
        if (clipContentDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= group.changed(clipContent) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= group.changedInstance(content) ? 131072 : 65536;
        }
        ContentColor resolvedModifier;
        Function0 resolvedOnLeadingClick;
        Function0 resolvedOnTrailingClick;
        Function0 resolvedOnIconClick;
        // The first argument is the force bit taken from changed. Under the mask 0x12492493, every
        // unchanged or defaulted slot leaves its bit 1 set, so equality with 0x12492492 (and with
        // 0x12492 for the six dirty2 slots) means nothing changed and nothing is forced. For
        // example, a weight comparison returning true puts 4 in its slot, which clears that bit
        // and makes the panel compose.
        if (group.shouldCompose(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x12493) != 74898)) {
            group.startDefaults();
            // A forced rerun from PanelLambda sets bit 0 of changed. If the stored defaults are
            // still valid, the arguments it carries were already resolved, so they are used as
            // passed and the default-setting work is skipped.
            if ((changed & 1) != 0 && !group.defaultsInvalid()) {
                group.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedOnLeadingClick = onLeadingClick;
                resolvedOnTrailingClick = onTrailingClick;
                resolvedOnIconClick = onIconClick;
            } else {
                // weight and spacing both default to 0.8.
                weight = weightDefault != 0 ? 0.8f : weight;
                spacing = spacingDefault != 0 ? 0.8f : spacing;
                // On this path, the shape built from the _14wdp dimension becomes resolvedModifier
                // whatever modifier was passed.
                ColorState shape = ColorHelper.withRadius(DensityResources.dimension(group, DimenIds._14wdp));
                int styleDirty = dirty & ~0x380;
                // seed must be resolved before style, because the default style is built from it;
                // a defaulted seed therefore puts Color2.DEFAULT_TEXT_COLOR into the text style as
                // well.
                seed = seedDefault != 0 ? Color2.DEFAULT_TEXT_COLOR : seed;
                if ((defaultFlags & 0x20) != 0) {
                    // Shifting right by 9 and masking with 0x70 moves seed's slot (bits 13-15)
                    // into bits 4-6, which is the slot of boldCustomSize's second argument, where
                    // seed is passed.
                    resolvedStyle = MontserratTextStyles.boldCustomSize(DimenIds._21wsp, seed, 0, 0L, 0.0f, group,
                            styleDirty >> 9 & 0x70 | 0x30000, 28);
                }
                if ((defaultFlags & 0x40) != 0) {
                    titleRes = ColorRes.black_80;
                }
                if ((defaultFlags & 0x80) != 0) {
                    subtitleRes = ColorRes.black_gray_blue_80;
                }
                // Defaults: showTitle is true, showSubtitle and showIcon are false, both color
                // resources are white, iconPadding and iconSize are 0, and iconMarginRes is the
                // _10wdp dimension.
                if (showTitleDefault != 0) {
                    showTitle = true;
                }
                showSubtitle = showSubtitleDefault != 0 ? false : showSubtitle;
                showIcon = showIconDefault != 0 ? false : showIcon;
                if ((defaultFlags & 0x800) != 0) {
                    titleColorRes = ColorRes.white;
                }
                if ((defaultFlags & 0x1000) != 0) {
                    subtitleColorRes = ColorRes.white;
                }
                if (iconPaddingDefault != 0) {
                    iconPadding = 0;
                }
                if (iconSizeDefault != 0) {
                    iconSize = 0;
                }
                if ((defaultFlags & 0x8000) != 0) {
                    iconMarginRes = DimenIds._10wdp;
                }
                dividerColorRes = ColorRes.white_25;
                accentColorRes = ColorRes.red;
                leadingIconRes = DrawableRes.ic_left_arrow;
                trailingIconRes = DrawableRes.ic_right_arrow;
                // Each default lambda is created once, when its slot still holds the empty key,
                // and is read back on later compositions, so its identity stays the same. The
                // rememberedValue reads follow one another in this fixed order, so the blocks must
                // not be reordered.
                Composer.Companion.ComposerEmptyKey composerEmptyKey = Composer.Companion.emptyKey;
                if (onLeadingClickDefault != 0) {
                    Object objRememberedValue = group.rememberedValue();
                    if (objRememberedValue == composerEmptyKey) {
                        objRememberedValue = new DefaultValueAction(1);
                        group.updateValue(objRememberedValue);
                    }
                    resolvedOnLeadingClick = (Function0) objRememberedValue;
                } else {
                    resolvedOnLeadingClick = onLeadingClick;
                }
                if (onTrailingClickDefault != 0) {
                    Object objRememberedValue = group.rememberedValue();
                    if (objRememberedValue == composerEmptyKey) {
                        objRememberedValue = new NoOpAction(2);
                        group.updateValue(objRememberedValue);
                    }
                    resolvedOnTrailingClick = (Function0) objRememberedValue;
                } else {
                    resolvedOnTrailingClick = onTrailingClick;
                }
                if (onIconClickDefault != 0) {
                    Object objRememberedValue = group.rememberedValue();
                    if (objRememberedValue == composerEmptyKey) {
                        objRememberedValue = new JNIServiceFactory(5);
                        group.updateValue(objRememberedValue);
                    }
                    resolvedOnIconClick = (Function0) objRememberedValue;
                } else {
                    resolvedOnIconClick = onIconClick;
                }
                // animated and clipContent both default to true.
                if (animatedDefault != 0) {
                    animated = true;
                }
                if (clipContentDefault != 0) {
                    clipContent = true;
                }
                resolvedModifier = shape;
            }
            group.endDefaults();
            // The overlay background is the color of titleRes (black_80 by default). It is read
            // after endDefaults so that it sees the resolved value.
            long background = ColorResources.color(group, titleRes);
            // All resolved values, including the caller's content, are handed to
            // BlockContentLambda, which draws the body inside the overlay; Panel itself never
            // invokes content.
            ComposableLambdaImpl body = ComposableLambda.rememberLambda(
                    -1232896008,
                    new BlockContentLambda(showSubtitle, animated, resolvedOnTrailingClick, clipContent,
                            resolvedOnIconClick, leadingIconRes, subtitleColorRes, weight, spacing, resolvedModifier,
                            subtitleRes, content, showIcon, label, resolvedStyle, showTitle, resolvedOnLeadingClick,
                            iconPadding, iconSize, iconMarginRes, accentColorRes, dividerColorRes, trailingIconRes,
                            titleColorRes),
                    group);
            ScrimOverlayKt.ScrimOverlay(Modifier.Companion, background, body, group, 390, 0);
        } else {
            // Skipping keeps the arguments exactly as they were passed, so the restart block below
            // reruns with the same inputs.
            group.skipToGroupEnd();
            resolvedOnLeadingClick = onLeadingClick;
            resolvedOnTrailingClick = onTrailingClick;
            resolvedOnIconClick = onIconClick;
            resolvedModifier = modifier;
        }
        // When a restart scope exists, it receives a PanelLambda holding the values used here
        // together with the received masks and defaultFlags. A rerun then takes the forced path at
        // the defaults check.
        RecomposeScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelLambda(
                    weight,
                    spacing,
                    resolvedModifier,
                    label,
                    seed,
                    resolvedStyle,
                    titleRes,
                    subtitleRes,
                    showTitle,
                    showSubtitle,
                    showIcon,
                    titleColorRes,
                    subtitleColorRes,
                    iconPadding,
                    iconSize,
                    iconMarginRes,
                    dividerColorRes,
                    accentColorRes,
                    leadingIconRes,
                    trailingIconRes,
                    resolvedOnLeadingClick,
                    resolvedOnTrailingClick,
                    resolvedOnIconClick,
                    animated,
                    clipContent,
                    content,
                    changed,
                    changed1,
                    changed2,
                    defaultFlags);
        }
    }
}
