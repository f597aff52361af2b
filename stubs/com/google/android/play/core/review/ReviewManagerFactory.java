// STAND-IN for Play In-App Review's ReviewManagerFactory (com.google.android.play:review): the real manager talks to
// the Play Store app, a host these machines lack, so its review flow always fails here. This factory hands on to the
// library's own FakeReviewManager, whose flow completes as on a phone with the Play Store (no review is shown).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
