/*
 * Both methods change case with the default locale, so the results follow the device language.
 */
package com.talderio.utils;

import java.util.Locale;

/**
 * Text formatting for the birthday dialogs.
 */
public class TextHelper {

    /**
     * Capitalises the first letter of every word and lowercases the rest; "ravi KUMAR" becomes
     * "Ravi Kumar". A null name gives an empty string.
     */
    public static String formatName(String name) {
        if (name == null) return "";
        StringBuilder builder = new StringBuilder();
        // Splitting the trimmed text on runs of whitespace collapses tabs and repeated spaces, so
        // "  hello   WORLD " gives "Hello World".
        for (String word : name.trim().split("\\s+")) {
            // Only an all-blank name yields an empty word here, and skipping it makes the result
            // an empty string.
            if (word.isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(word.substring(0, 1).toUpperCase(Locale.getDefault()))
                    .append(word.substring(1).toLowerCase(Locale.getDefault()));
        }
        return builder.toString();
    }

    /**
     * Trims the message and capitalises its first letter. An empty or null message throws.
     */
    public static String formatText(String text) {
        String trimmed = text.trim();
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault()) + trimmed.substring(1);
    }
}
