// Stand-in for Google Mobile Vision's Detector (com.google.android.gms.vision, not served here).
package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Finds items in a frame. Frames that arrive through receiveFrame (from a CameraSource) are
 * detected and the results handed to the processor.
 */
public abstract class Detector<T> {
    private final Object processorLock = new Object();
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public boolean isOperational() {
        return true;
    }

    public void receiveFrame(Frame frame) {
        Frame.Metadata metadata = new Frame.Metadata(frame.getMetadata());
        SparseArray<T> items = detect(frame);
        synchronized (processorLock) {
            if (processor == null) {
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            }
            processor.receiveDetections(new Detections<>(items, metadata, isOperational()));
        }
    }

    public void setProcessor(Processor<T> processor) {
        synchronized (processorLock) {
            this.processor = processor;
        }
    }

    /**
     * The processor is only dropped, while the library also calls the processor's release(), a
     * method this stub's Processor lacks.
     */
    public void release() {
        synchronized (processorLock) {
            processor = null;
        }
    }

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;
        private final Frame.Metadata frameMetadata;
        private final boolean operational;

        public Detections(SparseArray<T> items, Frame.Metadata frameMetadata, boolean operational) {
            this.items = items;
            this.frameMetadata = frameMetadata;
            this.operational = operational;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }

        public Frame.Metadata getFrameMetadata() {
            return frameMetadata;
        }

        public boolean detectorIsOperational() {
            return operational;
        }
    }
}
