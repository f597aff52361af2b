package views;

import androidx.annotation.StringRes;

import com.fenrilio.app.ui.base.MvpView;

/**
 * Phone login screen contract, driven by LoginWithPhonePresenter.
 */
public interface LoginWithPhoneView extends MvpView {
    void showLoading(boolean loading);

    void showError(String message);

    void navigateToSignUp();

    void onPhoneLoginSuccess();

    void showPhoneError(@StringRes int error);

    void hidePhoneError();
}
