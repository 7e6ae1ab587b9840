// Stand-in for the minified androidx.lifecycle.LifecycleOwner: the real interface under this name.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
