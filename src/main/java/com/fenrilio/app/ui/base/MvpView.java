package com.fenrilio.app.ui.base;

import android.content.Context;

/**
 * This is the only requirement on a view. CardsActivity returns itself here.
 */
public interface MvpView {

    Context getContext();
}
