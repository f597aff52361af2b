/*
 * Callbacks ValetPresenter uses to drive the valet payment screen. ValetFragment implements them,
 * and its setCards also ends the loading state.
 */
package com.fenrilio.app.ui.valet;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.valet.ValetParams;

import java.util.List;

interface ValetView extends MvpView {

    void showError(String message);

    void setLoading(Boolean loading);

    void showPaymentSuccess();

    void setWallet(Wallet wallet);

    void setCards(List<CardV2> cards);

    void showTotal(ValetParams params);
}
