/*
 * Holds typed references to the views of the code-confirmation screen so callers can use them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on a root it already has. bind looks up eleven
 * child views in a fixed order and throws at the first one that is absent. Because the constructor
 * is private and reached only from bind, every field of an instance refers to a view that was
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrilio.app.R;

/**
 * Callers read the public final fields directly, and none of them is null once bind has returned.
 */
public final class ActivityConfirmCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resendCodeDisabledText;

  @NonNull
  public final TextView resendCodeEnabledText;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView needHelpText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final LinearLayout retrySmsLayout;

  /**
   * Only stores references, because every presence check has already passed in bind before this
   * runs.
   */
  private ActivityConfirmCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resendCodeDisabledText, @NonNull TextView resendCodeEnabledText,
      @NonNull Button sendCodeButton, @NonNull TextInputEditText codeInput,
      @NonNull ImageView codeImage, @NonNull TextView phoneText,
      @NonNull TextInputLayout codeInputLayout, @NonNull TextView needHelpText,
      @NonNull TextView timerText, @NonNull TextView instructionsText,
      @NonNull LinearLayout retrySmsLayout) {
    this.rootView = rootView;
    this.resendCodeDisabledText = resendCodeDisabledText;
    this.resendCodeEnabledText = resendCodeEnabledText;
    this.sendCodeButton = sendCodeButton;
    this.codeInput = codeInput;
    this.codeImage = codeImage;
    this.phoneText = phoneText;
    this.codeInputLayout = codeInputLayout;
    this.needHelpText = needHelpText;
    this.timerText = timerText;
    this.instructionsText = instructionsText;
    this.retrySmsLayout = retrySmsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so it returns the layout's own root, which
   * bind needs, rather than the parent; attaching is then done by hand. When attachToParent is
   * true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so after a break id names the view that came back
    // null. Because the lookups run in this order, if both retry texts are absent the one reported
    // is retry_code_disable_txt.
    missingId: {
      id = R.id.retry_code_disable_txt;
      TextView resendCodeDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeDisabledText == null) {
        break missingId;
      }

      id = R.id.retry_code_enable_txt;
      TextView resendCodeEnabledText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeEnabledText == null) {
        break missingId;
      }

      id = R.id.validate_code_btn_send_code;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.validate_code_et_verify_code;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.validate_code_img;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.validate_code_phone_txt;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.validate_code_text_input;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.validate_code_text_need_help;
      TextView needHelpText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpText == null) {
        break missingId;
      }

      id = R.id.validate_code_timer_txt;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.validate_code_txt_instructions;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.validate_code_txt_retry_sms;
      LinearLayout retrySmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (retrySmsLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConfirmCodeBinding((ConstraintLayout) rootView, resendCodeDisabledText,
          resendCodeEnabledText, sendCodeButton, codeInput, codeImage, phoneText, codeInputLayout,
          needHelpText, timerText, instructionsText, retrySmsLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing timer text gives a message ending in
    // id/validate_code_timer_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
