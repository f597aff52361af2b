/*
 * Callbacks GeoSekPresenter uses to move the accesses screen through its loading, list, error and
 * expired-session states.
 */
package com.fenrilio.app.ui.home.geosek;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.accessControl.GeoSekAccess;

interface GeoSekView extends MvpView {
	void setLoading(boolean isLoading);
	void showAccesses(GeoSekAccess[] accesses);
	void showSessionExpiredDialog();
	void showError(String error);
}
