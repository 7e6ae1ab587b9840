// Stand-in for the minified kotlin.jvm.internal.Lambda: the real class under this name.
package W2;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
