package app.util;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Various methods for working with {@link String}s.
 */
public class StringUtils {
    private final static Pattern PROPERTY_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    /**
     * Test if the string is null or contains all whitespace.
     *
     * @param string A string to test.
     */
    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isNullOrBlank(String string) {
        // trim removes only characters up to U+0020, so a string of non-breaking spaces is not
        // blank.
        return (string == null) || string.trim().isEmpty();
    }
}
