/*
 * Callbacks CardDetailPresenter uses to drive the detail screen's progress, result and PayPal
 * success dialog.
 */
package com.fenrilio.app.ui.cards.detail;

import com.fenrilio.app.ui.base.MvpView;

interface CardDetailView extends MvpView {
    void onDeleteSuccess();
    void showProgress(boolean show);
    void onDeleteError();
    void showPaypalSuccess();
}
