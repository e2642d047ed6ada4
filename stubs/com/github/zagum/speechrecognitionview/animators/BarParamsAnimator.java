// Stand-in for Android-SpeechRecognitionView (com.github.zagum.speechrecognitionview, not served
// here): what moves the bars between frames.
package com.github.zagum.speechrecognitionview.animators;

public interface BarParamsAnimator {
    void start();

    void stop();

    void animate();
}
