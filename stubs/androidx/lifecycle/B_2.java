// Stand-in for the minified androidx.lifecycle.MutableLiveData: the real class.
package androidx.lifecycle;

public class B_2 extends MutableLiveData {
}
