package com.weldeto.member.common.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.weldeto.member.R;
import com.weldeto.member.common.Strings;

/**
 * A {@link TextView} that automatically uses the normal typeface by default.  When text is set, URL spans are
 * styled with the bold typeface and underline suppression.
 */
public class OscarTextView extends TextView {
    /**
     * One handler instance serves every view and every HTML parse.
     */
    private static final ListTagHandler listTagHandlerInstance = new ListTagHandler();

    /**
     * Delegates so that init runs once. The other constructors call init themselves.
     */
    public OscarTextView(Context context) {
        this(context, null);
    }

    public OscarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OscarTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public OscarTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * TextView's own constructor already calls the setText override below, before this runs.
     */
    private void init(AttributeSet attrs) {
        // Get custom XML properties
        TypedArray styledAttrs = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.OscarTextView, 0, 0);

        // Weight
        int weightInt = styledAttrs.getInt(R.styleable.OscarTextView_fontWeightCustom, 0);
        // An unset attribute reads as 0, the normal weight.
        setFontWeight(weightInt);

        // HTML
        if (styledAttrs.hasValue(R.styleable.OscarTextView_html)) {
            // Note that this does style URL spans
            CharSequence html = styledAttrs.getText(R.styleable.OscarTextView_html);
            // Runs after the weight is set, so link and bold spans from the HTML take precedence
            // inside their ranges.
            setHtml(html);
        }

        // Clean up
        styledAttrs.recycle();
    }

    public void setHtml(CharSequence html) {
        // If null or empty, do nothing
        if (Strings.isNullOrEmpty(html)) {
            // Empty input leaves the current text unchanged instead of clearing it.
            return;
        }

        // Use custom list tag handler for rendering html
        Spanned spanned = html instanceof Spanned ? (Spanned) html : Html.fromHtml(html.toString(), null, listTagHandlerInstance);
        // Goes through the setText override below, which restyles links and bold spans.
        super.setText(spanned);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // If null, make empty
        if (text == null) {
            text = "";
        }

        // Make spannable for manipulating spans
        Spannable spannable = new SpannableString(text);

        // Style URL spans as requested (bold, no underline)
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        boolean containsUrls = false;
        for (URLSpan urlSpan : urlSpans) {
            int spanStart = spannable.getSpanStart(urlSpan);
            int spanEnd = spannable.getSpanEnd(urlSpan);

            // The original span is removed first so that only the no-underline link span remains
            // on the range.
            spannable.removeSpan(urlSpan);

            // Add updated link span formatting
            spannable.setSpan(new OscarURLSpan(urlSpan.getURL()), spanStart, spanEnd, 0);

            // Add bold typeface span
            spannable.setSpan(new OscarTypefaceSpan(Typography.getBoldTypeface()), spanStart, spanEnd, 0);

            containsUrls = true;
        }

        // Style any bold spans as bold
        StyleSpan[] styleSpans = spannable.getSpans(0, spannable.length(), StyleSpan.class);
        for (StyleSpan styleSpan : styleSpans) {
            // Only plain BOLD is replaced. Italic and bold-italic spans keep the platform style.
            if (styleSpan.getStyle() == Typeface.BOLD) {
                int spanStart = spannable.getSpanStart(styleSpan);
                int spanEnd = spannable.getSpanEnd(styleSpan);

                spannable.removeSpan(styleSpan);

                spannable.setSpan(new OscarTypefaceSpan(Typography.getBoldTypeface()), spanStart, spanEnd, 0);
            }
        }

        // Render text as requested
        super.setText(spannable, type);

        // Enable spans for clicking
        if (containsUrls) {
            // Set only when links exist and never reset, so it stays in place after later text
            // without links.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setFontWeight(int weightInt) {
        Typeface typeface;
        // 1 is bold. 0 and any other value fall back to normal.
        switch (weightInt) {
            case 0:
                typeface = Typography.getNormalTypeface();
                break;
            case 1:
                typeface = Typography.getBoldTypeface();
                break;
            default:
                typeface = Typography.getNormalTypeface();
                break;
        }

        setTypeface(typeface);
    }
}
