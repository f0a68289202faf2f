/*
 * Collects the views of the activity_interest layout under a ScrollView root. The views can come
 * either from inflating the layout or from binding an existing root. bind checks five children by
 * id in a fixed order and throws with the resource name of the first one it cannot find. Otherwise
 * it builds an immutable object that exposes each view as a final field.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editRate;

  @NonNull
  public final EditText editResult;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView pageTitleId;

  @NonNull
  public final EditText periodsId;

  /**
   * Private, so bind is the single entry point and no field can be null.
   */
  private ActivityInterestBinding(@NonNull ScrollView rootView, @NonNull EditText editAmount,
      @NonNull EditText editRate, @NonNull EditText editResult, @NonNull ScrollView main,
      @NonNull TextView pageTitleId, @NonNull EditText periodsId) {
    this.rootView = rootView;
    this.editAmount = editAmount;
    this.editRate = editRate;
    this.editResult = editResult;
    this.main = main;
    this.pageTitleId = pageTitleId;
    this.periodsId = periodsId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and is left for
   * the caller to attach.
   */
  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If edit_amount is absent, the block is left at once and none of the later lookups run.
      id = R.id.edit_amount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_rate;
      EditText editRate = ViewBindings.findChildViewById(rootView, id);
      if (editRate == null) {
        break missingId;
      }

      id = R.id.edit_result;
      EditText editResult = ViewBindings.findChildViewById(rootView, id);
      if (editResult == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ScrollView; any other root raises
      // ClassCastException here.
      ScrollView main = (ScrollView) rootView;

      id = R.id.page_title_id;
      TextView pageTitleId = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleId == null) {
        break missingId;
      }

      id = R.id.periods_id;
      EditText periodsId = ViewBindings.findChildViewById(rootView, id);
      if (periodsId == null) {
        break missingId;
      }

      return new ActivityInterestBinding((ScrollView) rootView, editAmount, editRate, editResult,
          main, pageTitleId, periodsId);
    }
    // id still holds the last id assigned before the break, which is the id of the view that was
    // not found, so the name looked up here is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
