/*
 * Converts between digit scripts, formats clock times, mobile numbers and ISO instants, and folds
 * text for search. Several methods first run normalizeDigits, so input typed in Persian or
 * Arabic-Indic digits behaves like ASCII. Dates are written as UTC instants and read back by
 * parseDate, while formatTime shows them in the fixed zone held in timeZone. All methods are
 * static and keep no state beyond that zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Digit, mobile number, time and search-text formatting shared by the screens, the store and the
 * offline scan rules.
 */
public final class Formats {
    public static final TimeZone timeZone = TimeZone.getTimeZone("Asia/Tehran");

    /** Persian and Arabic-Indic digits become ASCII digits; everything else stays. */
    public static String normalizeDigits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06f0' && c <= '\u06f9') {
                c = (char) ('0' + (c - '\u06f0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** The ASCII digits of the text, Persian and Arabic digits included, and nothing else. */
    public static String extractDigits(String text) {
        String normalized = normalizeDigits(text);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** ASCII digits become Persian digits. */
    public static String persianDigits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
        }
        return sb.toString();
    }

    public static String persianDigits(int number) {
        return persianDigits(String.valueOf(number));
    }

    /** Clock time (HH:mm) in the event's time zone; a missing time shows as a dash. */
    public static String formatTime(Date date) {
        if (date == null) {
            return "\u2014";
        }
        // A new SimpleDateFormat is made on each call, because the class keeps mutable state and
        // is not meant to be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /** ISO-8601 instant in UTC, as the server reads and writes it. */
    public static String formatDate(Date date) {
        // Instant.toString always ends in Z, which OffsetDateTime in parseDate accepts as an
        // offset.
        return date.toInstant().toString();
    }

    /** The inverse of formatDate; also takes an offset. Null for a blank or malformed text. */
    public static Date parseDate(String text) {
        // The literal text "null" also reads as no date.
        if (text == null || text.trim().isEmpty() || text.equals("null")) {
            return null;
        }
        try {
            // A text without an offset fails to parse and, like any malformed text, lands in the
            // catch and gives null.
            return Date.from(OffsetDateTime.parse(text.trim()).toInstant());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A mobile number as eleven ASCII digits, 09xxxxxxxxx, whatever prefix or digits it was typed with. */
    public static String normalizeMobile(String text) {
        String digits = extractDigits(text);
        // Example: "+98 912 345 6789" gives the digits 989123456789, twelve long with 98 in front,
        // so 98 goes. The ten digits that start with 9 then get a leading 0, giving 09123456789. A
        // 0098 prefix is removed at any length.
        if (digits.startsWith("0098")) {
            digits = digits.substring(4);
        } else if (digits.startsWith("98") && digits.length() == 12) {
            digits = digits.substring(2);
        }
        if (digits.length() == 10 && digits.startsWith("9")) {
            digits = "0" + digits;
        }
        return digits;
    }

    /** A mobile number for display: 0912 345 6789 in Persian digits. */
    public static String formatMobile(String text) {
        String mobile = normalizeMobile(text);
        // Numbers that do not normalise to eleven digits are shown unsplit.
        if (mobile.length() == 11) {
            mobile = mobile.substring(0, 4) + " " + mobile.substring(4, 7) + " " + mobile.substring(7);
        }
        return persianDigits(mobile);
    }

    /**
     * Folds text for search: Arabic yeh, kaf and heh become their Persian forms, diacritics and
     * zero-width characters go, digits become ASCII and letters lower case.
     */
    public static String normalize(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : normalizeDigits(text).toCharArray()) {
            if (c == '\u064a' || c == '\u0649') {
                c = '\u06cc';
            } else if (c == '\u0643') {
                c = '\u06a9';
            } else if (c == '\u0629') {
                c = '\u0647';
            } else if ((c >= '\u064b' && c <= '\u0652') || c == '\u0670' || c == '\u200c' || c == '\u200d' || c == '\u0640') {
                // These characters are dropped by skipping the append.
                continue;
            }
            sb.append(Character.toLowerCase(c));
        }
        // Runs of whitespace shrink to one space and the ends are trimmed, so two spaces, a, a
        // tab, b and a space fold to "a b".
        return sb.toString().replaceAll("\\s+", " ").trim();
    }
}
