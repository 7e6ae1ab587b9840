// Stand-in for kotlin.jvm.functions.Function0 under the minified package V2.
package V2;

public interface Function0 {
    Object invoke();
}
