/*
 * View binding for the notifications-denied dialog. Its ConstraintLayout root holds an OK button,
 * title and description text views, and a plain view used as the title line. inflate checks the
 * four children in a fixed order and stops at the first one that is missing.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class NotificationsDeniedDialogBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatButton buttonOk;

    private final ConstraintLayout rootView;

    public final TextView textViewDescription;

    public final TextView textViewTitle;

    public final View viewTitleLine;

    private NotificationsDeniedDialogBinding(ConstraintLayout rootView, AppCompatButton buttonOk, TextView textViewDescription, TextView textViewTitle, View viewTitleLine) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
        this.viewTitleLine = viewTitleLine;
    }

    public static NotificationsDeniedDialogBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout parameters.
        // The code that shows the dialog adds the view and sizes it.
        View view = layoutInflater.inflate(LayoutIds.launcher_dialog_notifications_denied, null, false);
        // id is reassigned before each lookup in the order button, description, title, title line,
        // so the exception names the first missing view.
        int id = ViewIds.button_ok;
        AppCompatButton okButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (okButton != null) {
            id = ViewIds.text_view_description;
            TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (descriptionView != null) {
                id = ViewIds.text_view_title;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = ViewIds.view_title_line;
                    View titleLine = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (titleLine != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails here with a ClassCastException.
                        return new NotificationsDeniedDialogBinding((ConstraintLayout) view, okButton, descriptionView, titleView, titleLine);
                    }
                }
            }
        }
        // Example: if the button and description exist but text_view_title does not, the lookup of
        // view_title_line never runs and the message ends with text_view_title's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
