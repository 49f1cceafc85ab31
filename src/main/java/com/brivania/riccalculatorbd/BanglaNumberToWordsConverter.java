/*
 * Spells a non-negative int in Bangla words, grouping it as crore, lakh, thousand and hundred.
 * convert takes off each group from the largest down and calls itself on that group's quotient, so
 * a count of several digits inside a group is spelled the same way. It then uses the units table
 * for the hundreds digit and for the remaining 1–99 part. The pieces are joined with single spaces
 * and the trailing space is trimmed. main is a console demo of one call.
 */
package com.brivania.riccalculatorbd;

public class BanglaNumberToWordsConverter {

    /**
     * Lookup table indexed directly by value. convert reads it with a hundreds digit of 1–9 and
     * with a remainder of 1–99, so every two-digit number has its own whole word instead of being
     * built from tens and ones. Entries must stay in numeric order.
     */
    private static final String[] units = {
            "", "\u098f\u0995", "\u09a6\u09c1\u0987", "\u09a4\u09bf\u09a8",
            "\u099a\u09be\u09b0", "\u09aa\u09be\u0981\u099a", "\u099b\u09af\u09bc", "\u09b8\u09be\u09a4",
            "\u0986\u099f", "\u09a8\u09af\u09bc", "\u09a6\u09b6", "\u098f\u0997\u09be\u09b0\u09cb",
            "\u09ac\u09be\u09b0\u09cb", "\u09a4\u09c7\u09b0\u09cb", "\u099a\u09cc\u09a6\u09cd\u09a6",
            "\u09aa\u09a8\u09c7\u09b0\u09cb", "\u09b7\u09cb\u09b2", "\u09b8\u09a4\u09c7\u09b0\u09cb",
            "\u0986\u09a0\u09be\u09b0\u09cb", "\u098a\u09a8\u09bf\u09b6", "\u09ac\u09bf\u09b6",
            "\u098f\u0995\u09c1\u09b6", "\u09ac\u09be\u0987\u09b6", "\u09a4\u09c7\u0987\u09b6",
            "\u099a\u09ac\u09cd\u09ac\u09bf\u09b6", "\u09aa\u0981\u099a\u09bf\u09b6",
            "\u099b\u09be\u09ac\u09cd\u09ac\u09bf\u09b6", "\u09b8\u09be\u09a4\u09be\u09b6", "\u0986\u09a0\u09be\u09b6",
            "\u098a\u09a8\u09a4\u09cd\u09b0\u09bf\u09b6", "\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u098f\u0995\u09a4\u09cd\u09b0\u09bf\u09b6", "\u09ac\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u09a4\u09c7\u09a4\u09cd\u09b0\u09bf\u09b6", "\u099a\u09cc\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u09aa\u0981\u09df\u09a4\u09cd\u09b0\u09bf\u09b6", "\u099b\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u09b8\u09be\u0987\u09a4\u09cd\u09b0\u09bf\u09b6", "\u0986\u099f\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u098a\u09a8\u099a\u09b2\u09cd\u09b2\u09bf\u09b6", "\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u098f\u0995\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09ac\u09bf\u09af\u09bc\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09a4\u09c7\u09a4\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u099a\u09c1\u09af\u09bc\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09aa\u0981\u09af\u09bc\u09a4\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u099b\u09c7\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09b8\u09be\u09a4\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u0986\u099f\u099a\u09b2\u09cd\u09b2\u09bf\u09b6", "\u098a\u09a8\u09aa\u099e\u09cd\u099a\u09be\u09b6",
            "\u09aa\u099e\u09cd\u099a\u09be\u09b6", "\u098f\u0995\u09be\u09a8\u09cd\u09a8",
            "\u09ac\u09be\u09b9\u09be\u09a8\u09cd\u09a8", "\u09a4\u09bf\u09aa\u09cd\u09aa\u09be\u09a8\u09cd\u09a8",
            "\u099a\u09c1\u09af\u09bc\u09be\u09a8\u09cd\u09a8", "\u09aa\u099e\u09cd\u099a\u09be\u09a8\u09cd\u09a8",
            "\u099b\u09be\u09aa\u09cd\u09aa\u09be\u09a8\u09cd\u09a8", "\u09b8\u09be\u09a4\u09be\u09a8\u09cd\u09a8",
            "\u0986\u099f\u09be\u09a8\u09cd\u09a8", "\u098a\u09a8\u09b7\u09be\u099f", "\u09b7\u09be\u099f",
            "\u098f\u0995\u09b7\u099f\u09cd\u099f\u09bf", "\u09ac\u09be\u09b7\u099f\u09cd\u099f\u09bf",
            "\u09a4\u09c7\u09b7\u099f\u09cd\u099f\u09bf", "\u099a\u09cc\u09b7\u099f\u09cd\u099f\u09bf",
            "\u09aa\u0981\u09af\u09bc\u09b7\u099f\u09cd\u099f\u09bf", "\u099b\u09c7\u09b7\u099f\u09cd\u099f\u09bf",
            "\u09b8\u09be\u09a4\u09b7\u099f\u09cd\u099f\u09bf", "\u0986\u099f\u09b7\u099f\u09cd\u099f\u09bf",
            "\u098a\u09a8\u09b8\u09a4\u09cd\u09a4\u09b0", "\u09b8\u09a4\u09cd\u09a4\u09b0",
            "\u098f\u0995\u09be\u09a4\u09cd\u09a4\u09b0", "\u09ac\u09be\u09b9\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u09a4\u09bf\u09af\u09bc\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u099a\u09c1\u09af\u09bc\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u09aa\u0981\u099a\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u099b\u09bf\u09af\u09bc\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u09b8\u09be\u09a4\u09be\u09a4\u09cd\u09a4\u09b0", "\u0986\u099f\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u098a\u09a8\u0986\u09b6\u09bf", "\u0986\u09b6\u09bf", "\u098f\u0995\u09be\u09b6\u09bf",
            "\u09ac\u09bf\u09b0\u09be\u09b6\u09bf", "\u09a4\u09bf\u09b0\u09be\u09b6\u09bf",
            "\u099a\u09c1\u09b0\u09be\u09b6\u09bf", "\u09aa\u0981\u099a\u09be\u09b6\u09bf",
            "\u099b\u09bf\u09af\u09bc\u09be\u09b6\u09bf", "\u09b8\u09be\u09a4\u09be\u09b6\u09bf",
            "\u0986\u099f\u09be\u09b6\u09bf", "\u098a\u09a8\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09a8\u09ac\u09cd\u09ac\u0987", "\u098f\u0995\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09ac\u09bf\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09a4\u09bf\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u099a\u09c1\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09aa\u0981\u099a\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u099b\u09bf\u09af\u09bc\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09b8\u09be\u09a4\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u0986\u099f\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09a8\u09bf\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987", "\u098f\u0995\u09b6\u09a4"
    };

