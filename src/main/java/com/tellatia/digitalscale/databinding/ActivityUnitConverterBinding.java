/*
 * Binds the unit converter screen. inflate builds R.layout.activity_unit_converter, and bind finds
 * six LinearLayout children (energy, lenght, power, pressure, volume and weight) and wraps them
 * together with the LinearLayout root. Callers show getRoot and use the six layouts through the
 * public fields. If one is absent, bind throws and names it.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityUnitConverterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six category fields is a LinearLayout found under the root by ID; none is null
   * once bind returns.
   */
  @NonNull
  public final LinearLayout energy;

  @NonNull
  public final LinearLayout lenght;

  /**
   * Same object as the private root, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout power;

  @NonNull
  public final LinearLayout pressure;

  @NonNull
  public final LinearLayout volume;

  @NonNull
  public final LinearLayout weight;

  private ActivityUnitConverterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout energy, @NonNull LinearLayout lenght, @NonNull LinearLayout main,
      @NonNull LinearLayout power, @NonNull LinearLayout pressure, @NonNull LinearLayout volume,
      @NonNull LinearLayout weight) {
    this.rootView = rootView;
    this.energy = energy;
    this.lenght = lenght;
    this.main = main;
    this.power = power;
    this.pressure = pressure;
    this.volume = volume;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params. The
    // lines after add the root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unit_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitConverterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Since id is set before each lookup, a break leaves it on the first missing layout. The
    // checks go energy, lenght, power, pressure, volume, weight.
    missingId: {
      id = R.id.energy;
      LinearLayout energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.lenght;
      LinearLayout lenght = ViewBindings.findChildViewById(rootView, id);
      if (lenght == null) {
        break missingId;
      }

      // The root is used directly as main; the cast throws if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.power;
      LinearLayout power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.pressure;
      LinearLayout pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.volume;
      LinearLayout volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.weight;
      LinearLayout weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      return new ActivityUnitConverterBinding((LinearLayout) rootView, energy, lenght, main, power,
          pressure, volume, weight);
    }
    // The resource name lets the error say which layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
