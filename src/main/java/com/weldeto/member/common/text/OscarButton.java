/*
 * Button whose four constructors each call init after the superclass constructor, so every
 * inflation path ends with the bold typeface from Typography applied.
 */
package com.weldeto.member.common.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A {@link Button} that automatically uses the bold typeface.
 */
public class OscarButton extends Button {
    public OscarButton(Context context) {
        super(context);
        init();
    }

    public OscarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OscarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public OscarButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Typography.initialize must have run before this, or the getter returns null and no
        // custom typeface is set.
        setTypeface(Typography.getBoldTypeface());
    }
}
