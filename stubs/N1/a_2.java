// Stand-in for the minified androidx.core.util.Consumer: a = accept; the real interface's accept hands on to it.
package N1;

import androidx.core.util.Consumer;

public interface a_2 extends Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
