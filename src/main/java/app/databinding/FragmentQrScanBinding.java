/*
 * Gives typed access to the thirteen child views of the fragment_qr_scan layout, whose root must
 * be a RelativeLayout. They include a camera PreviewView, two MaterialButtons, a country code
 * picker, a flash button and a help button. inflate creates the tree and passes its root to bind,
 * which looks each view up beneath that root in a fixed order and calls the private constructor
 * only when all are present. So every field of an instance is non-null, and any absent view makes
 * bind throw a NullPointerException naming the first one missed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.fenrilio.app.R;

public final class FragmentQrScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView qrScanButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ImageView logoImage;

  /**
   * Camera preview surface from the CameraX view library; this binding only exposes it and does no
   * camera setup.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Plain View type, so bind applies no cast and any widget class at that id is accepted.
   */
  @NonNull
  public final View scannerLine;

  @NonNull
  public final TextView badgeText;

  private FragmentQrScanBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton secondaryButton,
      @NonNull RelativeLayout buttonContainer, @NonNull CountryCodePicker countryCodePicker,
      @NonNull ConstraintLayout rechargeLayout, @NonNull FrameLayout frameContainer,
      @NonNull ImageView qrScanButton, @NonNull ImageButton flashButton,
      @NonNull Button helpButton, @NonNull ImageView logoImage, @NonNull PreviewView previewView,
      @NonNull View scannerLine, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.secondaryButton = secondaryButton;
    this.buttonContainer = buttonContainer;
    this.countryCodePicker = countryCodePicker;
    this.rechargeLayout = rechargeLayout;
    this.frameContainer = frameContainer;
    this.qrScanButton = qrScanButton;
    this.flashButton = flashButton;
    this.helpButton = helpButton;
    this.logoImage = logoImage;
    this.previewView = previewView;
    this.scannerLine = scannerLine;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call and the parent only supplies layout params.
    // Attaching happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScanBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Several ids here are short, unprefixed names such as button, container and image. If more
      // than one descendant carries the same id, the lookup returns the first match it meets while
      // walking the root's children.
      id = R.id.button;
      // A view with this id that is not a MaterialButton throws ClassCastException instead of
      // being reported as missing.
      MaterialButton buttonPrimary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      RelativeLayout buttonContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker countryCodePicker =
          (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.constraint_recarga;
      ConstraintLayout rechargeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.fragmentQrScanButton;
      ImageView qrScanButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrScanButton == null) {
        break missingId;
      }

      id = R.id.fragment_qr_scan_button_flash;
      // Cast to ImageButton while the help view below is cast to Button; each cast must match its
      // view's class in the layout.
      ImageButton flashButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.fragment_qr_scan_button_help;
      Button helpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanner_line;
      View scannerLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerLine == null) {
        break missingId;
      }

      id = R.id.textViewBadgev2;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root throws ClassCastException for any other root type.
      return new FragmentQrScanBinding((RelativeLayout) rootView, buttonPrimary, secondaryButton,
          buttonContainer, countryCodePicker, rechargeLayout, frameContainer, qrScanButton,
          flashButton, helpButton, logoImage, previewView, scannerLine, badgeText);
    }
    // id is left at the lookup that failed. If only the flash and badge views are missing, the
    // message names fragment_qr_scan_button_flash, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
