// Stand-in for the minified androidx.compose.runtime.DisposableEffectResult: a = dispose; the real interface's dispose hands on to it.
package s0;

public interface D_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
