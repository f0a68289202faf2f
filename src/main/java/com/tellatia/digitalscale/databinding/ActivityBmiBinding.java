/*
 * Gives typed access to the views of the activity_bmi layout, so callers do not have to look each
 * one up by id. A caller either inflates the layout with one of the inflate methods or passes an
 * already inflated root to bind. bind finds each required child by id and stops with an exception
 * at the first one that is absent; otherwise it hands every reference to the private constructor.
 * The result never changes afterwards, since all fields are final and are set once.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHeightInches;

  @NonNull
  public final EditText etWeightKg;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rbCm;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbFt;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgHeightType;

  @NonNull
  public final TextView tvResult;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each argument has
   * already been checked for null by then.
   */
  private ActivityBmiBinding(@NonNull LinearLayout rootView, @NonNull Button btnCalculate,
      @NonNull EditText etAge, @NonNull EditText etHeight, @NonNull EditText etHeightInches,
      @NonNull EditText etWeightKg, @NonNull LinearLayout main, @NonNull RadioButton rbCm,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbFt, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgHeightType, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etHeightInches = etHeightInches;
    this.etWeightKg = etWeightKg;
    this.main = main;
    this.rbCm = rbCm;
    this.rbFemale = rbFemale;
    this.rbFt = rbFt;
    this.rbMale = rbMale;
    this.rgHeightType = rgHeightType;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached; the
   * caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build layout params that fit it. attachToParent
   * decides whether the root is then added to it, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both et_age and tvResult are absent, id still
      // holds et_age when the block is left, so only et_age is reported.
      id = R.id.btn_calculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_height_inches;
      EditText etHeightInches = ViewBindings.findChildViewById(rootView, id);
      if (etHeightInches == null) {
        break missingId;
      }

      id = R.id.et_weight_kg;
      EditText etWeightKg = ViewBindings.findChildViewById(rootView, id);
      if (etWeightKg == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rb_cm;
      RadioButton rbCm = ViewBindings.findChildViewById(rootView, id);
      if (rbCm == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_ft;
      RadioButton rbFt = ViewBindings.findChildViewById(rootView, id);
      if (rbFt == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_height_type;
      RadioGroup rgHeightType = ViewBindings.findChildViewById(rootView, id);
      if (rgHeightType == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups found their views; the root is passed
      // twice, once as rootView and once as main.
      return new ActivityBmiBinding((LinearLayout) rootView, btnCalculate, etAge, etHeight,
          etHeightInches, etWeightKg, main, rbCm, rbFemale, rbFt, rbMale, rgHeightType, tvResult);
    }
    // getResourceName gives the full name, e.g. "com.tellatia.digitalscale:id/et_age", so the message
    // names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because NullPointerException is unchecked, inflate and bind declare no throws clause, and a
    // mismatch between the layout and this class fails as soon as binding is first attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
