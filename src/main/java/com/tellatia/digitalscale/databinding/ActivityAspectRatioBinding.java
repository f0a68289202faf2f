/*
 * Binds the aspect ratio layout, which has a LinearLayout root holding a FrameLayout ad container
 * and four EditText fields, two widths and two heights. inflate inflates the layout and delegates
 * to bind. bind checks each child in order and either returns a fully populated binding or throws
 * with the name of the first ID it could not find.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityAspectRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final EditText etHeight1;

  @NonNull
  public final EditText etHeight2;

  @NonNull
  public final EditText etWidth1;

  @NonNull
  public final EditText etWidth2;

  @NonNull
  public final LinearLayout main;

  /**
   * Only bind calls this, so each reference it receives has already passed a null check.
   */
  private ActivityAspectRatioBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerLayout, @NonNull EditText etHeight1,
      @NonNull EditText etHeight2, @NonNull EditText etWidth1, @NonNull EditText etWidth2,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.etHeight1 = etHeight1;
    this.etHeight2 = etHeight2;
    this.etWidth1 = etWidth1;
    this.etWidth2 = etWidth2;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation; attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspectRatioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the missing view. For example, if the ad
    // container and both heights are found but etWidth1 is absent, etWidth2 is never searched and
    // the error names etWidth1.
    missingId: {
      id = R.id.ad_container_layout;
      FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.etHeight1;
      EditText etHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (etHeight1 == null) {
        break missingId;
      }

      id = R.id.etHeight2;
      EditText etHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (etHeight2 == null) {
        break missingId;
      }

      id = R.id.etWidth1;
      EditText etWidth1 = ViewBindings.findChildViewById(rootView, id);
      if (etWidth1 == null) {
        break missingId;
      }

      id = R.id.etWidth2;
      EditText etWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (etWidth2 == null) {
        break missingId;
      }

      // The root doubles as main; the cast throws ClassCastException if the inflated root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAspectRatioBinding((LinearLayout) rootView, adContainerLayout, etHeight1,
          etHeight2, etWidth1, etWidth2, main);
    }
    // The numeric ID is turned into its resource name so the thrown message says which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
