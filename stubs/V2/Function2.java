// Stand-in for kotlin.jvm.functions.Function2 under the minified package V2.
package V2;

public interface Function2 {
    Object invoke(Object p0, Object p1);
}
