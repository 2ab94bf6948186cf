/*
 * Defers one captured call until invoke(), with kind choosing the call and target as its only
 * input. Some branches hand target to a static helper and return its result:
 * AppStateReporter.registerLifecycle, GUIMainFSManagement.createValue and
 * GUISocialInteraction.createValue. Others read a String from a fragment's arguments or from
 * inventory resources. The default branch clears a JalriViaViewModel selection and returns Unit.
 */
package com.norvavex.bronline.game.core.utils;

import android.os.BaseBundle;

import com.norvavex.bronline.game.gui.electric.ui.CollectSchemeFragment;
import com.norvavex.bronline.game.gui.familysystem.GUIMainFSManagement;
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel;
import com.norvavex.bronline.game.gui.inventory.InventoryViewModel;
import com.norvavex.bronline.game.gui.socialaction.GUISocialInteraction;
import com.norvavex.bronline.launcher.App;

import app.res.StringRes;

/**
 * Zero-argument callback that runs one of several captured calls, chosen by {@code kind}.
 */
public final class MultiActionCall implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public MultiActionCall(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Each kind fixes the target type: 0 App, 1 CollectSchemeFragment, 2 GUIMainFSManagement,
        // 3 InventoryViewModel, 4 GUISocialInteraction, anything else JalriViaViewModel. A
        // mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return AppStateReporter.registerLifecycle((App) obj);
            case 1:
                CollectSchemeFragment collectSchemeFragment = (CollectSchemeFragment) obj;
                CollectSchemeFragment.Companion companion = CollectSchemeFragment.Companion;
                BaseBundle arguments = collectSchemeFragment.getArguments();
                // Defaulting to the empty string keeps the result non-null. With no arguments
                // Bundle, or no "mini_games_electric_bundle" entry, the branch returns "". With
                // that entry set to "abc", it returns "abc".
                String string = "";
                if (arguments != null) {
                    String bundleValue = arguments.getString("mini_games_electric_bundle");
                    if (bundleValue != null) {
                        string = bundleValue;
                    }
                }
                return string;
            case 2:
                GUIMainFSManagement management = (GUIMainFSManagement) obj;
                return GUIMainFSManagement.createValue(management);
            case 3:
                // Resolved through the view model's Context each time invoke() runs.
                return ((InventoryViewModel) obj).getContext().getString(StringRes.inv_text_change_field);
            case 4:
                return GUISocialInteraction.createValue((GUISocialInteraction) obj);
            // This branch calls clearSelection for its effect and returns Unit instead of a
            // result.
            default:
                ((JalriViaViewModel) obj).clearSelection();
                return kotlin.Unit.INSTANCE;
        }
    }
}
