// Stand-in for Android-SpeechRecognitionView's RmsAnimator (not served here): the bars follow the
// sound level; each onRmsChanged sets the level and animate() moves every bar's height towards it.
package com.github.zagum.speechrecognitionview.animators;

import com.github.zagum.speechrecognitionview.RecognitionBar;

import java.util.List;

public class RmsAnimator implements BarParamsAnimator {
    private static final float[] BAR_SHARE = {0.7f, 1f, 0.85f, 0.95f, 0.6f};

    private final List<RecognitionBar> bars;
    private boolean playing;
    private float level;

    public RmsAnimator(List<RecognitionBar> bars) {
        this.bars = bars;
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** rmsdB runs from about -2 (silence) to 10 (loud); it is kept as a level from 0 to 1. */
    public void onRmsChanged(float rmsdB) {
        level = Math.max(0f, Math.min(1f, (rmsdB + 2f) / 12f));
    }

    public float getLevel() {
        return level;
    }

    @Override
    public void animate() {
        if (!playing) {
            return;
        }
        for (int i = 0; i < bars.size(); i++) {
            RecognitionBar bar = bars.get(i);
            int min = bar.getRadius() * 2;
            int target = min + (int) ((bar.getMaxHeight() - min) * level * BAR_SHARE[i % BAR_SHARE.length]);
            bar.setHeight(bar.getHeight() + (target - bar.getHeight()) / 2);
        }
    }
}
