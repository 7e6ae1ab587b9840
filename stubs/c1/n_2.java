// Stand-in for a minified merged Compose UI lambda (kotlin Function0); N is DepthSortedSet's mapOfOriginalDepth initialiser: a new LinkedHashMap.
package c1;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    public static final n_2 N = new n_2(0);

    private final int kind;

    private n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap();
    }
}
