/*
 * Inflates layout gui_donate, casts its root to FrameLayout and resolves ten child views by id in
 * a single constructor call. No view is checked, so the fields carry whatever findViewById
 * returns. There is no bind or parent overload: the root is always created detached.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * Binding of layout/gui_donate: the donate shop's screen, the places of its catalogue and its car
 * preview, its close button and the balance header (BC and roubles) with the refresh and the
 * item panel's buttons, and the first-donate views' place.
 */
public final class GuiDonateBinding implements ViewBinding {
    /**
     * These fields have no nullness annotations, matching the unchecked lookups in inflate.
     */
    private final FrameLayout rootView;
    public final FrameLayout donateContent;
    public final FrameLayout donatePreview;
    public final Button donateButtonClose;
    public final TextView donateHeaderValueBc;
    public final TextView donateHeaderValueRub;
    public final LinearLayout donateHeader;
    public final LinearLayout donatePanes;
    public final Button donateButtonUpdate;
    public final Button donateButtonSecondary;
    public final ComposeView composeViewFirstDonateFullScreen;

    /**
     * Takes views in the same order as the field list. Swapping two arguments of equal type, such
     * as the Button ones, would compile and bind the wrong view.
     */
    private GuiDonateBinding(FrameLayout rootView, FrameLayout donateContent, FrameLayout donatePreview,
                             Button donateButtonClose, TextView donateHeaderValueBc, TextView donateHeaderValueRub,
                             LinearLayout donateHeader, LinearLayout donatePanes, Button donateButtonUpdate,
                             Button donateButtonSecondary, ComposeView composeViewFirstDonateFullScreen) {
        this.rootView = rootView;
        this.donateContent = donateContent;
        this.donatePreview = donatePreview;
        this.donateButtonClose = donateButtonClose;
        this.donateHeaderValueBc = donateHeaderValueBc;
        this.donateHeaderValueRub = donateHeaderValueRub;
        this.donateHeader = donateHeader;
        this.donatePanes = donatePanes;
        this.donateButtonUpdate = donateButtonUpdate;
        this.donateButtonSecondary = donateButtonSecondary;
        this.composeViewFirstDonateFullScreen = composeViewFirstDonateFullScreen;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a FrameLayout, or the cast throws ClassCastException before any child
     * lookup runs.
     */
    public static GuiDonateBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.gui_donate, null, false);
        // Each generic findViewById result takes its parameter's type, so a view of the wrong
        // class throws ClassCastException here, while an absent id yields null.
        return new GuiDonateBinding((FrameLayout) root, root.findViewById(R.id.donate_content),
                root.findViewById(R.id.donate_preview), root.findViewById(R.id.donate_button_close),
                root.findViewById(R.id.donate_header_value_bc), root.findViewById(R.id.donate_header_value_rub),
                root.findViewById(R.id.donate_header), root.findViewById(R.id.donate_panes),
                root.findViewById(R.id.donate_button_update), root.findViewById(R.id.donate_button_secondary),
                root.findViewById(R.id.compose_view_first_donate_full_screen));
    }
}
