/*
 * Declares four constants, SETUP, EVENTS, HOME and SCAN, with ordinals 0 to 3.
 */
package app.auth;

public enum Screen {
    SETUP,
    EVENTS,
    HOME,
    SCAN;
}
