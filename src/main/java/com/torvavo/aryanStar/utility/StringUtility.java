package com.torvavo.aryanStar.utility;

public class StringUtility {

    /**
     * True when the string is not null and has something other than whitespace.
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.trim().isEmpty();
    }
}
