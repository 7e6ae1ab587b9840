// Stand-in for a minified ComposeUiNode setter lambda (kotlin Function2<ComposeUiNode, T, Unit>): holds the real setter.
package c1;

import kotlin.jvm.functions.Function2;

public final class h_2 {
    public final Function2 real;

    public h_2(Function2 real) {
        this.real = real;
    }
}
