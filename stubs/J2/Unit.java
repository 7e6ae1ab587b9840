// Stand-in for kotlin.Unit under the minified package J2: the one value is INSTANCE.
package J2;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
