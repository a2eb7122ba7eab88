/*
 * Loads the regular and medium font files from assets in initialize. It keeps each typeface, and a
 * typeface span wrapping each, in static fields that the getters return. Every getter returns null
 * until initialize has run, and calling initialize again replaces all four values.
 */
package com.weldeto.member.common.text;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Static holder of typeface information to be used throughout the app.
 */
public class Typography {
    private static Typeface normalTypeface;
    private static Typeface boldTypeface;

    private static OscarTypefaceSpan normalTypefaceSpan;
    private static OscarTypefaceSpan boldTypefaceSpan;


    /**
     * Initializes typography information.
     *
     * @param context a context
     */
    public static void initialize(Context context) {
        // Update fonts
        normalTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/LetteraTextLLTT-Regular.ttf");
        // One span is built per typeface, so callers can share it rather than build their own.
        normalTypefaceSpan = new OscarTypefaceSpan(normalTypeface);

        // The medium-weight file is used as the bold typeface.
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/LetteraTextLLTT-Medium.ttf");
        boldTypefaceSpan = new OscarTypefaceSpan(boldTypeface);
    }

    public static Typeface getNormalTypeface() {
        return normalTypeface;
    }

    public static Typeface getBoldTypeface() {
        return boldTypeface;
    }

    public static OscarTypefaceSpan getNormalTypefaceSpan() {
        return normalTypefaceSpan;
    }

    public static OscarTypefaceSpan getBoldTypefaceSpan() {
        return boldTypefaceSpan;
    }
}
