// Stand-in for the minified androidx.compose.runtime.saveable.Saver: d is save(scope, value).
package B0;

public interface p_2 {
    Object d(d_2 scope, Object value);
}
