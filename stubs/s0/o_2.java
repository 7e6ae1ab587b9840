// Stand-in for the minified androidx.compose.runtime.Composer: wraps the real Composer (new s0.o_2(currentComposer)) and hands every call on to it; P (compoundKeyHash) and O (inserting) are refreshed after each call.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.Typography;

public final class o_2 {
    public final Composer real;
    /**
     * P and O are a snapshot from the last call that runs sync, so x, G, a0, the change checks, m
     * and k leave them as they were; the real Composer's compoundKeyHash and inserting always read
     * the current state.
     */
    public int P;
    public boolean O;

    public o_2(Composer real) {
        this.real = real;
        sync();
    }

    public Composer getReal() {
        return real;
    }

    /** Refreshes the fields P and O from the real composer. */
    public void sync() {
        P = real.getCompoundKeyHash();
        O = real.getInserting();
    }

    public boolean x() {
        return real.getSkipping();
    }

    public void L() {
        real.skipToGroupEnd();
        sync();
    }

    public void Q(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** p(true) ends a node, p(false) a replace group. */
    public void p(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public o_2 S(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** endRestartGroup; the scope stand-in registers its block with the real scope. */
    public i0_2 r() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new i0_2(scope);
    }

    public Object G() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    public void a0(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return real.changed(value);
    }

    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    public boolean d(int value) {
        return real.changed(value);
    }

    public boolean e(long value) {
        return real.changed(value);
    }

    public boolean c(float value) {
        return real.changed(value);
    }

    public e0_2 m() {
        return new e0_2(real.getCurrentCompositionLocalMap());
    }

    public void U() {
        real.startReusableNode();
        sync();
    }

    public void l(kotlin.jvm.functions.Function0<?> factory) {
        real.createNode(factory);
        sync();
    }

    public void d0() {
        real.useNode();
        sync();
    }

    /** consume; a real Typography comes back as its stand-in p0.c0_2. */
    public Object k(CompositionLocal<?> local) {
        Object value = real.consume(local);
        // A Typography comes back wrapped in p0.c0_2 here, while the real consume returns the
        // provided value itself.
        return value instanceof Typography ? new p0.c0_2((Typography) value) : value;
    }
}
