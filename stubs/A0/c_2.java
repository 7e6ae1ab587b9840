// Stand-in for the minified androidx.compose.runtime.internal.ComposableLambdaImpl: new c_2(key, block, tracked) makes the real composableLambdaInstance around block, adapted so that a Java block (V2.e_2 / V2.Function2 / V2.f / V2.Function3 / V2.g_2) gets the s0.o_2 stand-in and stand-in scopes; a real Kotlin composable lambda is used as it is. real is the real ComposableLambda (usable as @Composable () -> Unit); g/f/d invoke it.
package A0;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 implements V2.e_2 {
    public final ComposableLambda real;

    public c_2(int key, Object block, boolean tracked) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block));
    }

    c_2(ComposableLambda real) {
        this.real = real;
    }

    /** Invokes the lambda as @Composable () -> Unit; composer is the s0.o_2 stand-in or a real Composer. */
    @Override
    public Object g(Object composer, Object changed) {
        return real.invoke(real(composer), ((Number) changed).intValue());
    }

    /** Invokes the lambda as @Composable S.() -> Unit. */
    public Object f(Object scope, Object composer, Object changed) {
        return real.invoke(scope, real(composer), ((Number) changed).intValue());
    }

    /** Invokes the lambda as @Composable S.(Int) -> Unit. */
    public Object d(Object scope, Object index, Object composer, Object changed) {
        return real.invoke(scope, index, real(composer), ((Number) changed).intValue());
    }

    private static Composer real(Object composer) {
        return composer instanceof s0.o_2 ? ((s0.o_2) composer).real : (Composer) composer;
    }

    static Object adapt(Object block) {
        if (block instanceof V2.e_2) {
            V2.e_2 b = (V2.e_2) block;
            return (kotlin.jvm.functions.Function2<Composer, Integer, Object>) (c, ch) -> b.g(new s0.o_2(c), ch);
        }
        if (block instanceof V2.Function2) {
            V2.Function2 b = (V2.Function2) block;
            return (kotlin.jvm.functions.Function2<Composer, Integer, Object>) (c, ch) -> b.invoke(new s0.o_2(c), ch);
        }
        if (block instanceof V2.f) {
            V2.f b = (V2.f) block;
            return (kotlin.jvm.functions.Function3<Object, Composer, Integer, Object>) (s, c, ch) -> b.f(scope(s), new s0.o_2(c), ch);
        }
        if (block instanceof V2.Function3) {
            V2.Function3 b = (V2.Function3) block;
            return (kotlin.jvm.functions.Function3<Object, Composer, Integer, Object>) (s, c, ch) -> b.invoke(scope(s), new s0.o_2(c), ch);
        }
        if (block instanceof V2.g_2) {
            V2.g_2 b = (V2.g_2) block;
            return (kotlin.jvm.functions.Function4<Object, Object, Composer, Integer, Object>) (s, i, c, ch) -> b.d(scope(s), (Comparable) i, new s0.o_2(c), ch);
        }
        return block;
    }

    /** The stand-in for a real receiver scope. */
    static Object scope(Object scope) {
        if (scope instanceof RowScope) {
            return new d0.L_2((RowScope) scope);
        }
        if (scope instanceof LazyItemScope) {
            return new e0.b_2((LazyItemScope) scope);
        }
        if (scope instanceof LazyGridItemScope) {
            return new f0.j_2((LazyGridItemScope) scope);
        }
        if (scope instanceof AnimatedVisibilityScope) {
            return new W.l_2((AnimatedVisibilityScope) scope);
        }
        return scope;
    }
}
