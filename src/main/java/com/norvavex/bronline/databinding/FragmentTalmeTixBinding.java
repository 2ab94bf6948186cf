/*
 * Binds layout fragment_talme_tix to its root FrameLayout and one ComposeView. The lookup is done
 * inside inflate itself, and a missing view throws NullPointerException naming the id.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.norvavex.bronline.R;

/** View binding of {@code fragment_talme_tix}: the season pass's full-screen Compose view. */
public final class FragmentTalmeTixBinding implements androidx.viewbinding.ViewBinding {

    private final FrameLayout rootView;

    public final ComposeView composeViewTalmeTixMainFullScreen;

    private FragmentTalmeTixBinding(FrameLayout rootView, ComposeView composeViewTalmeTixMainFullScreen) {
        this.rootView = rootView;
        this.composeViewTalmeTixMainFullScreen = composeViewTalmeTixMainFullScreen;
    }

    /**
     * There is no parent overload. The layout is always inflated detached, and the caller adds the
     * root wherever it is shown.
     */
    public static FragmentTalmeTixBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.fragment_talme_tix, null, false);
        // findChildViewById looks only below view, and the failure message uses getResourceName so
        // it names this id.
        int id = R.id.compose_view_talme_tix_main_full_screen;
        ComposeView composeView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new FragmentTalmeTixBinding((FrameLayout) view, composeView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
