// Stand-in for Google Mobile Vision's CameraSource (com.google.android.gms.vision, not served
// here). The camera is a device, so frames come from an image file instead: the system property
// `smemobile.camera.image` (or else the environment variable SMEMOBILE_CAMERA_IMAGE) names a PNG or
// JPEG. start() reads it (start throws IOException when no file is named or it cannot be read);
// then a thread hands the same picture, as NV21 camera bytes, to the detector's receiveFrame at
// the requested frame rate until stop() or release(). The preview size is the picture's size.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;
    public static final String IMAGE_PROPERTY = "smemobile.camera.image";

    private Context context;
    private Detector<?> detector;
    private int facing = CAMERA_FACING_BACK;
    private float requestedFps = 30.0f;
    private boolean autoFocus;
    private Size previewSize;
    private Thread processingThread;
    private volatile boolean active;

    private CameraSource() {
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    public CameraSource start() throws IOException {
        synchronized (this) {
            if (processingThread != null) {
                return this;
            }
            String path = System.getProperty(IMAGE_PROPERTY);
            if (path == null || path.isEmpty()) {
                path = System.getenv("SMEMOBILE_CAMERA_IMAGE");
            }
            if (path == null || path.isEmpty()) {
                throw new IOException("No camera image: set the system property " + IMAGE_PROPERTY);
            }
            File file = new File(path);
            int[] size = new int[2];
            int[] argb = readPixels(file, size);
            int width = size[0];
            int height = size[1];
            previewSize = new Size(width, height);
            final ByteBuffer nv21 = ByteBuffer.wrap(toNv21(argb, width, height));
            final long interval = (long) (1000f / (requestedFps > 0 ? requestedFps : 30f));
            active = true;
            processingThread = new Thread(() -> {
                int id = 0;
                while (active) {
                    Frame frame = new Frame.Builder()
                            .setImageData(nv21, width, height, ImageFormat.NV21)
                            .setId(id++)
                            .setTimestampMillis(System.currentTimeMillis())
                            .setRotation(Frame.ROTATION_0)
                            .build();
                    try {
                        detector.receiveFrame(frame);
                    } catch (Throwable t) {
                        Log.e("CameraSource", "Exception thrown from receiver.", t);
                    }
                    try {
                        // Each detection is followed by a fixed sleep of 1000/fps ms (33 ms at the
                        // default 30 fps), so frames come more slowly than asked by the detection
                        // time; the library delivers frames as the camera produces them.
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "CameraSource frames");
            processingThread.setDaemon(true);
            processingThread.start();
            return this;
        }
    }

    /**
     * The holder is ignored and nothing is drawn to it, whereas the library shows the camera
     * preview on that surface.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        return start();
    }

    public void stop() {
        synchronized (this) {
            active = false;
            if (processingThread != null) {
                processingThread.interrupt();
                processingThread = null;
            }
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    /** ARGB pixels of the picture; size gets its width and height. */
    private static int[] readPixels(File file, int[] size) throws IOException {
        if (!file.canRead()) {
            throw new IOException("Cannot read camera image " + file);
        }
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
            if (image != null) {
                size[0] = image.getWidth();
                size[1] = image.getHeight();
                return image.getRGB(0, 0, size[0], size[1], null, 0, size[0]);
            }
        } catch (LinkageError e) {
            // no javax.imageio (a device): decode with the framework below
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("Cannot decode camera image " + file);
        }
        size[0] = bitmap.getWidth();
        size[1] = bitmap.getHeight();
        int[] argb = new int[size[0] * size[1]];
        bitmap.getPixels(argb, 0, size[0], 0, 0, size[0], size[1]);
        return argb;
    }

    /** NV21 as a camera gives it: the Y plane, then interleaved V and U at half resolution. */
    private static byte[] toNv21(int[] argb, int width, int height) {
        int frameSize = width * height;
        byte[] out = new byte[frameSize + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int uvIndex = frameSize;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                out[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0 && uvIndex + 1 < out.length) {
                    out[uvIndex++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    out[uvIndex++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return out;
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }

    public static class Builder {
        private final CameraSource source = new CameraSource();

        public Builder(Context context, Detector<?> detector) {
            if (context == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            source.context = context;
            source.detector = detector;
        }

        /**
         * Facing is only stored and reported back by getCameraFacing; no camera is chosen, where
         * the library opens the camera facing that way.
         */
        public Builder setFacing(int facing) {
            if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT) {
                throw new IllegalArgumentException("Invalid camera: " + facing);
            }
            source.facing = facing;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            if (fps <= 0) {
                throw new IllegalArgumentException("Invalid fps: " + fps);
            }
            source.requestedFps = fps;
            return this;
        }

        /**
         * The flag is only stored; no focusing happens, where the library sets the camera's focus
         * mode from it.
         */
        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            source.autoFocus = autoFocusEnabled;
            return this;
        }

        public CameraSource build() {
            return source;
        }
    }
}
