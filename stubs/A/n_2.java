// Stand-in for the minified androidx.camera.core.UseCase: holds the real use case.
package A;

import androidx.camera.core.UseCase;

public final class n_2 {
    public final UseCase real;

    public n_2(UseCase real) {
        this.real = real;
    }
}
