/*
 * Binds the views of the activity_discount layout, whose root is a ScrollView, into one object
 * with a public final field per view. The inflate overloads create the view tree and then delegate
 * to bind. bind looks up the eight required children in a fixed order and throws at the first that
 * is missing. Only a fully resolved set of views reaches the private constructor.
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

public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final EditText editAfter;

  @NonNull
  public final EditText editBefore;

  @NonNull
  public final EditText editDiscount;

  @NonNull
  public final EditText editYouSave;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final CheckBox switchAfter;

  @NonNull
  public final CheckBox switchBefore;

  @NonNull
  public final CheckBox switchDiscount;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityDiscountBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainerLayout, @NonNull EditText editAfter,
      @NonNull EditText editBefore, @NonNull EditText editDiscount, @NonNull EditText editYouSave,
      @NonNull ScrollView main, @NonNull CheckBox switchAfter, @NonNull CheckBox switchBefore,
      @NonNull CheckBox switchDiscount) {
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.editAfter = editAfter;
    this.editBefore = editBefore;
    this.editDiscount = editDiscount;
    this.editYouSave = editYouSave;
    this.main = main;
    this.switchAfter = switchAfter;
    this.switchBefore = switchBefore;
    this.switchDiscount = switchDiscount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload is the same as calling the full inflate with a null parent and false, so the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the ScrollView itself even when
    // parent is given; adding it to parent is done by the next step.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case fails here with a
      // NullPointerException from the call on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of these checks sets which id is reported: if edit_after and switch_discount are
      // both absent, the message names edit_after.
      id = R.id.ad_container_layout;
      FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.edit_after;
      EditText editAfter = ViewBindings.findChildViewById(rootView, id);
      if (editAfter == null) {
        break missingId;
      }

      id = R.id.edit_before;
      EditText editBefore = ViewBindings.findChildViewById(rootView, id);
      if (editBefore == null) {
        break missingId;
      }

      id = R.id.edit_discount;
      EditText editDiscount = ViewBindings.findChildViewById(rootView, id);
      if (editDiscount == null) {
        break missingId;
      }

      id = R.id.edit_you_save;
      EditText editYouSave = ViewBindings.findChildViewById(rootView, id);
      if (editYouSave == null) {
        break missingId;
      }

      // rootView must already be a ScrollView, or this cast throws ClassCastException before the
      // remaining switch lookups run.
      ScrollView main = (ScrollView) rootView;

      id = R.id.switch_after;
      CheckBox switchAfter = ViewBindings.findChildViewById(rootView, id);
      if (switchAfter == null) {
        break missingId;
      }

      id = R.id.switch_before;
      CheckBox switchBefore = ViewBindings.findChildViewById(rootView, id);
      if (switchBefore == null) {
        break missingId;
      }

      id = R.id.switch_discount;
      CheckBox switchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscount == null) {
        break missingId;
      }

      // All eight children were found, so every field of the new object is non-null, as the
      // annotations state.
      return new ActivityDiscountBinding((ScrollView) rootView, adContainerLayout, editAfter,
          editBefore, editDiscount, editYouSave, main, switchAfter, switchBefore, switchDiscount);
    }
    // The message carries the full resource name, such as "com.tellatia.digitalscale:id/edit_before".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
