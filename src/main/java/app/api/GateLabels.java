/*
 * Holds a fixed table of five action modes, each paired with a fixed display text, built once when
 * the class loads by passing J2.h_2 pairs to x_2.I.
 */
package app.api;

import K2.x_2;

import J2.h_2;

public abstract class GateLabels {

    // Maps action modes to their display labels
    public static final Object labels = x_2.I(new h_2("ENTRY", "\u0648\u0631\u0648\u062f"),
            new h_2("TEMP_EXIT", "\u062e\u0631\u0648\u062c \u0645\u0648\u0642\u062a"),
            new h_2("RETURN", "\u0628\u0627\u0632\u06af\u0634\u062a"),
            new h_2("FINAL_EXIT", "\u062e\u0631\u0648\u062c \u0646\u0647\u0627\u06cc\u06cc"),
            new h_2("EMERGENCY_EXIT", "\u062e\u0631\u0648\u062c \u0627\u0636\u0637\u0631\u0627\u0631\u06cc"));
}
