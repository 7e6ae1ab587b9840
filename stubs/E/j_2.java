// Stand-in for a minified merged class: l and n are the app's own compiled composables FormCard and PrimaryButton (app.ui.ScreenHelpers), V is androidx.core's ContextCompat.getMainExecutor.
package E;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

import app.ui.ScreenHelpers;

public final class j_2 {
    private j_2() {
    }

    public static void l(E0.o_2 modifier, A0.c_2 content, s0.o_2 composer, int changed, int defaults) {
        ScreenHelpers.FormCard(E0.o_2.m(modifier), (kotlin.jvm.functions.Function2) content.real, composer.real, changed, defaults);
        composer.sync();
    }

    public static void n(String text, V2.a_2 onClick, Object modifier, boolean enabled, boolean loading, String icon, s0.o_2 composer, int changed, int defaults) {
        ScreenHelpers.PrimaryButton(text, (kotlin.jvm.functions.Function0) onClick, E0.o_2.m(modifier), enabled, loading, icon, composer.real, changed, defaults);
        composer.sync();
    }

    public static Executor V(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
