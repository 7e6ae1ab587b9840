// Stand-in for the minified kotlin.jvm.functions.Function0: invoke is a.
package V2;

public interface a_2 {
    Object a();
}
