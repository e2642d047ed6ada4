// Stand-in for Google Mobile Vision's Frame (com.google.android.gms.vision, not served here).
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

/**
 * One image handed to a detector: a Bitmap, or camera bytes (NV21) with their size.
 */
public class Frame {
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private final Metadata metadata = new Metadata();
    private ByteBuffer imageData;
    private Bitmap bitmap;

    private Frame() {
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The camera bytes as given; for a bitmap frame, one luminance byte per pixel. */
    public ByteBuffer getGrayscaleImageData() {
        if (bitmap == null) {
            return imageData;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] grey = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        return ByteBuffer.wrap(grey);
    }

    /** Size, rotation and format of a frame. */
    public static class Metadata {
        private int width;
        private int height;
        private int id;
        private long timestampMillis;
        private int rotation;
        private int format = -1;

        public Metadata() {
        }

        public Metadata(Metadata other) {
            width = other.width;
            height = other.height;
            id = other.id;
            timestampMillis = other.timestampMillis;
            rotation = other.rotation;
            format = other.format;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public long getTimestampMillis() {
            return timestampMillis;
        }

        public int getRotation() {
            return rotation;
        }

        public int getFormat() {
            return format;
        }
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap image) {
            frame.bitmap = image;
            frame.metadata.width = image.getWidth();
            frame.metadata.height = image.getHeight();
            return this;
        }

        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            if (data == null) {
                throw new IllegalArgumentException("Null image data supplied.");
            }
            // There is no check that the buffer holds at least width × height bytes, which the
            // library rejects with IllegalArgumentException.
            if (format != ImageFormat.NV16 && format != ImageFormat.NV21 && format != ImageFormat.YV12) {
                throw new IllegalArgumentException("Unsupported image format: " + format);
            }
            frame.imageData = data;
            frame.metadata.width = width;
            frame.metadata.height = height;
            frame.metadata.format = format;
            return this;
        }

        public Builder setId(int id) {
            frame.metadata.id = id;
            return this;
        }

        public Builder setTimestampMillis(long timestampMillis) {
            frame.metadata.timestampMillis = timestampMillis;
            return this;
        }

        public Builder setRotation(int rotation) {
            frame.metadata.rotation = rotation;
            return this;
        }

        public Frame build() {
            if (frame.imageData == null && frame.bitmap == null) {
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
            return frame;
        }
    }
}
