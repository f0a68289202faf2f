/*
 * Binds the table screen's views. inflate builds R.layout.activity_table, and bind finds the ad
 * container, a clear image, a generate button, the three entry fields from, of and to, the hr text
 * and the table output text. It then wraps them together with the LinearLayout root. Callers
 * display getRoot and reach each view through the public fields. Any absent view makes bind throw.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * An ImageView rather than a Button; it can still take a click listener, as any View can.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etOf;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final TextView hr;

  /**
   * Same LinearLayout as the private root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTable;

  /**
   * Used only by bind, once every lookup has succeeded.
   */
  private ActivityTableBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView btnClear, @NonNull Button btnGenerate, @NonNull EditText etFrom,
      @NonNull EditText etOf, @NonNull EditText etTo, @NonNull TextView hr,
      @NonNull LinearLayout main, @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClear = btnClear;
    this.btnGenerate = btnGenerate;
    this.etFrom = etFrom;
    this.etOf = etOf;
    this.etTo = etTo;
    this.hr = hr;
    this.main = main;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout params. The next lines
    // add the root when asked, and they throw if parent is null at that point.
    View root = inflater.inflate(R.layout.activity_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first missing view in the
    // listed order, which the code after the block reports.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_from;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_of;
      EditText etOf = ViewBindings.findChildViewById(rootView, id);
      if (etOf == null) {
        break missingId;
      }

      id = R.id.et_to;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.hr;
      TextView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      // main is the root itself, taken without a lookup and before tv_table is checked; the cast
      // throws if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      return new ActivityTableBinding((LinearLayout) rootView, adContainer, btnClear, btnGenerate,
          etFrom, etOf, etTo, hr, main, tvTable);
    }
    // Looks up the resource name of id, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
