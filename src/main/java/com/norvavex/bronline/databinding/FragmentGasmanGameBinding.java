/*
 * Declares the view fields of layout fragment_gasman_game and the protected vm variable as an
 * abstract ViewDataBinding. It carries no lookup or binding logic of its own: a subclass supplies
 * the views through the constructor and fills mVm. Views reach the constructor in one long
 * parameter list, assigned field by field in the same order. Callers use the public final fields
 * to reach guidelines, pipe and drop-area images, and the three plot labels.
 */
package com.norvavex.bronline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel;

/**
 * The views of layout fragment_gasman_game (in the order of their names) and its variable vm;
 * {@link GasManGameBinding} binds them.
 */
public abstract class FragmentGasmanGameBinding extends ViewDataBinding {
    /**
     * None of these fields is annotated or null-checked here, so each holds whatever the subclass
     * passes in. They are final, so they are fixed once the constructor returns.
     */
    public final ConstraintLayout containerRoot;
    public final Guideline guidelineVertical16Percent;
    public final Guideline guidelineVerticalFiftyPercent;
    public final ImageView ivAnimationGas;
    public final ImageView ivCornerDropArea1;
    public final ImageView ivCornerDropArea2;
    public final ImageView ivCornerDropArea3;
    public final ImageView ivCornerPipeTopPlot;
    public final ImageView ivCornerPipeTopPlot1;
    public final ImageView ivCornerPipeTopPlot2;
    public final ImageView ivCornerPipeTopPlot3;
    public final ImageView ivCornerStaticPipe1;
    public final ImageView ivCornerStaticPipe2;
    public final ImageView ivEndArrows1;
    public final ImageView ivEndPoint;
    public final ImageView ivStartArrows;
    public final ImageView ivStartPoint;
    public final ImageView ivStraightDropArea1;
    public final ImageView ivStraightPipeBotPlot;
    public final ImageView ivStraightPipeBotPlot1;
    public final ImageView ivTeePipeDropArea1;
    public final ImageView ivTeePipeMiddlePlot;
    public final ImageView ivTeePipeMiddlePlot1;
    public final ImageView ivTeeStaticPipe1;
    public final TextView tvBotPlot;
    public final TextView tvMiddlePlot;
    public final TextView tvTopPlot;

    /**
     * Backing field of the vm variable. It stays null until a subclass assigns it, so code reading
     * it must allow for an unset view model.
     */
    protected GasmanParentViewModel mVm;

    /**
     * The parameter order must match the field order exactly. Two arguments of the same type that
     * are swapped would compile and bind the wrong view silently.
     */
    protected FragmentGasmanGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout containerRoot, Guideline guidelineVertical16Percent, Guideline guidelineVerticalFiftyPercent,
            ImageView ivAnimationGas, ImageView ivCornerDropArea1, ImageView ivCornerDropArea2, ImageView ivCornerDropArea3,
            ImageView ivCornerPipeTopPlot, ImageView ivCornerPipeTopPlot1, ImageView ivCornerPipeTopPlot2,
            ImageView ivCornerPipeTopPlot3, ImageView ivCornerStaticPipe1, ImageView ivCornerStaticPipe2,
            ImageView ivEndArrows1, ImageView ivEndPoint, ImageView ivStartArrows, ImageView ivStartPoint,
            ImageView ivStraightDropArea1, ImageView ivStraightPipeBotPlot, ImageView ivStraightPipeBotPlot1,
            ImageView ivTeePipeDropArea1, ImageView ivTeePipeMiddlePlot, ImageView ivTeePipeMiddlePlot1,
            ImageView ivTeeStaticPipe1, TextView tvBotPlot, TextView tvMiddlePlot, TextView tvTopPlot) {
        // ViewDataBinding keeps the root view and the binding component, and uses localFieldCount
        // for the number of observable fields it tracks. This call must come first, as Java
        // requires.
        super(bindingComponent, root, localFieldCount);
        this.containerRoot = containerRoot;
        this.guidelineVertical16Percent = guidelineVertical16Percent;
        this.guidelineVerticalFiftyPercent = guidelineVerticalFiftyPercent;
        this.ivAnimationGas = ivAnimationGas;
        this.ivCornerDropArea1 = ivCornerDropArea1;
        this.ivCornerDropArea2 = ivCornerDropArea2;
        this.ivCornerDropArea3 = ivCornerDropArea3;
        this.ivCornerPipeTopPlot = ivCornerPipeTopPlot;
        this.ivCornerPipeTopPlot1 = ivCornerPipeTopPlot1;
        this.ivCornerPipeTopPlot2 = ivCornerPipeTopPlot2;
        this.ivCornerPipeTopPlot3 = ivCornerPipeTopPlot3;
        this.ivCornerStaticPipe1 = ivCornerStaticPipe1;
        this.ivCornerStaticPipe2 = ivCornerStaticPipe2;
        this.ivEndArrows1 = ivEndArrows1;
        this.ivEndPoint = ivEndPoint;
        this.ivStartArrows = ivStartArrows;
        this.ivStartPoint = ivStartPoint;
        this.ivStraightDropArea1 = ivStraightDropArea1;
        this.ivStraightPipeBotPlot = ivStraightPipeBotPlot;
        this.ivStraightPipeBotPlot1 = ivStraightPipeBotPlot1;
        this.ivTeePipeDropArea1 = ivTeePipeDropArea1;
        this.ivTeePipeMiddlePlot = ivTeePipeMiddlePlot;
        this.ivTeePipeMiddlePlot1 = ivTeePipeMiddlePlot1;
        this.ivTeeStaticPipe1 = ivTeeStaticPipe1;
        this.tvBotPlot = tvBotPlot;
        this.tvMiddlePlot = tvMiddlePlot;
        this.tvTopPlot = tvTopPlot;
    }
}
