// Stand-in for the minified kotlin.coroutines.jvm.internal.ContinuationImpl: the real one, whose
// invokeSuspend is l.
package P2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements N2.d_2 {
    public c_2(c_2 completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }
}
