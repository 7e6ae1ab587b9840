// Stand-in for the minified androidx.emoji2.text.TypefaceEmojiSpan (final in emoji2): holds the real span for the rasterizer; V1.x_2 sets that span.
package V1;

import androidx.emoji2.text.TypefaceEmojiSpan;

public final class v_2 {
    public final TypefaceEmojiSpan span;

    public v_2(u_2 rasterizer) {
        this.span = new TypefaceEmojiSpan(rasterizer.rasterizer);
    }
}
