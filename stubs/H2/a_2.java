// Stand-in for the minified kotlin.jvm.functions.Function0 as the API client holds it: invoke is a.
package H2;

public interface a_2 extends V2.a_2 {
}
