/*
 * Inflates layout smi_editor without a parent and caches its title, column, input, price, summary,
 * queue and button views as final fields. The private constructor finds each view by an id from
 * app.res.R exactly once. inflate is the only way to build the binding, so every field has been
 * looked up before a caller receives it.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The SMI editor's views (layout smi_editor). */
public final class SmiEditorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView smiTitle2;

    @NonNull
    public final TextView smiTitle3;

    @NonNull
    public final TextView smiTitle4;

    @NonNull
    public final RecyclerView smiColumn1;

    @NonNull
    public final RecyclerView smiColumn2;

    @NonNull
    public final RecyclerView smiColumn3;

    @NonNull
    public final RecyclerView smiColumn4;

    @NonNull
    public final EditText smiInputText;

    @NonNull
    public final EditText smiInputNumber;

    @NonNull
    public final TextView smiPrice;

    @NonNull
    public final TextView smiSummary;

    @NonNull
    public final TextView valueQueue;

    @NonNull
    public final Button smiSend;

    @NonNull
    public final Button smiClose;

    /**
     * All lookups run here against the inflated root; because the fields are final, they stay tied
     * to this one view tree.
     */
    private SmiEditorBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.smiTitle2 = rootView.findViewById(R.id.smi_title_2);
        this.smiTitle3 = rootView.findViewById(R.id.smi_title_3);
        this.smiTitle4 = rootView.findViewById(R.id.smi_title_4);
        // Columns 1 to 4 map to smi_column_1 to smi_column_4 in the same order; swapping two ids
        // here would swap which list each field drives without any error.
        this.smiColumn1 = rootView.findViewById(R.id.smi_column_1);
        this.smiColumn2 = rootView.findViewById(R.id.smi_column_2);
        this.smiColumn3 = rootView.findViewById(R.id.smi_column_3);
        this.smiColumn4 = rootView.findViewById(R.id.smi_column_4);
        this.smiInputText = rootView.findViewById(R.id.smi_input_text);
        this.smiInputNumber = rootView.findViewById(R.id.smi_input_number);
        this.smiPrice = rootView.findViewById(R.id.smi_price);
        this.smiSummary = rootView.findViewById(R.id.smi_summary);
        this.valueQueue = rootView.findViewById(R.id.value_queue);
        // Send and close are plain Buttons; this binding sets no listeners, so the caller must
        // wire both.
        this.smiSend = rootView.findViewById(R.id.smi_send);
        this.smiClose = rootView.findViewById(R.id.smi_close);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmiEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes give no LayoutParams; the caller sizes
        // the root when it adds it.
        return new SmiEditorBinding(inflater.inflate(R.layout.smi_editor, null, false));
    }
}
