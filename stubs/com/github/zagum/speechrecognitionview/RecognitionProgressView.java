// Stand-in for Android-SpeechRecognitionView's RecognitionProgressView
// (com.github.zagum.speechrecognitionview, not served here): five coloured bars that show the
// speech level. It listens to the SpeechRecognizer it is given, passes every callback on to the
// app's RecognitionListener, and hands the sound level (onRmsChanged) to an RmsAnimator.
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

import com.github.zagum.speechrecognitionview.animators.BarParamsAnimator;
import com.github.zagum.speechrecognitionview.animators.RmsAnimator;

import java.util.ArrayList;
import java.util.List;

public class RecognitionProgressView extends View implements RecognitionListener {
    public static final int BARS_COUNT = 5;

    public final List<RecognitionBar> recognitionBars = new ArrayList<>();
    public BarParamsAnimator animator;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int[] barColors = {0xff4285f4, 0xffea4335, 0xfffbbc05, 0xff4285f4, 0xff34a853};
    private int[] barMaxHeights = {60, 76, 58, 80, 55};
    private int circleRadius = 5;
    private int spacing = 11;
    private int idleAmplitude = 3;
    private int rotationRadius = 25;
    private boolean animating;
    private boolean speaking;
    private SpeechRecognizer speechRecognizer;
    private RecognitionListener recognitionListener;

    public RecognitionProgressView(Context context) {
        this(context, null);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        speechRecognizer = recognizer;
        speechRecognizer.setRecognitionListener(this);
    }

    public void setRecognitionListener(RecognitionListener listener) {
        recognitionListener = listener;
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length >= BARS_COUNT) {
            barColors = colors.clone();
        }
    }

    public void setBarMaxHeightsInDp(int[] heights) {
        if (heights != null && heights.length >= BARS_COUNT) {
            barMaxHeights = heights.clone();
            recognitionBars.clear();
        }
    }

    public void setCircleRadiusInDp(int radius) {
        circleRadius = radius;
        recognitionBars.clear();
    }

    public void setSpacingInDp(int spacing) {
        this.spacing = spacing;
        recognitionBars.clear();
    }

    public void setIdleStateAmplitudeInDp(int amplitude) {
        idleAmplitude = amplitude;
    }

    public void setRotationRadiusInDp(int radius) {
        rotationRadius = radius;
    }

    public int getRotationRadiusInDp() {
        return rotationRadius;
    }

    public int getIdleStateAmplitudeInDp() {
        return idleAmplitude;
    }

    /** Shows the bars, animated. */
    public void play() {
        if (recognitionBars.isEmpty()) {
            initBars();
        }
        // Only sets the flag that keeps onDraw redrawing, and creates no animator, so the bars
        // stay as dots unless one is put in the animator field; the library's play() starts an
        // idle animation.
        animating = true;
        invalidate();
    }

    /** Stops the animation and puts the bars back to dots. */
    public void stop() {
        if (animator != null) {
            animator.stop();
            animator = null;
        }
        animating = false;
        resetBars();
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void resetBars() {
        if (recognitionBars.isEmpty()) {
            initBars();
        }
        for (RecognitionBar bar : recognitionBars) {
            bar.setHeight(bar.getRadius() * 2);
        }
        invalidate();
    }

    private void initBars() {
        recognitionBars.clear();
        int radius = (int) (circleRadius * density);
        int step = (int) (spacing * density) + radius * 2;
        int firstX = getWidth() / 2 - step * (BARS_COUNT - 1) / 2;
        for (int i = 0; i < BARS_COUNT; i++) {
            recognitionBars.add(new RecognitionBar(firstX + step * i, getHeight() / 2, radius * 2,
                    (int) (barMaxHeights[i] * density), radius));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initBars();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recognitionBars.isEmpty()) {
            initBars();
        }
        if (animator != null) {
            animator.animate();
        }
        for (int i = 0; i < recognitionBars.size(); i++) {
            RecognitionBar bar = recognitionBars.get(i);
            paint.setColor(barColors[i % barColors.length]);
            canvas.drawRoundRect(bar.getRect(), bar.getRadius(), bar.getRadius(), paint);
        }
        if (animating) {
            invalidate();
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (recognitionListener != null) {
            recognitionListener.onReadyForSpeech(params);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        speaking = true;
        if (recognitionListener != null) {
            recognitionListener.onBeginningOfSpeech();
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        if (recognitionListener != null) {
            recognitionListener.onRmsChanged(rmsdB);
        }
        // The bars follow the level only if an RmsAnimator was put in the animator field by hand;
        // the library switches to one itself while speech is heard.
        if (animator instanceof RmsAnimator) {
            ((RmsAnimator) animator).onRmsChanged(rmsdB);
            invalidate();
        }
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        if (recognitionListener != null) {
            recognitionListener.onBufferReceived(buffer);
        }
    }

    @Override
    public void onEndOfSpeech() {
        // Only clears the flag and passes the call on, while the library also starts its rotating
        // animation here.
        speaking = false;
        if (recognitionListener != null) {
            recognitionListener.onEndOfSpeech();
        }
    }

    @Override
    public void onError(int error) {
        if (recognitionListener != null) {
            recognitionListener.onError(error);
        }
    }

    @Override
    public void onResults(Bundle results) {
        if (recognitionListener != null) {
            recognitionListener.onResults(results);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (recognitionListener != null) {
            recognitionListener.onPartialResults(partialResults);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        if (recognitionListener != null) {
            recognitionListener.onEvent(eventType, params);
        }
    }
}
