// Stand-in for the minified androidx.camera.view.PreviewView: holds the real view.
package Q;

import androidx.camera.view.PreviewView;

public final class k_2 {
    public final PreviewView real;

    public k_2(PreviewView real) {
        this.real = real;
    }
}
