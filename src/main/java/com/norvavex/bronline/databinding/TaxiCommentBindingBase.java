package com.norvavex.bronline.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavex.bronline.game.gui.taxi.TaxiViewModel;

/**
 * Data binding of layout/taxi_comment.xml (written by hand: this build makes no binding classes):
 * the views and the view model ({@code data}, id 1) that {@link TaxiCommentBindingImpl} binds.
 */
public abstract class TaxiCommentBindingBase extends ViewDataBinding {
    public final AppCompatButton brTaxiCommentClose;
    public final TextView brTaxiCommentComm;
    public final TextView brTaxiCommentTitle;

    protected TaxiViewModel mData;

    protected TaxiCommentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatButton brTaxiCommentClose, TextView brTaxiCommentComm, TextView brTaxiCommentTitle) {
        super(bindingComponent, root, localFieldCount);
        this.brTaxiCommentClose = brTaxiCommentClose;
        this.brTaxiCommentComm = brTaxiCommentComm;
        this.brTaxiCommentTitle = brTaxiCommentTitle;
    }

    public abstract void setData(@Nullable TaxiViewModel data);
}
