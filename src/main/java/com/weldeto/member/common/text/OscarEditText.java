/*
 * EditText whose four constructors each call init after the superclass constructor, so every
 * inflation path ends with the normal typeface from Typography applied.
 */
package com.weldeto.member.common.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An {@link EditText} that automatically uses the normal typeface.
 */
public class OscarEditText extends EditText {
    public OscarEditText(Context context) {
        super(context);
        init();
    }

    public OscarEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OscarEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public OscarEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Typography.initialize must have run before this, or the getter returns null and no
        // custom typeface is set.
        setTypeface(Typography.getNormalTypeface());
    }
}
