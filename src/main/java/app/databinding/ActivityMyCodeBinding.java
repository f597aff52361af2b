/*
 * Gives typed access to the activity_my_code layout, whose CoordinatorLayout root holds an app
 * bar, a toolbar, an image, a circular progress bar with a text label, and a RelativeLayout. The
 * inflate methods build the tree and delegate to bind. bind resolves each child id in a fixed
 * order and constructs the holder only once every lookup has succeeded. The fields are final, so a
 * holder never changes which views it points at.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fenrilio.app.R;

public final class ActivityMyCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout activityMyQrAppbar;

  @NonNull
  public final ImageView activityMyQrImage;

  @NonNull
  public final CircularProgressBar activityMyQrProgress;

  @NonNull
  public final TextView activityMyQrProgressText;

  @NonNull
  public final RelativeLayout activityMyQrRelative;

  @NonNull
  public final MaterialToolbar activityMyQrToolbar;

  private ActivityMyCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout activityMyQrAppbar, @NonNull ImageView activityMyQrImage,
      @NonNull CircularProgressBar activityMyQrProgress,
      @NonNull TextView activityMyQrProgressText, @NonNull RelativeLayout activityMyQrRelative,
      @NonNull MaterialToolbar activityMyQrToolbar) {
    this.rootView = rootView;
    this.activityMyQrAppbar = activityMyQrAppbar;
    this.activityMyQrImage = activityMyQrImage;
    this.activityMyQrProgress = activityMyQrProgress;
    this.activityMyQrProgressText = activityMyQrProgressText;
    this.activityMyQrRelative = activityMyQrRelative;
    this.activityMyQrToolbar = activityMyQrToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root stays detached and has no
    // parent-generated layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which the cast in
    // bind needs. Attachment is then done by hand, so attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup just failed. For example, if the image is absent it holds R.id.activity_my_qr_image
    // when the error message is built.
    int id;
    missingId: {
      id = R.id.activity_my_qr_appbar;
      AppBarLayout activityMyQrAppbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMyQrAppbar == null) {
        break missingId;
      }

      id = R.id.activity_my_qr_image;
      ImageView activityMyQrImage = ViewBindings.findChildViewById(rootView, id);
      if (activityMyQrImage == null) {
        break missingId;
      }

      id = R.id.activity_my_qr_progress;
      CircularProgressBar activityMyQrProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityMyQrProgress == null) {
        break missingId;
      }

      id = R.id.activity_my_qr_progress_text;
      TextView activityMyQrProgressText = ViewBindings.findChildViewById(rootView, id);
      if (activityMyQrProgressText == null) {
        break missingId;
      }

      id = R.id.activity_my_qr_relative;
      RelativeLayout activityMyQrRelative = ViewBindings.findChildViewById(rootView, id);
      if (activityMyQrRelative == null) {
        break missingId;
      }

      id = R.id.activity_my_qr_toolbar;
      MaterialToolbar activityMyQrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMyQrToolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout; any other type
      // fails here with a ClassCastException, even when all six children were found.
      return new ActivityMyCodeBinding((CoordinatorLayout) rootView, activityMyQrAppbar,
          activityMyQrImage, activityMyQrProgress, activityMyQrProgressText, activityMyQrRelative,
          activityMyQrToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
