// Stand-in for the minified androidx.compose.runtime.internal.ComposableLambdaKt: b = rememberComposableLambda(key, tracked = true, block).
package A0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class h_2 {
    private h_2() {
    }

    public static c_2 b(int key, Object block, s0.o_2 composer) {
        c_2 result = new c_2(ComposableLambdaKt.rememberComposableLambda(key, true, c_2.adapt(block), composer.real, 0));
        composer.sync();
        return result;
    }
}
