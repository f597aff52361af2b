/*
 * Screen operations RegisterPresenter calls to change step, show progress or errors, and open
 * home.
 */
package com.fenrilio.app.ui.register;

import com.fenrilio.app.ui.base.MvpView;

interface RegisterView extends MvpView {

    void showVerificationStep();

    void goToStep(int step);

    void showProgress(boolean show);

    void showError(String message);

    void openHome();
}
