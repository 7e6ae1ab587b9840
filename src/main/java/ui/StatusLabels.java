/*
 * Maps a registration status code to its fixed display label with a switch. Null gives the same
 * dash that Formats uses for a missing time, and any unknown code is returned as it stands.
 */
package ui;

/** Persian labels of a registration's status, as the scan results and lists show them. */
public final class StatusLabels {
    private StatusLabels() {
    }

    public static String labelOf(String status) {
        if (status == null) {
            return "\u2014";
        }
        switch (status) {
            case "PENDING":
                return "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc";
            case "WAITLIST":
                return "\u0641\u0647\u0631\u0633\u062a \u0627\u0646\u062a\u0638\u0627\u0631";
            case "ACCEPTED":
                return "\u067e\u0630\u06cc\u0631\u0641\u062a\u0647 \u0634\u062f\u0647";
            // ADMITTED and PRESENT share one label.
            case "ADMITTED":
            case "PRESENT":
                return "\u062d\u0627\u0636\u0631";
            case "TEMP_OUT":
                return "\u062e\u0631\u0648\u062c \u0645\u0648\u0642\u062a";
            case "LEFT":
                return "\u062e\u0627\u0631\u062c \u0634\u062f\u0647";
            case "CANCELLED":
                return "\u0644\u063a\u0648 \u0634\u062f\u0647";
            case "REJECTED":
                return "\u0631\u062f \u0634\u062f\u0647";
            // The match is case-sensitive, so a code in any other case, such as "pending", also
            // comes back unchanged.
            default:
                return status;
        }
    }
}
