/*
 * Binds the views of the about-screen layout to typed, final fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up every required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so every field of a returned instance is set once and is non-null, and getRoot
 * returns the same view that was passed to bind. The class keeps no other state and does no work
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrilio.app.R;

public final class AboutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, reachable only through getRoot; it is typed as
   * CoordinatorLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView aboutAddressIcon;

  @NonNull
  public final ImageView aboutWebsiteIcon;

  @NonNull
  public final TextView aboutAddressText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final ImageView instagramImage;

  @NonNull
  public final ImageView tikTokImage;

  @NonNull
  public final ImageView twitterImage;

  @NonNull
  public final ImageView whatsAppImage;

  @NonNull
  public final ImageView youtubeImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FloatingActionButton sendEmailFab;

  @NonNull
  public final ImageView logoImage;

  /**
   * Private, so bind is the only way to build an instance; each looked-up view is stored as given,
   * and the arguments follow the order in which bind finds them.
   */
  private AboutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView aboutAddressIcon,
      @NonNull ImageView aboutWebsiteIcon, @NonNull TextView aboutAddressText,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView contactText,
      @NonNull TextView copyrightText, @NonNull ImageView facebookImage,
      @NonNull ImageView instagramImage, @NonNull ImageView tikTokImage,
      @NonNull ImageView twitterImage, @NonNull ImageView whatsAppImage,
      @NonNull ImageView youtubeImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView versionText, @NonNull TextView followText, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar, @NonNull FloatingActionButton sendEmailFab,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.aboutAddressIcon = aboutAddressIcon;
    this.aboutWebsiteIcon = aboutWebsiteIcon;
    this.aboutAddressText = aboutAddressText;
    this.appBarLayout = appBarLayout;
    this.contactText = contactText;
    this.copyrightText = copyrightText;
    this.facebookImage = facebookImage;
    this.instagramImage = instagramImage;
    this.tikTokImage = tikTokImage;
    this.twitterImage = twitterImage;
    this.whatsAppImage = whatsAppImage;
    this.youtubeImage = youtubeImage;
    this.nestedScrollView = nestedScrollView;
    this.versionText = versionText;
    this.followText = followText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.sendEmailFab = sendEmailFab;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and gets
   * layout parameters only when a caller adds it to a container.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // parent, and bind needs that root; a non-null parent still supplies the root's layout
    // parameters, which is why attaching is done separately.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, not only one produced by inflate; the root
   * must be a CoordinatorLayout, which is checked only by the cast after every lookup has
   * succeeded, so a wrong root type shows up as ClassCastException rather than a missing-id error.
   */
  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that, after a break, id still names the view
      // that was not found; for example, if the address icon is found but the website icon is not,
      // id holds R.id.about_website_ic when control leaves the block.
      id = R.id.about_address_ic;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the result is cast to the declared type at assignment, so a view of another class with
      // this id throws ClassCastException.
      ImageView aboutAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutAddressIcon == null) {
        break missingId;
      }

      id = R.id.about_website_ic;
      ImageView aboutWebsiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutWebsiteIcon == null) {
        break missingId;
      }

      id = R.id.activity_about_address;
      TextView aboutAddressText = ViewBindings.findChildViewById(rootView, id);
      if (aboutAddressText == null) {
        break missingId;
      }

      id = R.id.activity_about_appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.activity_about_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.activity_about_copyright;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.activity_about_image_facebook;
      ImageView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.activity_about_image_instagram;
      ImageView instagramImage = ViewBindings.findChildViewById(rootView, id);
      if (instagramImage == null) {
        break missingId;
      }

      id = R.id.activity_about_image_tik_tok;
      ImageView tikTokImage = ViewBindings.findChildViewById(rootView, id);
      if (tikTokImage == null) {
        break missingId;
      }

      id = R.id.activity_about_image_twitter;
      ImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      id = R.id.activity_about_image_whats;
      ImageView whatsAppImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppImage == null) {
        break missingId;
      }

      id = R.id.activity_about_image_youtube;
      ImageView youtubeImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImage == null) {
        break missingId;
      }

      id = R.id.activity_about_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.activity_about_text_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.activity_about_text_view_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.activity_about_text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.activity_about_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.activty_about_fab_send_email;
      FloatingActionButton sendEmailFab = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailFab == null) {
        break missingId;
      }

      id = R.id.logo_pkm_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views, which is what lets every
      // field be marked non-null.
      return new AboutBinding((CoordinatorLayout) rootView, aboutAddressIcon, aboutWebsiteIcon,
          aboutAddressText, appBarLayout, contactText, copyrightText, facebookImage,
          instagramImage, tikTokImage, twitterImage, whatsAppImage, youtubeImage, nestedScrollView,
          versionText, followText, titleText, toolbar, sendEmailFab, logoImage);
    }
    // getResourceName returns the full package:type/entry form of the id, so the example above
    // yields a message ending in id/about_website_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
