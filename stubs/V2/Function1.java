// Stand-in for kotlin.jvm.functions.Function1 under the minified package V2.
package V2;

public interface Function1 {
    Object invoke(Object p0);
}
