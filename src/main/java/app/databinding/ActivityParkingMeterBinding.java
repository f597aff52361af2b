/*
 * Gives typed access to the views of the activity_parking_meter layout. The inflate methods build
 * the tree from that layout and pass its root to bind. bind looks up the loading view, step
 * indicator, toolbar and view pager beneath that root and hands them to the private constructor.
 * bind is the only caller of the constructor and returns only after all four lookups succeed, so
 * every instance holds four non-null views. A layout missing any of them makes bind throw instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;
import com.fenrilio.app.util.view.FullScreenLoadingView;
import com.fenrilio.app.util.view.LockableViewPager;
import com.fenrilio.app.util.view.StepperIndicator;

public final class ActivityParkingMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final StepperIndicator stepIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LockableViewPager viewPager;

  private ActivityParkingMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull FullScreenLoadingView loadingView, @NonNull StepperIndicator stepIndicator,
      @NonNull Toolbar toolbar, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.stepIndicator = stepIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can shape the root's layout params; attach is false here and
    // adding is done below. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_parking_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingMeterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.activity_parking_meter_loading;
      FullScreenLoadingView loadingView =
          (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.activity_parking_meter_step_indicator;
      StepperIndicator stepIndicator = (StepperIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.activity_parking_meter_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.activity_parking_meter_view_pager;
      LockableViewPager viewPager = (LockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; another root type throws ClassCastException
      // here, after all lookups passed.
      return new ActivityParkingMeterBinding((RelativeLayout) rootView, loadingView, stepIndicator,
          toolbar, viewPager);
    }
    // Reached only through a break, so id holds the first id in lookup order with no view. If the
    // step indicator and toolbar are both absent, the message names
    // activity_parking_meter_step_indicator, in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
