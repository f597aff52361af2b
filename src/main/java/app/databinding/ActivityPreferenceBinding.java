/*
 * Binds the preference screen: an app bar and toolbar, three MaterialSpinner views (method, tab,
 * vehicle), the LinearLayout form and a FullScreenLoadingView, all under a FrameLayout root. Both
 * inflate overloads pass the root to bind, which looks up the seven views in a fixed order. bind
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * missing id. The root must be a FrameLayout, because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fenrilio.app.R;
import com.fenrilio.app.util.view.FullScreenLoadingView;
import com.tiper.MaterialSpinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialSpinner methodSpinner;

  @NonNull
  public final LinearLayout preferencesForm;

  /**
   * Looked up under R.id.preferencesLoading, not under an id matching the field name.
   */
  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final MaterialSpinner tabSpinner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialSpinner vehicleSpinner;

  private ActivityPreferenceBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialSpinner methodSpinner, @NonNull LinearLayout preferencesForm,
      @NonNull FullScreenLoadingView loadingView, @NonNull MaterialSpinner tabSpinner,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialSpinner vehicleSpinner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.methodSpinner = methodSpinner;
    this.preferencesForm = preferencesForm;
    this.loadingView = loadingView;
    this.tabSpinner = tabSpinner;
    this.toolbar = toolbar;
    this.vehicleSpinner = vehicleSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order differs from the field and constructor order: the method, tab and vehicle
    // spinners come first, then the app bar, form, loading view and toolbar. If both the vehicle
    // spinner and the toolbar are missing, only activity_preference_vehicle is reported.
    missingId: {
      id = R.id.activity_preference_method;
      // The lookup returns a generic type, so a view with this id that is not a MaterialSpinner
      // fails here with ClassCastException rather than taking the missing-view path.
      MaterialSpinner methodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (methodSpinner == null) {
        break missingId;
      }

      id = R.id.activity_preference_tab;
      MaterialSpinner tabSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tabSpinner == null) {
        break missingId;
      }

      id = R.id.activity_preference_vehicle;
      MaterialSpinner vehicleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpinner == null) {
        break missingId;
      }

      // Unlike the spinners, the app bar and toolbar use the unprefixed ids appbar and toolbar.
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.preferencesForm;
      LinearLayout preferencesForm = ViewBindings.findChildViewById(rootView, id);
      if (preferencesForm == null) {
        break missingId;
      }

      id = R.id.preferencesLoading;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are reordered to the constructor's order, so keep this call in step with the
      // parameter list if a view is added.
      return new ActivityPreferenceBinding((FrameLayout) rootView, appBar, methodSpinner,
          preferencesForm, loadingView, tabSpinner, toolbar, vehicleSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
