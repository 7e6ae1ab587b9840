// Stand-in for the minified androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (package-private): f = handleEmoji(text, start, end, rasterizer), a = getResult().
package V1;

public interface n_2 {
    boolean f(CharSequence text, int start, int end, u_2 rasterizer);

    Object a();
}
