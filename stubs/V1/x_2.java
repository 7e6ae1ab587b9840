// Stand-in for the minified androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (package-private): holds the Spannable and sets spans on it (a V1.v_2 as its real TypefaceEmojiSpan).
package V1;

import android.text.Spannable;

public final class x_2 {
    public final Spannable spannable;

    public x_2(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        spannable.setSpan(what instanceof v_2 ? ((v_2) what).span : what, start, end, flags);
    }
}
