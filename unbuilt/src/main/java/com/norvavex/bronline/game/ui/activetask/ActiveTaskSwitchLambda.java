/*
 * Function2 holding one content object whose meaning depends on type. For type 0 the object is a
 * TextValue drawn as semibold text. Otherwise it is an AdminToolsViewModel, and the lambda builds
 * a PatternPanel with three click callbacks. Those callbacks are remembered in the composition and
 * rebuilt only when the view model instance or the string template they capture changes. As a
 * result, PatternPanel gets the same lambda objects across recompositions with unchanged inputs.
 */
package com.norvavex.bronline.game.ui.activetask;

import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.talmetix.TalmeTixClickFunction;
import com.norvavex.bronline.game.ui.marketplace.MarketplaceDispatchAction;

import tasks.ComposeTaskKt;

import d1.TextComposable;

import d3.TextValue;

import kotlin.Unit;

import g1.Composer;

import app.res.DimenIds;
import app.res.StringRes;

import app.ui.theme.MontserratTextStyles;

import admintools.screens.CategoryTitleAction;

import p3.DensityResources;

import admintools.pattern.PatternPanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActiveTaskSwitchLambda implements Function2 {

    public final int type;
    /**
     * Declared as Object and cast in each branch of invoke, so a value that does not match the
     * type throws ClassCastException.
     */
    public final Object content;

    public ActiveTaskSwitchLambda(Object content, int type) {
        this.type = type;
        this.content = content;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                TextValue text = (TextValue) this.content;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Both dimensions are read first and passed to f_2.d in the order _3sdp then
                    // _6sdp. That result then goes through g_2.g with 1.0f.
                    float f = DensityResources.dimen(composer, DimenIds._6sdp);
                    Composer composer1 = composer;
                    float f2 = DensityResources.dimen(composer1, DimenIds._3sdp);
                    MontserratTextStyles montserratTextStyles = MontserratTextStyles.INSTANCE;
                    // The style comes from semiBoldStyle with _17wsp. The remaining Text arguments
                    // are zeros, nulls or false.
                    TextComposable.Text(text, androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.f_2.d(androidx.compose.ui.d_2.a_2.a, f2, f), 1.0f), 0L, 0L, 0L, null, 0L, 0,false, 0, 0, null, null, montserratTextStyles.semiBoldStyle(composer1, DimenIds._17wsp), composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) o;
                changed = (Integer) o2;
                AdminToolsViewModel viewModel = (AdminToolsViewModel) this.content;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Composer composer1 = composer;
                    // Both templates are read from string resources on each execution. Their
                    // values are compared below to decide whether the show and add callbacks must
                    // be rebuilt.
                    String showPattern = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_categories_title_show_template);
                    String addPattern = ComposeTaskKt.getStringResource(composer1, StringRes.admin_tools_categories_title_add_template);

                    Object value;
                    // Uses | rather than || so both checks always run. Each changed call records
                    // its value in the composition, and short-circuiting would skip the second one
                    // whenever the view model changed.
                    boolean invalidate = composer1.changedInstance(viewModel) | composer1.changed(showPattern);
                    Composer rememberComposer = composer1;
                    Object remembered = rememberComposer.rememberedValue();
                    // The action is rebuilt on first composition, when the slot holds Empty, or
                    // when either input changed. Otherwise the stored MarketplaceDispatchAction is
                    // reused, which holds code 2, this view model and showPattern.
                    if (invalidate || remembered == Composer.Companion.Empty) {
                        value = new MarketplaceDispatchAction(2, viewModel, showPattern);
                        rememberComposer.updateRememberedValue(value);
                    } else {
                        value = remembered;
                    }
                    Function0 onShowClick = (Function0) value;

                    value = null;
                    rememberComposer = composer1;
                    // Same rule for the add callback, keyed on the view model and addPattern.
                    invalidate = rememberComposer.changedInstance(viewModel) | rememberComposer.changed(addPattern);
                    remembered = rememberComposer.rememberedValue();
                    if (invalidate || remembered == Composer.Companion.Empty) {
                        value = new CategoryTitleAction(viewModel, addPattern);
                        rememberComposer.updateRememberedValue(value);
                    } else {
                        value = remembered;
                    }
                    Function0 onAddClick = (Function0) value;

                    Object backValue = null;
                    rememberComposer = composer1;
                    // The back callback captures only the view model, so it is rebuilt only when
                    // that instance changes.
                    invalidate = rememberComposer.changedInstance(viewModel);
                    remembered = rememberComposer.rememberedValue();
                    if (invalidate || remembered == Composer.Companion.Empty) {
                        backValue = new TalmeTixClickFunction(viewModel, 5);
                        rememberComposer.updateRememberedValue(backValue);
                    } else {
                        backValue = remembered;
                    }
                    Function0 onBackClick = (Function0) backValue;
                    // The three remembered reads above must keep their order on every execution,
                    // since each rememberedValue call takes the next slot. PatternPanel receives
                    // null as its first argument and 0 as its flags.
                    PatternPanelKt.PatternPanel(null, onShowClick, onAddClick, onBackClick, composer1, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
