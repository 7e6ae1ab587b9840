// Stand-in for a minified merged Compose UI lambda (kotlin Function0); N is DepthSortedSet's mapOfOriginalDepth initialiser: a new LinkedHashMap; CONSTRUCTOR is ComposeUiNode.Constructor (a new layout node).
package c1;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    public static final n_2 N = new n_2(0);
    public static final n_2 CONSTRUCTOR = new n_2(1);

    private final int kind;

    private n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
        }
        return new LinkedHashMap();
    }
}
