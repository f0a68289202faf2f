/*
 * Binds the recurring deposit layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_recurring_deposit and passes its root to bind, which looks up the button,
 * three entry fields, two radio buttons and the result text by ID and hands them to the private
 * constructor. Callers inflate once, display getRoot, and use the fields to read inputs and show
 * the result. If any required view is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityRecurringDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText etDeposit;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final EditText etInterestRate;

  /**
   * Refers to the same LinearLayout as the private root that getRoot returns, since bind passes
   * the root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rbMonths;

  @NonNull
  public final RadioButton rbYears;

  @NonNull
  public final TextView tvResult;

  /**
   * Called only from bind once every lookup has returned a view, so no public field is null.
   */
  private ActivityRecurringDepositBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCalculate, @NonNull EditText etDeposit, @NonNull EditText etDuration,
      @NonNull EditText etInterestRate, @NonNull LinearLayout main, @NonNull RadioButton rbMonths,
      @NonNull RadioButton rbYears, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.etDeposit = etDeposit;
    this.etDuration = etDuration;
    this.etInterestRate = etInterestRate;
    this.main = main;
    this.rbMonths = rbMonths;
    this.rbYears = rbYears;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecurringDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecurringDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params; attaching happens below
    // when asked.
    View root = inflater.inflate(R.layout.activity_recurring_deposit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecurringDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being looked up, so after a break it names the first missing view in
    // the order of these checks.
    missingId: {
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.etDeposit;
      EditText etDeposit = ViewBindings.findChildViewById(rootView, id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.etDuration;
      EditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etInterestRate;
      EditText etInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (etInterestRate == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. Placing it between the lookups does not change
      // id, and the cast throws ClassCastException if the root is another type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rbMonths;
      RadioButton rbMonths = ViewBindings.findChildViewById(rootView, id);
      if (rbMonths == null) {
        break missingId;
      }

      id = R.id.rbYears;
      RadioButton rbYears = ViewBindings.findChildViewById(rootView, id);
      if (rbYears == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityRecurringDepositBinding((LinearLayout) rootView, btnCalculate, etDeposit,
          etDuration, etInterestRate, main, rbMonths, rbYears, tvResult);
    }
    // Resolves the ID to its resource name, so the message names the view rather than giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
