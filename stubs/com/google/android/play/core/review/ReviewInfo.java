// Stand-in for Play Core's ReviewInfo (com.google.android.play.core.review, not served here).
package com.google.android.play.core.review;

/** The token of one review flow, handed from requestReviewFlow to launchReviewFlow. */
public abstract class ReviewInfo {
}
