/*
 * Wraps the activity_interest_home layout, a FrameLayout root holding two LinearLayout children,
 * in a small immutable binding. inflate creates the tree and calls bind. bind looks up
 * btn_compound and then btn_simple and throws if either one is missing.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityInterestHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCompound;

  @NonNull
  public final LinearLayout btnSimple;

  @NonNull
  public final FrameLayout main;

  /**
   * Private, so bind is the only caller, and it passes the same FrameLayout as both rootView and
   * main.
   */
  private ActivityInterestHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnCompound, @NonNull LinearLayout btnSimple,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.btnCompound = btnCompound;
    this.btnSimple = btnSimple;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root itself; adding it to
    // parent, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_interest_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // btn_compound is checked first, so when both children are missing the exception names
      // btn_compound.
      id = R.id.btn_compound;
      LinearLayout btnCompound = ViewBindings.findChildViewById(rootView, id);
      if (btnCompound == null) {
        break missingId;
      }

      id = R.id.btn_simple;
      LinearLayout btnSimple = ViewBindings.findChildViewById(rootView, id);
      if (btnSimple == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise this cast throws ClassCastException instead of
      // reporting a missing view.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityInterestHomeBinding((FrameLayout) rootView, btnCompound, btnSimple, main);
    }
    // id holds whichever of the two lookups failed last, which is the one the message should name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
