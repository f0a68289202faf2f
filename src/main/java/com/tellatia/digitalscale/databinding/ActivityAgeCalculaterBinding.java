/*
 * Gives typed access to the views of the age calculator layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all five are present.
 * Otherwise it throws an exception that names the first missing ID.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityAgeCalculaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageResult;

  @NonNull
  public final TextView btnSelectBirthDate;

  @NonNull
  public final TextView btnSelectTargetDate;

  @NonNull
  public final EditText etDateOfbirth;

  @NonNull
  public final EditText etTargetDate;

  @NonNull
  public final LinearLayout main;

  /**
   * Private so instances only come from bind, after every lookup has succeeded.
   */
  private ActivityAgeCalculaterBinding(@NonNull LinearLayout rootView, @NonNull TextView ageResult,
      @NonNull TextView btnSelectBirthDate, @NonNull TextView btnSelectTargetDate,
      @NonNull EditText etDateOfbirth, @NonNull EditText etTargetDate, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.ageResult = ageResult;
    this.btnSelectBirthDate = btnSelectBirthDate;
    this.btnSelectTargetDate = btnSelectTargetDate;
    this.etDateOfbirth = etDateOfbirth;
    this.etTargetDate = etTargetDate;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeCalculaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeCalculaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is done separately; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_age_calculater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeCalculaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break leaves it pointing at the view that failed.
    // For example, if the other four views are found but etTargetDate is missing, the message
    // names etTargetDate.
    missingId: {
      id = R.id.ageResult;
      TextView ageResult = ViewBindings.findChildViewById(rootView, id);
      if (ageResult == null) {
        break missingId;
      }

      id = R.id.btn_select_birth_date;
      TextView btnSelectBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBirthDate == null) {
        break missingId;
      }

      id = R.id.btn_select_target_date;
      TextView btnSelectTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTargetDate == null) {
        break missingId;
      }

      id = R.id.etDateOfbirth;
      EditText etDateOfbirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfbirth == null) {
        break missingId;
      }

      id = R.id.etTargetDate;
      EditText etTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (etTargetDate == null) {
        break missingId;
      }

      // main is the root itself, not a child; the cast throws ClassCastException if the root is
      // some other view type.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAgeCalculaterBinding((LinearLayout) rootView, ageResult,
          btnSelectBirthDate, btnSelectTargetDate, etDateOfbirth, etTargetDate, main);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
