package com.weldeto.member.common.text;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Renders HTML lists that Html leaves to its tag handler: each list starts on a new line and each
 * list item is a line starting with a bullet.
 */
public class ListTagHandler implements Html.TagHandler {
    private static final String BULLET = "\u2022 ";

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("li")) {
            startLine(output);
            if (opening) {
                output.append(BULLET);
            }
        } else if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
            startLine(output);
        }
    }

    /**
     * Ends the current line unless the output is empty or already ends with one.
     */
    private static void startLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
