package app.util;

/** The screens' name for PhoneUtils: every member is PhoneUtils' own. */
public final class Formats extends PhoneUtils {
    private Formats() {
    }
}
