/*
 * Screen contract that MainPresenter drives: the expired-session and error dialogs, and navigation
 * to home or login.
 */
package com.fenrilio.app.ui.main;

import com.fenrilio.app.ui.base.MvpView;

interface MainView extends MvpView {
        void showSessionExpiredDialog();
        void navigateToHome();
        void navigateToLogin();
        void showError(String message);
    }
