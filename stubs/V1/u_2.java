// Stand-in for the minified androidx.emoji2.text.TypefaceEmojiRasterizer: holds the real rasterizer; c is its cache bits (4 = preferred system render, as isPreferredSystemRender reads them).
package V1;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class u_2 {
    public final TypefaceEmojiRasterizer rasterizer;
    public int c;

    public u_2(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
        this.c = rasterizer.isPreferredSystemRender() ? 4 : 0;
    }
}
