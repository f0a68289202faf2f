/*
 * Gives typed access to the ratio screen's views. The inflate methods build the tree from
 * R.layout.activity_ratio and pass its root to bind, which finds each required child by ID and
 * hands them all to the private constructor. A caller inflates once, shows getRoot, then reads the
 * four text fields, the four check boxes and the button through the public fields. If any child is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText etValueA;

  @NonNull
  public final EditText etValueB;

  @NonNull
  public final EditText etValueC;

  @NonNull
  public final EditText etValueD;

  @NonNull
  public final CheckBox flagA;

  @NonNull
  public final CheckBox flagB;

  @NonNull
  public final CheckBox flagC;

  @NonNull
  public final CheckBox flagD;

  @NonNull
  public final LinearLayout main;

  /**
   * Only reached from bind after every lookup has returned a view, which is what keeps the NonNull
   * public fields from ever holding null.
   */
  private ActivityRatioBinding(@NonNull LinearLayout rootView, @NonNull Button btnCalculate,
      @NonNull EditText etValueA, @NonNull EditText etValueB, @NonNull EditText etValueC,
      @NonNull EditText etValueD, @NonNull CheckBox flagA, @NonNull CheckBox flagB,
      @NonNull CheckBox flagC, @NonNull CheckBox flagD, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.etValueA = etValueA;
    this.etValueB = etValueB;
    this.etValueC = etValueC;
    this.etValueD = etValueD;
    this.flagA = flagA;
    this.flagB = flagB;
    this.flagC = flagC;
    this.flagD = flagD;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only to build the root's layout
    // params; attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_ratio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatioBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id naming the view
    // that was not found. Checks run in field order, so with both flag_a and flag_c absent the
    // error names flag_a.
    missingId: {
      id = R.id.btn_calculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.et_value_a;
      EditText etValueA = ViewBindings.findChildViewById(rootView, id);
      if (etValueA == null) {
        break missingId;
      }

      id = R.id.et_value_b;
      EditText etValueB = ViewBindings.findChildViewById(rootView, id);
      if (etValueB == null) {
        break missingId;
      }

      id = R.id.et_value_c;
      EditText etValueC = ViewBindings.findChildViewById(rootView, id);
      if (etValueC == null) {
        break missingId;
      }

      id = R.id.et_value_d;
      EditText etValueD = ViewBindings.findChildViewById(rootView, id);
      if (etValueD == null) {
        break missingId;
      }

      id = R.id.flag_a;
      CheckBox flagA = ViewBindings.findChildViewById(rootView, id);
      if (flagA == null) {
        break missingId;
      }

      id = R.id.flag_b;
      CheckBox flagB = ViewBindings.findChildViewById(rootView, id);
      if (flagB == null) {
        break missingId;
      }

      id = R.id.flag_c;
      CheckBox flagC = ViewBindings.findChildViewById(rootView, id);
      if (flagC == null) {
        break missingId;
      }

      id = R.id.flag_d;
      CheckBox flagD = ViewBindings.findChildViewById(rootView, id);
      if (flagD == null) {
        break missingId;
      }

      // The root itself serves as main, so it needs no lookup; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityRatioBinding((LinearLayout) rootView, btnCalculate, etValueA, etValueB,
          etValueC, etValueD, flagA, flagB, flagC, flagD, main);
    }
    // Turns the numeric ID into its resource name, so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
