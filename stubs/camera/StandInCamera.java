// Stand-in for the phone's camera, a device that Robolectric hasn't: what is held in front of it
// (a QR code that zxing renders from a text the run gives, or nothing) reaches each attached
// analyzer as a camera frame of luminance, as CameraX's ImageAnalysis hands frames on.
package camera;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInCamera {
    private static final int SIZE = 480;
    private static final List<ImageAnalysis.Analyzer> analyzers = new CopyOnWriteArrayList<>();

    private StandInCamera() {
    }

    /** The scanner's analyzer starts receiving this camera's frames. */
    public static void attach(ImageAnalysis.Analyzer analyzer) {
        analyzers.add(analyzer);
    }

    public static void detach(ImageAnalysis.Analyzer analyzer) {
        analyzers.remove(analyzer);
    }

    public static boolean isAttached() {
        return !analyzers.isEmpty();
    }

    /** One frame of a QR code of the text (null: of an empty white card) to every attached analyzer. */
    public static void show(String text) {
        byte[] luminance = new byte[SIZE * SIZE];
        java.util.Arrays.fill(luminance, (byte) 0xFF);
        if (text != null) {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
                for (int y = 0; y < SIZE; y++) {
                    for (int x = 0; x < SIZE; x++) {
                        if (matrix.get(x, y)) {
                            luminance[y * SIZE + x] = 0;
                        }
                    }
                }
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }
        for (ImageAnalysis.Analyzer analyzer : analyzers) {
            analyzer.analyze(new Frame(luminance));
        }
    }

    private static final class Frame implements ImageProxy, ImageProxy.PlaneProxy, ImageInfo {
        private final ByteBuffer buffer;
        private final long timestamp = System.nanoTime();
        private Rect crop = new Rect(0, 0, SIZE, SIZE);

        Frame(byte[] luminance) {
            buffer = ByteBuffer.wrap(luminance);
        }

        /**
         * Closing frees nothing here, while CameraX's ImageAnalysis waits for a frame to be closed
         * before it hands on the next one.
         */
        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return SIZE; }
        @Override public int getWidth() { return SIZE; }
        /**
         * This frame has only one plane, of luminance, while a YUV_420_888 frame from CameraX has
         * three (Y, U and V).
         */
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[] {this}; }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public Image getImage() { return null; }
        @Override public int getRowStride() { return SIZE; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return buffer.duplicate(); }
        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder builder) { }
    }
}
