/*
 * Binds layout fragment_auth_web_view to its WebView and ProgressBar. The inflate overloads lead
 * to bind, which checks that both children exist before the binding is built. A missing one throws
 * NullPointerException naming its resource, so a built binding always has both views.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvavex.bronline.R;

/** View binding of layout/fragment_auth_web_view.xml (written by hand: this build makes no binding classes). */
public final class FragmentAuthWebViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView oauthWebView;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentAuthWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView oauthWebView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.oauthWebView = oauthWebView;
        this.progressBar = progressBar;
    }

    /**
     * Inflates with no parent and without attaching, so the root has no parent layout params.
     */
    @NonNull
    public static FragmentAuthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to LayoutInflater. The view is added afterwards, which
        // keeps the inflated view, not the parent, as the root that bind receives.
        View view = inflater.inflate(R.layout.fragment_auth_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentAuthWebViewBinding bind(@NonNull View view) {
        // One id variable is reused for each lookup, so every throw reports the id of the view
        // actually missing.
        int id;
        id = R.id.oauthWebView;
        WebView oauthWebView = ViewBindings.findChildViewById(view, id);
        if (oauthWebView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a FrameLayout. Otherwise ClassCastException is
        // thrown after both children were found.
        return new FragmentAuthWebViewBinding((FrameLayout) view, oauthWebView, progressBar);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
