/*
 * Edit text that tells an optional listener about a back press while the soft keyboard is showing.
 * The back key's release is caught in onKeyPreIme, before the input method consumes it. The root
 * window insets then decide whether the listener runs.
 */
package com.norvavex.bronline.game.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.norvavex.bronline.game.core.JNIHelper;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class CustomEditTextWithBackPressEvent extends AppCompatEditText {

    public interface OnBackPressListener {

        void onBackPress();
    }

    private OnBackPressListener onBackPressListener;

    public CustomEditTextWithBackPressEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        JNIHelper.fixEditTextForAndroid10Xiaomi(this);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Any key event that reaches this method first moves focus to this field if it did not
        // have it.
        if (!isFocused()) {
            this.requestFocus();
        }
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            //notify the listener only while the root insets report the keyboard (type 8) as visible
            View rootView = getRootView();
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
            if(insets != null && insets.isVisible(8)) {
                OnBackPressListener onBackPressListener = this.onBackPressListener;
                if (onBackPressListener != null) {
                    onBackPressListener.onBackPress();
                }
            }
        } else {
            // Every other key event, including the back key's down action, goes through
            // dispatchKeyEvent and returns its result.
            return super.dispatchKeyEvent(event);
        }
        // Returning false lets the back release continue on to the input method and later
        // handlers.
        return false;
    }

    public void setOnBackPressListener(OnBackPressListener onBackPressListener) {
        this.onBackPressListener = onBackPressListener;
    }
}
