/*
 * Builds OscarTextView, OscarButton and OscarEditText in a plain Activity and checks both the
 * Typography typefaces they use and how the html attribute is rendered. List items get
 * BulletSpans. Bold text and links get an OscarTypefaceSpan with the bold typeface instead of a
 * StyleSpan. Links become OscarURLSpans that draw without underline and open an ACTION_VIEW
 * intent.
 */
package com.weldeto.member.common.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import com.weldeto.member.R;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OscarTextViewTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * Returns the characters a span covers.
   */
  private static String covered(Spanned text, Object span) {
    return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
  }

  @Test
  public void htmlAttributeRendersListsBoldAndBoldUnderlinedFreeClickableLinks() {
    OscarTextView view = new OscarTextView(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.html, "<ul><li>Visits</li><li>Drugs</li></ul>"
            + "<b>Call</b> or <b>write</b> to <a href=\"https://www.member-portal.example/help\">us</a>")
        .build());

    Spanned text = (Spanned) view.getText();
    // Each list item is followed by a blank line before the next text.
    assertEquals("Visits\n\nDrugs\n\nCall or write to us", text.toString());
    BulletSpan[] items = text.getSpans(0, text.length(), BulletSpan.class);
    assertEquals(2, items.length);
    // Trimmed because a span may also cover the newlines around its item.
    assertEquals("Visits", covered(text, items[0]).trim());
    assertEquals("Drugs", covered(text, items[1]).trim());
    // No StyleSpan remains, since bold is carried by OscarTypefaceSpan instead.
    assertEquals(0, text.getSpans(0, text.length(), StyleSpan.class).length);

    OscarTypefaceSpan[] bold = text.getSpans(0, text.length(), OscarTypefaceSpan.class);
    Set<String> boldTexts = new TreeSet<>();
    for (OscarTypefaceSpan span : bold) {
      boldTexts.add(covered(text, span));
    }
    // The TreeSet sorts the texts so span order doesn't matter. The link text "us" is bold too.
    assertEquals("[Call, us, write]", boldTexts.toString());
    TextPaint paint = new TextPaint();
    // Only the first bold span is checked against the bold typeface.
    bold[0].updateDrawState(paint);
    assertSame(Typography.getBoldTypeface(), paint.getTypeface());

    URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
    assertEquals(1, links.length);
    assertTrue(links[0] instanceof OscarURLSpan);
    assertEquals("us", covered(text, links[0]));
    // The underline is turned on first, so a false afterwards shows that the span clears it.
    paint.setUnderlineText(true);
    links[0].updateDrawState(paint);
    assertFalse(paint.isUnderlineText());
    // Links respond to taps only with LinkMovementMethod set.
    assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
    // Calls onClick directly, as a tap on the link would.
    links[0].onClick(view);
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://www.member-portal.example/help", opened.getDataString());

    // The view's own typeface stays normal; only the spans are bold.
    assertSame(Typography.getNormalTypeface(), view.getTypeface());
  }

  @Test
  public void buttonsAndEditTextsUseTheBundledFonts() {
    assertNotNull(Typography.getBoldTypeface());
    assertNotSame(Typography.getNormalTypeface(), Typography.getBoldTypeface());
    assertSame(Typography.getBoldTypeface(), new OscarButton(activity).getTypeface());
    assertSame(Typography.getNormalTypeface(), new OscarEditText(activity).getTypeface());
    // fontWeightCustom set to bold switches the view's typeface to the bold one.
    OscarTextView boldView = new OscarTextView(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.fontWeightCustom, "bold").build());
    assertSame(Typography.getBoldTypeface(), boldView.getTypeface());
  }
}
