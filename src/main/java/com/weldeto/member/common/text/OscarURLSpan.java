package com.weldeto.member.common.text;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A {@link URLSpan} that draws its text without an underline.
 */
public class OscarURLSpan extends URLSpan {

    public OscarURLSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Don't underline
        super.updateDrawState(textPaint);
        // Applied after super so the link colour is kept but the underline is removed.
        textPaint.setUnderlineText(false);
    }
}