    /**
     * Scale words placed after the count for each group: crore is 10,000,000, lakh 100,000,
     * thousand 1,000 and hundred 100.
     */
    private static final String hundred = "শত";
    private static final String thousand = "হাজার";
    private static final String lakh = "লাখ";
    private static final String crore = "কোটি";

    /**
     * Works for any value of zero or more. A crore count above 99, such as 214 from 2,147,483,647,
     * is itself spelled by recursion through the hundreds branch. For 1,234,567 the lakh step
     * gives convert(12) plus lakh and leaves 34,567. The thousand step gives convert(34) plus
     * thousand and leaves 567, the hundreds step gives units[5] plus hundred and leaves 67, and
     * units[67] ends it. A negative value passes none of the tests below and comes back as an
     * empty string.
     */
    public static String convert(int number) {
        // Only the top-level call can see zero, since every recursive call gets a quotient of at
        // least 1; so the zero word never appears inside a longer number.
        if (number == 0) {
            return "শূন্য";
        }

        String words = "";

        if (number >= 10000000) {
            words += convert(number / 10000000) + " " + crore + " ";
            number %= 10000000;
        }

        // After the crore remainder the value is below 10,000,000, so the lakh quotient here is at
        // most 99.
        if (number >= 100000) {
            words += convert(number / 100000) + " " + lakh + " ";
            number %= 100000;
        }

        // The value is now below 100,000, so the thousand quotient is 0–99.
        if (number >= 1000) {
            words += convert(number / 1000) + " " + thousand + " ";
            number %= 1000;
        }

        // The value is below 1,000 here, so this is its hundreds digit. A zero digit skips the
        // hundred word, as in 1,050, which goes from thousand straight to units[50].
        if ((number / 100) % 10 > 0) {
            words += units[(number / 100) % 10] + " " + hundred + " ";
            number %= 100;
        }

        // The remainder is 1–99, so one table lookup covers it; 0 adds nothing.
        if (number > 0) {
            words += units[number] + " ";
        }

        // Every appended piece ends with a space; trim drops the last one.
        return words.trim();
    }

    /**
     * Demo entry point. 100000 takes only the lakh branch, so it prints convert(1) followed by
     * lakh.
     */
    public static void main(String[] args) {
        // Example number: 100000
        int number = 100000;
        String words = convert(number);
        System.out.println("Number: " + number + " in words: " + words);
    }
}
