package ui.backpress;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes its back-press dispatcher.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
