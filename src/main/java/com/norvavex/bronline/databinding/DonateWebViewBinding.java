/*
 * Inflates the donate web view layout under a given parent without attaching it, and keeps the
 * FrameLayout root, the WebView, the close button and the progress bar as fields for the caller to
 * wire up.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * Binding of layout/donate_web_view: the payment page, its close button and its load progress.
 */
public final class DonateWebViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;
    public final ImageButton ibClose;
    public final ProgressBar progressBar;

    private DonateWebViewBinding(FrameLayout rootView, WebView webView, ImageButton ibClose, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.ibClose = ibClose;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DonateWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.donate_web_view, parent, false);
        // Arguments are matched to the constructor by position, in the same order as the fields;
        // findViewById gives null for an absent id, so no field is guaranteed non-null.
        return new DonateWebViewBinding((FrameLayout) root, root.findViewById(R.id.web_view),
                root.findViewById(R.id.ib_close), root.findViewById(R.id.progress_bar));
    }
}
