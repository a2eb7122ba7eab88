/*
 * Sets one fixed typeface on the paint for both drawing and measuring, so the widths used for
 * layout match the drawn text.
 */
package com.weldeto.member.common.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that draws and measures its text with the given typeface.
 */
public class OscarTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public OscarTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    /**
     * Both callbacks share this; setting the font only when drawing would lay text out with the
     * old font's widths.
     */
    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }
}
