// Stand-in for the minified androidx.compose.runtime.saveable.SaverScope: the scope a Saver saves in; no member of it is called here.
package B0;

public interface d_2 {
}
