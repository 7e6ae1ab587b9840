/*
 * One step of a field-by-field hash: combine(1, 31, "a") gives (1 + 97) * 31 = 3038, and a null
 * value adds 0.
 */
package common;

/** The step of a generated hashCode: adds the value's hash to the running hash, then multiplies. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
