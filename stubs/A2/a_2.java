// Stand-in for the minified com.google.zxing.pdf417.decoder.ec.ModulusGF (package-private in zxing): the field modulo 929; c is its zero polynomial, a adds, c(x, y) multiplies.
package A2;

import app.camera.MergedObject;

public final class a_2 {
    private static final int MODULUS = 929;

    public final MergedObject c = new MergedObject(this, new int[]{0});

    public int a(int x, int y) {
        return (x + y) % MODULUS;
    }

    public int c(int x, int y) {
        return (int) ((long) x * y % MODULUS);
    }
}
