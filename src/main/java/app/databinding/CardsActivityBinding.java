/*
 * Holds typed references to the fourteen child views the cards screen layout needs, so callers
 * reach them as final fields instead of looking each one up. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each child by ID in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. getRoot returns the
 * CoordinatorLayout that bind received, so a binding always refers to one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fenrilio.app.R;
import com.fenrilio.app.util.view.EmptyView;

public final class CardsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addCardButton;

  @NonNull
  public final ImageButton addCardButtonPaypal;

  @NonNull
  public final ImageButton addCardButtonPaypalToken;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final TextView cardsText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView paypalAccountInfo;

  @NonNull
  public final TextView paypalAccountsText;

  @NonNull
  public final RecyclerView paypalRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which supplies non-null views. The parameter order
   * follows bind's lookup order rather than the field order, so a new view must be added both here
   * and to the single call in bind.
   */
  private CardsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addCardButton, @NonNull ImageButton addCardButtonPaypal,
      @NonNull ImageButton addCardButtonPaypalToken, @NonNull AppBarLayout appBarLayout,
      @NonNull EmptyView emptyView, @NonNull RecyclerView cardsRecyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView paypalRecyclerView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView paypalAccountInfo,
      @NonNull TextView infoTextView, @NonNull LinearLayout linearLayout,
      @NonNull TextView cardsText, @NonNull TextView paypalAccountsText) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addCardButtonPaypal = addCardButtonPaypal;
    this.addCardButtonPaypalToken = addCardButtonPaypalToken;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.toolbar = toolbar;
    this.paypalRecyclerView = paypalRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.paypalAccountInfo = paypalAccountInfo;
    this.infoTextView = infoTextView;
    this.linearLayout = linearLayout;
    this.cardsText = cardsText;
    this.paypalAccountsText = paypalAccountsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the returned view is the layout root. If
    // attachToParent were forwarded, inflate would return the parent instead, and the cast in bind
    // would fail. Passing parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_cards, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup just failed.
    int id;
    // Each break leaves the block at the first missing view and skips the remaining lookups, so
    // only one ID is reported even if several are absent.
    missingId: {
      // Lookups run in alphabetical order of resource name. If both this button and the toolbar
      // are missing, this button is the one named in the error.
      id = R.id.activity_cards_add_card_button;
      // findChildViewById searches only below rootView, and it yields null when rootView is not a
      // ViewGroup.
      MaterialButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.activity_cards_add_card_button_paypal;
      ImageButton addCardButtonPaypal = ViewBindings.findChildViewById(rootView, id);
      if (addCardButtonPaypal == null) {
        break missingId;
      }

      id = R.id.activity_cards_add_card_button_paypal_token;
      ImageButton addCardButtonPaypalToken = ViewBindings.findChildViewById(rootView, id);
      if (addCardButtonPaypalToken == null) {
        break missingId;
      }

      id = R.id.activity_cards_appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.activity_cards_empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.activity_cards_recycler_view;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_cards_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.activity_paypal_recycler_view;
      RecyclerView paypalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paypalRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.info__account_paypal;
      TextView paypalAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (paypalAccountInfo == null) {
        break missingId;
      }

      id = R.id.info_textview;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_cards;
      TextView cardsText = ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      id = R.id.text_paypal_accounts;
      TextView paypalAccountsText = ViewBindings.findChildViewById(rootView, id);
      if (paypalAccountsText == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. A root of another type that contains
      // all fourteen IDs throws ClassCastException here.
      return new CardsActivityBinding((CoordinatorLayout) rootView, addCardButton,
          addCardButtonPaypal, addCardButtonPaypalToken, appBarLayout, emptyView, cardsRecyclerView,
          toolbar, paypalRecyclerView, fragmentContainer, paypalAccountInfo, infoTextView,
          linearLayout, cardsText, paypalAccountsText);
    }
    // Failure is reported as a NullPointerException with the resource name, for example ending in
    // "com.fenrilio.app:id/fragment_container" when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
