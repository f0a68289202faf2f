/*
 * Gives typed access to the speedometer screen's views. inflate builds
 * R.layout.activity_speedometer, and bind looks up eleven required children: the ad container, two
 * buttons, a container layout, two status texts, the gauge from the speedviewlib library, three
 * readout texts and a unit spinner. It then builds the binding around a FrameLayout root, so
 * getRoot returns that type and there is no main field. A caller inflates once, displays getRoot,
 * then updates the gauge and texts through the fields. bind throws if any child is absent.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.tellatia.digitalscale.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it and does not look it up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final Button btnGrantPermissions;

  @NonNull
  public final Button btnTurnOnLocation;

  @NonNull
  public final LinearLayout conEnableThings;

  @NonNull
  public final TextView sLocation;

  @NonNull
  public final TextView sPerms;

  /**
   * SpeedView comes from the speedviewlib library; like the other fields, it is found by ID and is
   * never null after bind.
   */
  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Reached only from bind after all eleven lookups succeed, which keeps the public fields
   * non-null.
   */
  private ActivitySpeedometerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerLayout, @NonNull Button btnGrantPermissions,
      @NonNull Button btnTurnOnLocation, @NonNull LinearLayout conEnableThings,
      @NonNull TextView sLocation, @NonNull TextView sPerms, @NonNull SpeedView speedView,
      @NonNull TextView tvAverage, @NonNull TextView tvCurrent, @NonNull TextView tvTop,
      @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.btnGrantPermissions = btnGrantPermissions;
    this.btnTurnOnLocation = btnTurnOnLocation;
    this.conEnableThings = conEnableThings;
    this.sLocation = sLocation;
    this.sPerms = sPerms;
    this.speedView = speedView;
    this.tvAverage = tvAverage;
    this.tvCurrent = tvCurrent;
    this.tvTop = tvTop;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only for layout params. Attaching
    // is done on the next line when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it holds the first missing view in this order.
    // For example, if both tv_current and unit_spinner are absent, the error names tv_current.
    missingId: {
      id = R.id.ad_container_layout;
      FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.btn_grant_permissions;
      Button btnGrantPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermissions == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_location;
      Button btnTurnOnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnLocation == null) {
        break missingId;
      }

      id = R.id.con_enable_things;
      LinearLayout conEnableThings = ViewBindings.findChildViewById(rootView, id);
      if (conEnableThings == null) {
        break missingId;
      }

      id = R.id.s_location;
      TextView sLocation = ViewBindings.findChildViewById(rootView, id);
      if (sLocation == null) {
        break missingId;
      }

      id = R.id.s_perms;
      TextView sPerms = ViewBindings.findChildViewById(rootView, id);
      if (sPerms == null) {
        break missingId;
      }

      id = R.id.speedView;
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.unit_spinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here even when all children were found.
      return new ActivitySpeedometerBinding((FrameLayout) rootView, adContainerLayout,
          btnGrantPermissions, btnTurnOnLocation, conEnableThings, sLocation, sPerms, speedView,
          tvAverage, tvCurrent, tvTop, unitSpinner);
    }
    // Resolving id to its resource name lets the exception name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
