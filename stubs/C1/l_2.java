// Stand-in for the minified com.google.common.util.concurrent.ListenableFuture: the real interface (cancel(boolean) is Future's).
package C1;

import com.google.common.util.concurrent.ListenableFuture;

public interface l_2<V> extends ListenableFuture<V> {
}
