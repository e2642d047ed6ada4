// Stand-in for Play Core's in-app review (com.google.android.play.core.review, not served here):
// the flow completes at once and successfully without showing anything, as the real one does when
// the store decides not to show the dialog.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new LocalReviewManager();
    }

    private static final class LocalReviewManager implements ReviewManager {
        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return new DoneTask<ReviewInfo>(new ReviewInfo() {
            });
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            return new DoneTask<Void>(null);
        }
    }

    private static final class DoneTask<T> extends Task<T> {
        DoneTask(T result) {
            super(result, null);
        }
    }
}
