// Stand-in for minified Compose runtime helpers (merged; other members are written elsewhere). Here I = SnapshotStateKt.mutableStateOf(value, policy), P = Updater.set (inlined), S = updateChangedFlags, a = CompositionLocalProvider(value, content).
package s0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class d_2 {
    private d_2() {
    }

    public static b0 I(Object value, O_2 policy) {
        return new b0(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** Updater.set: applies setter to the current node when inserting or when value differs from the remembered one. */
    public static void P(c1.h_2 setter, Object value, o_2 composer) {
        Object real = unwrap(value);
        if (composer.real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.real.rememberedValue(), real)) {
            composer.real.updateRememberedValue(real);
            composer.real.apply(real, setter.real);
        }
        composer.sync();
    }

    public static int S(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void a(ProvidedValue<?> value, A0.c_2 content, o_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content.real, composer.real, changed);
        composer.sync();
    }

    private static Object unwrap(Object value) {
        if (value instanceof a1.G_2) {
            return ((a1.G_2) value).real();
        }
        if (value instanceof e0_2) {
            return ((e0_2) value).real;
        }
        if (value instanceof E0.o_2) {
            return ((E0.o_2) value).real;
        }
        return value;
    }
}
