/*
 * Binds the fragment_verify layout, whose ConstraintLayout root holds eleven views: the code entry
 * field and its layout, a send button, a timer, phone and instruction texts, an image, a help
 * text, and a retry row with separate enabled and disabled texts. The single inflate method takes
 * a parent and an attach flag, builds the layout and passes its root to bind. bind looks up each
 * view in a fixed order and builds the binding only when every one is present; otherwise it throws
 * with the first missing id.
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

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * retryDisableText and retryEnableText are two distinct TextViews under separate ids, so showing
   * one does not change the other.
   */
  @NonNull
  public final TextView retryDisableText;

  @NonNull
  public final TextView retryEnableText;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextInputEditText verifyCodeInput;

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

  /**
   * Bound as a LinearLayout, so the view under validate_code_txt_retry_sms must be a LinearLayout
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout retrySmsLayout;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView retryDisableText, @NonNull TextView retryEnableText,
      @NonNull Button sendCodeButton, @NonNull TextInputEditText verifyCodeInput,
      @NonNull ImageView codeImage, @NonNull TextView phoneText,
      @NonNull TextInputLayout codeInputLayout, @NonNull TextView needHelpText,
      @NonNull TextView timerText, @NonNull TextView instructionsText,
      @NonNull LinearLayout retrySmsLayout) {
    this.rootView = rootView;
    this.retryDisableText = retryDisableText;
    this.retryEnableText = retryEnableText;
    this.sendCodeButton = sendCodeButton;
    this.verifyCodeInput = verifyCodeInput;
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
   * No overload without a parent exists here. A fragment usually passes its container with false
   * and returns getRoot from onCreateView, so the fragment machinery does the attaching.
   */
  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root while the parent still supplies
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. If validate_code_img is absent,
    // for example, the four earlier views are found and the error names validate_code_img.
    missingId: {
      id = R.id.retry_code_disable_txt;
      TextView retryDisableText = ViewBindings.findChildViewById(rootView, id);
      if (retryDisableText == null) {
        break missingId;
      }

      id = R.id.retry_code_enable_txt;
      TextView retryEnableText = ViewBindings.findChildViewById(rootView, id);
      if (retryEnableText == null) {
        break missingId;
      }

      id = R.id.validate_code_btn_send_code;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      // Typed as TextInputEditText, which is the editable child of the TextInputLayout found under
      // validate_code_text_input.
      id = R.id.validate_code_et_verify_code;
      TextInputEditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, retryDisableText,
          retryEnableText, sendCodeButton, verifyCodeInput, codeImage, phoneText, codeInputLayout,
          needHelpText, timerText, instructionsText, retrySmsLayout);
    }
    // Turns the numeric id that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
