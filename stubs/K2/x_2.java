// Stand-in for the minified kotlin.collections.MapsKt: each member hands on to the Kotlin standard library.
package K2;

import java.util.Map;

import J2.h_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    public static Object G(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Map I(h_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
