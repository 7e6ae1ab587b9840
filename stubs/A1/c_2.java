// Stand-in for a minified merged lambda (kotlin Function1); kind 10 is ProcessCameraProvider.getInstance's step from the started CameraX to the provider for that context (the real provider, which the initialisation future already yields).
package A1;

public final class c_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;
    private final Object context;

    public c_2(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object cameraX) {
        if (kind != 10) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        // Returns its input as is; the real step builds the provider from CameraX.
        return cameraX;
    }
}
