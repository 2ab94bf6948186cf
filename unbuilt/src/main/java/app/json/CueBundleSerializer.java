/*
 * Converts a text cue into a Bundle in three steps: the text, plus a list of per-span bundles when
 * the text is styled; then every layout field under its own key; then an optional bitmap as PNG
 * bytes. Four span kinds are recorded, each tagged with a type number from 1 to 4 and handed to
 * SpanBundler together with the span's extra fields. The dispatcher event side does nothing beyond
 * casting its argument.
 */
package app.json;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import common.Checks;
import common.EventDispatcher;
import text.AnnotationSpan;
import text.EmphasisSpan;
import text.LabelSpan;
import text.SpanBundler;
import text.TextCue;
import text.UprightSpan;
import ui.Mapper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class CueBundleSerializer implements EventDispatcher.Event, Mapper {
    @Override
    public Object apply(Object obj) {
        // The argument must be a TextCue; any other type throws ClassCastException before anything
        // is written.
        TextCue cue = (TextCue) obj;
        Bitmap bitmap = cue.bitmap;
        final Bundle bundle = new Bundle();
        CharSequence charSequence = cue.text;
        // A null text leaves out both the text key and the span list, but the layout fields below
        // are still written.
        if (charSequence != null) {
            bundle.putCharSequence(TextCue.KEY_TEXT, charSequence);
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                final String str = SpanBundler.KEY_SPAN_START;
                // Gathers one bundle per span across all four span kinds, grouped by kind in the
                // order annotation, emphasis, upright, label.
                ArrayList arrayList = new ArrayList();
                // Querying from 0 to the full length returns every span of this class that is
                // attached anywhere in the text.
                for (AnnotationSpan annotationSpan : spanned.getSpans(0, spanned.length(), AnnotationSpan.class)) {
                    annotationSpan.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(AnnotationSpan.KEY_TEXT, annotationSpan.text);
                    bundle2.putInt(AnnotationSpan.KEY_POSITION, annotationSpan.position);
                    // Tag 1 marks annotation spans; SpanBundler receives the spanned text, the
                    // span, the tag and the extras bundle.
                    arrayList.add(SpanBundler.bundle(spanned, annotationSpan, 1, bundle2));
                }
                for (EmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                    emphasisSpan.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt(EmphasisSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                    bundle3.putInt(EmphasisSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                    bundle3.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position);
                    arrayList.add(SpanBundler.bundle(spanned, emphasisSpan, 2, bundle3));
                }
                for (UprightSpan uprightSpan : spanned.getSpans(0, spanned.length(), UprightSpan.class)) {
                    // Upright spans carry no extra fields, so null is passed in place of an extras
                    // bundle.
                    arrayList.add(SpanBundler.bundle(spanned, uprightSpan, 3, null));
                }
                for (LabelSpan labelSpan : spanned.getSpans(0, spanned.length(), LabelSpan.class)) {
                    labelSpan.getClass();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString(LabelSpan.KEY_LABEL, labelSpan.label);
                    arrayList.add(SpanBundler.bundle(spanned, labelSpan, 4, bundle4));
                }
                // The spans key is written only when at least one span was found, so a Spanned
                // with none of these four kinds yields no list.
                if (!arrayList.isEmpty()) {
                    bundle.putParcelableArrayList(TextCue.KEY_SPANS, arrayList);
                }
            }
        }
        // Both alignments are stored as Serializable objects; every later field is stored as a
        // primitive.
        bundle.putSerializable(TextCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
        bundle.putSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
        bundle.putFloat(TextCue.KEY_LINE, cue.line);
        bundle.putInt(TextCue.KEY_LINE_TYPE, cue.lineType);
        bundle.putInt(TextCue.KEY_LINE_ANCHOR, cue.lineAnchor);
        bundle.putFloat(TextCue.KEY_POSITION, cue.position);
        bundle.putInt(TextCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
        bundle.putInt(TextCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
        bundle.putFloat(TextCue.KEY_TEXT_SIZE, cue.textSize);
        bundle.putFloat(TextCue.KEY_SIZE, cue.size);
        bundle.putFloat(TextCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
        bundle.putBoolean(TextCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
        bundle.putInt(TextCue.KEY_WINDOW_COLOR, cue.windowColor);
        bundle.putInt(TextCue.KEY_VERTICAL_TYPE, cue.verticalType);
        bundle.putFloat(TextCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
        int i2 = cue.zIndex;
        bundle.putInt(TextCue.KEY_Z_INDEX, i2);
        // The bitmap was read from the cue at the start; when it is null, no bitmap key is
        // written.
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Android ignores the quality argument for lossless PNG, and compress returns false on
            // failure; that result goes to Checks.check before any bytes are stored.
            Checks.check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundle.putByteArray(TextCue.KEY_BITMAP, byteArrayOutputStream.toByteArray());
        }
        // Returned as Object to satisfy Mapper.apply.
        return bundle;
    }

    /**
     * Only casts the argument to CaseScreenArgs and calls getClass, so a wrong type throws
     * ClassCastException and null throws NullPointerException.
     */
    @Override
    public void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }
}
