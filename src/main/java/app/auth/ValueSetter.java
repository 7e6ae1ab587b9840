/*
 * Stores its fixed int, boxed as an Integer, into the captured state each time it is invoked,
 * overwriting any earlier value.
 */
package app.auth;

public final class ValueSetter implements V2.Function0 {
    public final int value;
    public final s0.MutableState state;

    public ValueSetter(int value, s0.MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Integer.valueOf(this.value));
        return J2.Unit.INSTANCE;
    }
}
