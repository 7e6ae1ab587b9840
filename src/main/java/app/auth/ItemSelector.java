package app.auth;

/**
 * Kind 0 maps a ScanMode to its id and is used as keySelector in MobileCodeHandler. Other kinds
 * return the element only when it is an f3.r_2, else null.
 */
public final class ItemSelector implements V2.Function1 {
    public final int kind;

    public ItemSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                ScanMode scanMode = (ScanMode) p0;
                W2.Intrinsics.e(scanMode, "it");
                return scanMode.key;
            default:
                N2.g_2 element = (N2.g_2) p0;
                if (element instanceof f3.r_2) {
                    return (f3.r_2) element;
                }
                return null;
        }
    }
}
