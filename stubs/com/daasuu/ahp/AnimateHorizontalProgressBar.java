// Stand-in for AnimateHorizontalProgressBar (com.daasuu.ahp, not served here): a horizontal
// ProgressBar whose setProgressWithAnim moves the shown progress to the new value over a short
// animation.
package com.daasuu.ahp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {
    private long animDuration = 1200L;
    private ValueAnimator progressAnimator;

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public long getAnimDuration() {
        return animDuration;
    }

    /** Animates the shown progress from its current value to progress. */
    public void setProgressWithAnim(int progress) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(getProgress(), progress);
        progressAnimator.setDuration(animDuration);
        progressAnimator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        progressAnimator.start();
    }
}
