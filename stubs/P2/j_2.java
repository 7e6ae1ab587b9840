// Stand-in for the minified kotlin.coroutines.jvm.internal.SuspendLambda: the real one, whose
// invokeSuspend is l; j is create and g is invoke in the subclasses.
package P2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda implements N2.d_2 {
    public j_2(int arity, N2.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object l(Object result);

    public abstract N2.d_2 j(N2.d_2 completion, Object value);

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }
}
