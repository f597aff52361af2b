/*
 * Binds the billing-agreement screen: an app bar, a toolbar and the WebView billingWebView under a
 * CoordinatorLayout root, from R.layout.activity_paypal_billing_agreement or from an existing
 * root. The ids looked up do not follow the field names. appBar and toolbar come from
 * activity_funds_appbar and activity_funds_toolbar, and billingWebView comes from
 * billing_agreement_webView. Every inflate path funnels into bind, so one rule holds throughout:
 * the binding is returned whole or an exception is thrown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fenrilio.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaypalBillingAgreementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView billingWebView;

  private ActivityPaypalBillingAgreementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar,
      @NonNull WebView billingWebView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.billingWebView = billingWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalBillingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalBillingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true and a null parent, addView
    // below throws.
    View root = inflater.inflate(R.layout.activity_paypal_billing_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalBillingAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so whichever check breaks out leaves id
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.activity_funds_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.activity_funds_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.billing_agreement_webView;
      WebView billingWebView = ViewBindings.findChildViewById(rootView, id);
      if (billingWebView == null) {
        break missingId;
      }

      // By this point all three lookups returned non-null views, which keeps the @NonNull fields
      // true.
      return new ActivityPaypalBillingAgreementBinding((CoordinatorLayout) rootView, appBar,
          toolbar, billingWebView);
    }
    // The message carries the resource name, for example one ending in
    // id/billing_agreement_webView when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
