/*
 * Wraps the card detail screen layout, exposing its app bar, toolbar, card container, brand and
 * number text views, and delete button as typed fields. inflate creates the hierarchy and passes
 * its root to bind. bind finds each required child in a fixed order and builds the binding, or
 * throws naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.fenrilio.app.R;

/**
 * Only bind creates instances, so every field holds a view once a binding exists.
 */
public final class CardDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cardBrandText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final ExtendedFloatingActionButton deleteButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * cardBrandText and cardNumberText are both TextView, so their order here must match the call in
   * bind, or the two labels would be swapped with no compile error.
   */
  private CardDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardView, @NonNull TextView cardBrandText,
      @NonNull TextView cardNumberText, @NonNull ExtendedFloatingActionButton deleteButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.cardBrandText = cardBrandText;
    this.cardNumberText = cardNumberText;
    this.deleteButton = deleteButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Hands back the root passed to bind, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container-derived layout params are given to the root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout containing all six required ids; the first one absent, in
   * the order below, is the one reported.
   */
  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Assigning id ahead of each search is what lets the code after the block name the failed
    // view.
    missingId: {
      id = R.id.activity_card_detail_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.activity_card_detail_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.activity_card_detail_delete;
      ExtendedFloatingActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.activity_card_detail_text_view_card_brand;
      TextView cardBrandText = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandText == null) {
        break missingId;
      }

      id = R.id.activity_card_detail_text_view_card_number;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.activity_card_detail_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed.
      return new CardDetailBinding((CoordinatorLayout) rootView, appBar, cardView, cardBrandText,
          cardNumberText, deleteButton, toolbar);
    }
    // Example: if only the delete button is absent, id is R.id.activity_card_detail_delete when
    // the block exits, and its package:id/entry name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
