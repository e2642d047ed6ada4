// Stand-in for Google Mobile Vision's TextRecognizer (com.google.android.gms.vision.text, not
// served here). Recognition hands on to Debian's tesseract-ocr: the frame's image is written to a
// temporary PNG and the `tesseract` binary reads it (`tesseract <png> stdout -l eng`). The binary is
// looked up on PATH; the system property `tesseract.path` names another one and `tesseract.lang`
// another language. Each paragraph tesseract prints (blocks split by blank lines) is one TextBlock.
// The PNG is written with javax.imageio, so this runs on a JVM host (Robolectric), where tesseract is.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class TextRecognizer extends Detector<TextBlock> {
    private TextRecognizer() {
    }

    /** The tesseract command: the system property tesseract.path, else tesseract on PATH. */
    private static String command() {
        String path = System.getProperty("tesseract.path");
        if (path != null && !path.isEmpty()) {
            return path;
        }
        String dirs = System.getenv("PATH");
        if (dirs != null) {
            for (String dir : dirs.split(File.pathSeparator)) {
                File f = new File(dir, "tesseract");
                if (f.canExecute()) {
                    return f.getPath();
                }
            }
        }
        return null;
    }

    /** Operational when the tesseract binary is there. */
    @Override
    public boolean isOperational() {
        String cmd = command();
        return cmd != null && new File(cmd).canExecute();
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        SparseArray<TextBlock> blocks = new SparseArray<>();
        String cmd = command();
        if (cmd == null) {
            return blocks;
        }
        File png = null;
        try {
            png = File.createTempFile("ocr-frame", ".png");
            ImageIO.write(toImage(frame), "png", png);
            String lang = System.getProperty("tesseract.lang", "eng");
            ProcessBuilder builder = new ProcessBuilder(cmd, png.getPath(), "stdout", "-l", lang)
                    .redirectError(ProcessBuilder.Redirect.appendTo(new File("/dev/null")));
            builder.environment().put("OMP_THREAD_LIMIT", "1"); // one frame is small: threads only wait on a busy machine
            Process process = builder.start();
            String text = readAll(process.getInputStream());
            process.waitFor();
            int key = 0;
            for (String paragraph : text.split("\\n\\s*\\n")) {
                String value = paragraph.trim();
                if (!value.isEmpty()) {
                    blocks.append(key++, new TextBlock(value));
                }
            }
        } catch (IOException e) {
            return blocks;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The frame's pixels: from its bitmap, else from its NV21 bytes. */
    private static BufferedImage toImage(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        int w = frame.getMetadata().getWidth();
        int h = frame.getMetadata().getHeight();
        int[] argb = new int[w * h];
        if (bitmap != null) {
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        } else {
            ByteBuffer data = frame.getGrayscaleImageData();
            byte[] nv21 = new byte[data.remaining()];
            data.duplicate().get(nv21);
            nv21ToArgb(nv21, w, h, argb);
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, argb, 0, w);
        return image;
    }

    private static void nv21ToArgb(byte[] nv21, int w, int h, int[] argb) {
        int frameSize = w * h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int lum = nv21[y * w + x] & 0xff;
                int uvIndex = frameSize + (y >> 1) * w + (x & ~1);
                int v = uvIndex + 1 < nv21.length ? (nv21[uvIndex] & 0xff) - 128 : 0;
                int u = uvIndex + 1 < nv21.length ? (nv21[uvIndex + 1] & 0xff) - 128 : 0;
                int r = clamp(lum + (int) (1.402f * v));
                int g = clamp(lum - (int) (0.344f * u + 0.714f * v));
                int b = clamp(lum + (int) (1.772f * u));
                argb[y * w + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
