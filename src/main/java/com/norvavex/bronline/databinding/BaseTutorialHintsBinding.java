/*
 * Holds the tutorial hints screen's views for a subclass: a frame, a ComposeView for Compose
 * content and three nested bindings for included hint layouts, plus the TutorialViewModel slot.
 * The constructor only stores what the subclass passes in, so every view field is fixed from
 * construction on.
 */
package com.norvavex.bronline.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavex.bronline.game.gui.tutorialhints.TutorialViewModel;

/**
 * Data binding of layout/tutorial_hints.xml (written by hand: this build makes no binding classes):
 * the views and the view model ({@code vm}) that {@link TutorialHintsBinding} binds.
 */
public abstract class BaseTutorialHintsBinding extends ViewDataBinding {
    public final FrameLayout constraintLayout;
    public final ComposeView cvTutorial;
    /**
     * Each included layout has its own binding object, so views inside it are reached through that
     * binding, not from this class directly.
     */
    public final LayoutHintBottomBinding inTutorialHintBottom;
    public final LayoutHintDrivingSchoolBinding inTutorialHintDrivingSchool;
    public final LayoutUncleCallBinding inTutorialUncleCall;

    /**
     * Not final and not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected TutorialViewModel mVm;

    protected BaseTutorialHintsBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
            FrameLayout constraintLayout, ComposeView cvTutorial, LayoutHintBottomBinding inTutorialHintBottom,
            LayoutHintDrivingSchoolBinding inTutorialHintDrivingSchool, LayoutUncleCallBinding inTutorialUncleCall) {
        super(dataBindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.cvTutorial = cvTutorial;
        this.inTutorialHintBottom = inTutorialHintBottom;
        this.inTutorialHintDrivingSchool = inTutorialHintDrivingSchool;
        this.inTutorialUncleCall = inTutorialUncleCall;
    }
}
