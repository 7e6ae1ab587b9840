// Stand-in for kotlin.jvm.functions.Function3 under the minified package V2.
package V2;

public interface Function3 {
    Object invoke(Object p0, Object p1, Object p2);
}
