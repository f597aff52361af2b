package com.fenrilio.app.injection.module;

import android.app.Activity;
import android.content.Context;

import com.fenrilio.app.injection.ActivityContext;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
public class ActivityModule {
  /**
   * Both providers below return this same activity instance. The context one exposes it under the
   * ActivityContext qualifier.
   */
  private final Activity mActivity;

  public ActivityModule(Activity activity) {
    mActivity = activity;
  }

  Activity provideActivity() {
    return mActivity;
  }

  @ActivityContext
  Context providesContext() {
    return mActivity;
  }

}
