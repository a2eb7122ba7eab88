/*
 * Static helpers for text: a null-safe emptiness test, a case-insensitive word-prefix search and a
 * join that drops null or empty tokens.
 */
package com.weldeto.member.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra logic for {@code String} support, similar to {@link android.text.TextUtils}
 */
public final class Strings {

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean hasPrefixMatch(String text, String prefix) {
        // An empty prefix never matches, even though every string starts with it.
        if (prefix.isEmpty()) {
            return false;
        }

        prefix = prefix.toLowerCase();
        text = text.toLowerCase();

        // Check for whole match
        if (text.startsWith(prefix)) {
            return true;
        }

        // Check for matches on any word
        for (String word : text.split(" ")) {
            if (word.startsWith(prefix)) {
                return true;
            }
        }

        return false;
    }

    /**
     * For example, safeJoin(", ", "a", null, "", "b") gives "a, b".
     */
    public static String safeJoin(CharSequence delimiter, CharSequence... tokens) {
        List<CharSequence> safeTokens = new ArrayList<>(tokens.length);

        for (CharSequence token : tokens) {
            if (!isNullOrEmpty(token)) {
                safeTokens.add(token);
            }
        }

        return TextUtils.join(delimiter, safeTokens);
    }
}
