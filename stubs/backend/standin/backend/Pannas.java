// Number rules of the stand-in backend (see StandInServer): pannas, anks, result strings.
package standin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Panna rule used everywhere in the stand-in:
 * a panna is three digits written in non-decreasing order where the digit 0 counts as 10,
 * i.e. 0 always sorts last ("120", "100", "370", "000" are pannas; "012", "001", "210" are not).
 * Single panna = three distinct digits (120 of them), double panna = exactly two equal digits
 * (90), triple panna = all three equal (10). The ank of a panna is the last digit of its digit sum
 * (e.g. 128 -> 1+2+8 = 11 -> ank 1).
 */
final class Pannas {
    private Pannas() {
    }

    static final List<String> ALL = new ArrayList<>();
    static final List<String> SINGLE = new ArrayList<>();
    static final List<String> DOUBLE = new ArrayList<>();
    static final List<String> TRIPLE = new ArrayList<>();

    static {
        // Walk the "weights" 1..10 (10 standing for the digit 0) in non-decreasing order.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    String p = "" + (a % 10) + (b % 10) + (c % 10);
                    ALL.add(p);
                    if (a != b && b != c) {
                        SINGLE.add(p);
                    } else if (a == b && b == c) {
                        TRIPLE.add(p);
                    } else {
                        DOUBLE.add(p);
                    }
                }
            }
        }
    }

    static boolean isDigit(String s) {
        return s != null && s.matches("[0-9]");
    }

    static boolean isJodi(String s) {
        return s != null && s.matches("[0-9]{2}");
    }

    static boolean isPanna(String s) {
        return s != null && ALL.contains(s);
    }

    static boolean isSingle(String s) {
        return s != null && SINGLE.contains(s);
    }

    static boolean isDouble(String s) {
        return s != null && DOUBLE.contains(s);
    }

    static boolean isTriple(String s) {
        return s != null && TRIPLE.contains(s);
    }

    /** Last digit of the digit sum, as a one-character string. */
    static String ank(String panna) {
        int sum = 0;
        for (char ch : panna.toCharArray()) {
            sum += ch - '0';
        }
        return String.valueOf(sum % 10);
    }

    /**
     * The pannas of {@code source} whose digits all come from the typed digits (SP/DP motor).
     * Returns an empty list when the text holds anything but digits.
     */
    static List<String> combination(List<String> source, String typed) {
        List<String> out = new ArrayList<>();
        if (typed == null || !typed.matches("[0-9]+")) {
            return out;
        }
        Set<Character> allowed = new TreeSet<>();
        for (char ch : typed.toCharArray()) {
            allowed.add(ch);
        }
        for (String p : source) {
            if (allowed.contains(p.charAt(0)) && allowed.contains(p.charAt(1)) && allowed.contains(p.charAt(2))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Declared open panna of a main result "OOO-JJ-CCC" ('*' = not declared), or null. */
    static String mainOpen(String result) {
        String[] parts = result == null ? new String[0] : result.split("-");
        return parts.length == 3 && isPanna(parts[0]) ? parts[0] : null;
    }

    /** Declared close panna of a main result "OOO-JJ-CCC", or null. */
    static String mainClose(String result) {
        String[] parts = result == null ? new String[0] : result.split("-");
        return parts.length == 3 && isPanna(parts[2]) ? parts[2] : null;
    }

    /** Declared panna of a starline result "PPP-A" ('*' = not declared), or null. */
    static String starPanna(String result) {
        String[] parts = result == null ? new String[0] : result.split("-");
        return parts.length == 2 && isPanna(parts[0]) ? parts[0] : null;
    }
}
