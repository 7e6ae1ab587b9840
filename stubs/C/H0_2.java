// Stand-in for the minified androidx.camera.core.impl.UseCaseConfig: no member of it is called here.
package C;

public interface H0_2 {
}
