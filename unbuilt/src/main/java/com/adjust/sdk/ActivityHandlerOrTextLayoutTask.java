package com.adjust.sdk;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.Reference;

import app.notify.Completion;
import app.notify.NotificationHandler;

/**
 * Runs one of three jobs by kind. Kind 0 passes an ActivityHandler to ActivityHandler.u. Kind 1
 * sets a TextView's layout width to fit its widest text line. Any other kind runs a
 * NotificationHandler's completion if it is still held. A target of the wrong type for its kind
 * throws ClassCastException.
 */
public final class ActivityHandlerOrTextLayoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityHandlerOrTextLayoutTask(Object target, int switching_field) {
        this.kind = switching_field;
        this.target = target;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            // Both the reference and the value it yields may be null, and either case skips
            // execute without error.
            Reference completionRef = ((NotificationHandler)this.target).completionRef;
            if (completionRef != null) {
                Completion completion = (Completion)completionRef.get();
                if (completion != null) {
                    completion.execute();
                }
            }

            return;
    case 1:
            TextView textView = (TextView)this.target;
            TextPaint paint = new TextPaint();
            paint.setTextSize(textView.getTextSize());
            paint.setTypeface(textView.getTypeface());
            paint.measureText(textView.getText().toString());
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            // With a 100000-pixel width, lines break only at explicit breaks or at text wider than
            // that, so each line's width reflects the text itself.
            StaticLayout layout = new StaticLayout(textView.getText(), paint, 100000, alignment, 1.0F, 0.0F, false);
            int lineCount = layout.getLineCount();
            float maxWidth = layout.getLineWidth(0);

            // maxWidth becomes 5 more than any line at least as wide as its current value. For
            // example, widths 40 then 60 give 40, 45, 65. Widths 60 then 62 give 65 and stay
            // there, because 62 is less than 65.
            for(int i = 0; i < lineCount; ++i) {
                float lineWidth = layout.getLineWidth(i);
                if (lineWidth >= maxWidth) {
                    maxWidth = layout.getLineWidth(i) + 5.0F;
                }
            }

            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // The cast to int drops the fraction, and setLayoutParams is called again so the new
            // width is applied to the view.
            layoutParams.width = (int)maxWidth;
            textView.setLayoutParams(layoutParams);

            return;
    case 0:
            ActivityHandler.u((ActivityHandler)this.target); return; }

    }
}
