/*
 * Exposes the views of the activity_percent layout, rooted in a ScrollView, through one immutable
 * object. It holds an ad container, three edit texts and three check boxes. inflate produces the
 * view tree and passes it to bind. bind resolves seven children in a fixed order and throws with
 * the name of the first missing one. Only when every lookup succeeds are the views handed to the
 * private constructor.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityPercentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final EditText editIs;

  @NonNull
  public final EditText editOf;

  @NonNull
  public final EditText editPercent;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final CheckBox switchIs;

  @NonNull
  public final CheckBox switchOf;

  @NonNull
  public final CheckBox switchPercent;

  /**
   * Private, so bind is the only route to an instance, and each argument has already passed a null
   * check.
   */
  private ActivityPercentBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainerLayout, @NonNull EditText editIs, @NonNull EditText editOf,
      @NonNull EditText editPercent, @NonNull ScrollView main, @NonNull CheckBox switchIs,
      @NonNull CheckBox switchOf, @NonNull CheckBox switchPercent) {
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.editIs = editIs;
    this.editOf = editOf;
    this.editPercent = editPercent;
    this.main = main;
    this.switchIs = switchIs;
    this.switchOf = switchOf;
    this.switchPercent = switchPercent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the full overload with a null parent and false, leaving the returned root
   * unattached.
   */
  @NonNull
  public static ActivityPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView root even when parent is supplied,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_percent, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPercentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // ad_container_layout is checked first, so if it and edit_percent are both missing, the
      // error names ad_container_layout.
      id = R.id.ad_container_layout;
      FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.edit_is;
      EditText editIs = ViewBindings.findChildViewById(rootView, id);
      if (editIs == null) {
        break missingId;
      }

      id = R.id.edit_of;
      EditText editOf = ViewBindings.findChildViewById(rootView, id);
      if (editOf == null) {
        break missingId;
      }

      id = R.id.edit_percent;
      EditText editPercent = ViewBindings.findChildViewById(rootView, id);
      if (editPercent == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws before the three check boxes are looked
      // up.
      ScrollView main = (ScrollView) rootView;

      id = R.id.switch_is;
      CheckBox switchIs = ViewBindings.findChildViewById(rootView, id);
      if (switchIs == null) {
        break missingId;
      }

      id = R.id.switch_of;
      CheckBox switchOf = ViewBindings.findChildViewById(rootView, id);
      if (switchOf == null) {
        break missingId;
      }

      id = R.id.switch_percent;
      CheckBox switchPercent = ViewBindings.findChildViewById(rootView, id);
      if (switchPercent == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views, so every field of the result is
      // non-null.
      return new ActivityPercentBinding((ScrollView) rootView, adContainerLayout, editIs, editOf,
          editPercent, main, switchIs, switchOf, switchPercent);
    }
    // The message names the full resource name, e.g. "com.tellatia.digitalscale:id/edit_of".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
