// Stand-in for the minified androidx.core.provider.FontsContractCompat.FontRequestCallback: the real callback class, whose onTypefaceRetrieved / onTypefaceRequestFailed the runnables F.h_2 and L1.a_2 call.
package A;

import androidx.core.provider.FontsContractCompat;

public class a_2 extends FontsContractCompat.FontRequestCallback {
}
