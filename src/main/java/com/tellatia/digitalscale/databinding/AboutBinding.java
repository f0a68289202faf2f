/*
 * Holds typed references to the views of the about layout so callers can use them without repeated
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or by calling bind on a view that is already inflated. bind finds every
 * required child by ID and then builds the object, and because all fields are final the references
 * never change afterwards. A missing child, or a root that is not a ConstraintLayout, makes bind
 * throw instead of returning a partly filled binding.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class AboutBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button buttonMoreApps;

  @NonNull
  public final Button buttonSendEmail;

  @NonNull
  public final Button buttonShowFb;

  @NonNull
  public final TextView developer;

  @NonNull
  public final ImageView developerPicture;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fb;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances only come from bind, after every lookup has passed its null check.
   */
  private AboutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutContainer,
      @NonNull FrameLayout adContainerLayout, @NonNull LinearLayout buttonLayout,
      @NonNull Button buttonMoreApps, @NonNull Button buttonSendEmail, @NonNull Button buttonShowFb,
      @NonNull TextView developer, @NonNull ImageView developerPicture, @NonNull TextView email,
      @NonNull TextView fb, @NonNull ConstraintLayout main, @NonNull TextView name) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.adContainerLayout = adContainerLayout;
    this.buttonLayout = buttonLayout;
    this.buttonMoreApps = buttonMoreApps;
    this.buttonSendEmail = buttonSendEmail;
    this.buttonShowFb = buttonShowFb;
    this.developer = developer;
    this.developerPicture = developerPicture;
    this.email = email;
    this.fb = fb;
    this.main = main;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params for the
    // parent's type without adding the view yet; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // so the code after the block reports the first missing view. For example, if about_container
    // is found but ad_container_layout is not, the exception names ad_container_layout and the
    // later lookups never run.
    missingId: {
      id = R.id.about_container;
      // findChildViewById returns null when no view with this ID is found, which sends control to
      // the error path.
      LinearLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_layout;
      FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonMoreApps;
      Button buttonMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreApps == null) {
        break missingId;
      }

      id = R.id.buttonSendEmail;
      Button buttonSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEmail == null) {
        break missingId;
      }

      id = R.id.buttonShowFb;
      Button buttonShowFb = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowFb == null) {
        break missingId;
      }

      id = R.id.developer;
      TextView developer = ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      id = R.id.developer_picture;
      ImageView developerPicture = ViewBindings.findChildViewById(rootView, id);
      if (developerPicture == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fb;
      TextView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      // The root itself serves as main; this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout, and it runs before the name lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AboutBinding((ConstraintLayout) rootView, aboutContainer, adContainerLayout,
          buttonLayout, buttonMoreApps, buttonSendEmail, buttonShowFb, developer, developerPicture,
          email, fb, main, name);
    }
    // Turns the numeric ID into its resource name for the message, so a layout that lacks a
    // required view fails at bind time with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
