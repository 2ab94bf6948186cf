/*
 * Binds the nickname_fragment layout: two nickname EditTexts, an info TextView and a ProgressBar
 * under a LinearLayout root. Both inflate overloads lead to bind, which looks up each child in a
 * fixed order. bind throws a NullPointerException at the first child not found, so it never builds
 * a partly filled binding.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvavex.bronline.R;

/** View binding of layout/nickname_fragment.xml (written by hand: this build makes no binding classes). */
public final class NicknameFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTextNick;

    @NonNull
    public final EditText editTextNick2;

    @NonNull
    public final TextView textViewInfoAboutNickname;

    @NonNull
    public final ProgressBar progressBar;

    private NicknameFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextNick, @NonNull EditText editTextNick2, @NonNull TextView textViewInfoAboutNickname, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.editTextNick = editTextNick;
        this.editTextNick2 = editTextNick2;
        this.textViewInfoAboutNickname = textViewInfoAboutNickname;
        this.progressBar = progressBar;
    }

    @NonNull
    public static NicknameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, so the root keeps no LayoutParams from its XML until someone adds it
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NicknameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflated root, not parent, is returned and bound; a
        // non-null parent only lends its LayoutParams.
        View view = inflater.inflate(R.layout.nickname_fragment, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NicknameFragmentBinding bind(@NonNull View view) {
        // id is reused for every lookup, so each throw that follows names exactly the child just
        // searched for.
        int id;
        id = R.id.editTextNick;
        // findChildViewById searches only among view's children and their descendants, so the
        // root's own id never matches here.
        EditText editTextNick = ViewBindings.findChildViewById(view, id);
        if (editTextNick == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.editTextNick2;
        EditText editTextNick2 = ViewBindings.findChildViewById(view, id);
        if (editTextNick2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.textViewInfoAboutNickname;
        TextView textViewInfoAboutNickname = ViewBindings.findChildViewById(view, id);
        if (textViewInfoAboutNickname == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new NicknameFragmentBinding((LinearLayout) view, editTextNick, editTextNick2, textViewInfoAboutNickname, progressBar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
