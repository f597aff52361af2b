/*
 * Binds an existing payment-selector layout under a ConstraintLayout root, holding a chevron
 * image, a method icon and two text views. bind finds the four children by ID and builds the
 * holder, or throws NullPointerException naming the first ID that was not found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class PaymentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final ImageView methodIcon;

  @NonNull
  public final TextView methodDetailText;

  @NonNull
  public final TextView methodTitleText;

  /**
   * Parameter names differ from the fields: imgCardBrand is stored as methodIcon,
   * txtPaymentMethodDetail as methodDetailText and txtPaymentMethodValue as methodTitleText.
   */
  private PaymentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewChevron, @NonNull ImageView imgCardBrand,
      @NonNull TextView txtPaymentMethodDetail, @NonNull TextView txtPaymentMethodValue) {
    this.rootView = rootView;
    this.imageViewChevron = imageViewChevron;
    this.methodIcon = imgCardBrand;
    this.methodDetailText = txtPaymentMethodDetail;
    this.methodTitleText = txtPaymentMethodValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectorBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in the order chevron, icon, detail, value. The first null breaks out with id
    // still holding that ID, so later views are not searched.
    missingId: {
      id = R.id.layout_payment_selector_imageViewChevron;
      ImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      id = R.id.layout_payment_selector_imgCardBrand;
      ImageView imgCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBrand == null) {
        break missingId;
      }

      id = R.id.layout_payment_selector_txtPaymentMethodDetail;
      TextView txtPaymentMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodDetail == null) {
        break missingId;
      }

      id = R.id.layout_payment_selector_txtPaymentMethodValue;
      TextView txtPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodValue == null) {
        break missingId;
      }

      // The cast is made only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new PaymentSelectorBinding((ConstraintLayout) rootView, imageViewChevron, imgCardBrand,
          txtPaymentMethodDetail, txtPaymentMethodValue);
    }
    // Turns the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
