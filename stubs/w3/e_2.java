// Stand-in for minified Kotlin stdlib helpers: F = lazy(LazyThreadSafetyMode.NONE, initializer), J = File.readText(), S = File.writeText(text) (UTF-8).
package w3;

import java.io.File;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class e_2 {
    private e_2() {
    }

    public static J2.e_2 F(Function0 initializer) {
        return new J2.e_2(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    public static String J(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void S(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
