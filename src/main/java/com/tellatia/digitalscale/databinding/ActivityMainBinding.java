/*
 * Binds the activity_main layout, a RelativeLayout root with fifteen required children, to typed
 * fields. These include spinners, edit texts, a switch, a button and several containers. Callers
 * inflate through inflate, or hand an existing root to bind. bind resolves each child by id in a
 * fixed sequence and throws at the first gap, so a returned binding always holds every view. Each
 * field is named after the camel-cased form of its id, so spin_rs becomes spinRs while btnCopy
 * stays btnCopy.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root has no separate main field here, so getRoot is the only way to reach the
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final FrameLayout frameSpinGrams;

  @NonNull
  public final FrameLayout frameSpinPrice;

  @NonNull
  public final EditText gramsEdit;

  @NonNull
  public final TableLayout iconsLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText rsEdit;

  @NonNull
  public final Spinner spinGrams;

  @NonNull
  public final TableLayout spinLayout;

  @NonNull
  public final Spinner spinPrice;

  @NonNull
  public final Spinner spinRs;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Private, so only bind builds an instance, after confirming all fifteen children are present.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerLayout, @NonNull Button btnCopy,
      @NonNull FrameLayout frameSpinGrams, @NonNull FrameLayout frameSpinPrice,
      @NonNull EditText gramsEdit, @NonNull TableLayout iconsLayout, @NonNull LinearLayout linear,
      @NonNull EditText priceEdit, @NonNull EditText rsEdit, @NonNull Spinner spinGrams,
      @NonNull TableLayout spinLayout, @NonNull Spinner spinPrice, @NonNull Spinner spinRs,
      @NonNull Switch switch1, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.btnCopy = btnCopy;
    this.frameSpinGrams = frameSpinGrams;
    this.frameSpinPrice = frameSpinPrice;
    this.gramsEdit = gramsEdit;
    this.iconsLayout = iconsLayout;
    this.linear = linear;
    this.priceEdit = priceEdit;
    this.rsEdit = rsEdit;
    this.spinGrams = spinGrams;
    this.spinLayout = spinLayout;
    this.spinPrice = spinPrice;
    this.spinRs = spinRs;
    this.switch1 = switch1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives an unattached root with no parent layout params; the caller is responsible for placing
   * it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so it returns the RelativeLayout rather
    // than parent, and bind can cast it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching after inflation has the same end result as letting the inflater attach, while
    // still handing bind the layout's root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The sequence here decides the reported id: if ad_container_layout and toolBar are both
      // missing, ad_container_layout is named, because the block is left on the first failure.
      id = R.id.ad_container_layout;
      FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.frame_spin_grams;
      FrameLayout frameSpinGrams = ViewBindings.findChildViewById(rootView, id);
      if (frameSpinGrams == null) {
        break missingId;
      }

      id = R.id.frame_spin_price;
      FrameLayout frameSpinPrice = ViewBindings.findChildViewById(rootView, id);
      if (frameSpinPrice == null) {
        break missingId;
      }

      id = R.id.gramsEdit;
      EditText gramsEdit = ViewBindings.findChildViewById(rootView, id);
      if (gramsEdit == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      TableLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.priceEdit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.rsEdit;
      EditText rsEdit = ViewBindings.findChildViewById(rootView, id);
      if (rsEdit == null) {
        break missingId;
      }

      // spin_grams and spin_price are looked up separately from frame_spin_grams and
      // frame_spin_price, and each is required in its own right.
      id = R.id.spin_grams;
      Spinner spinGrams = ViewBindings.findChildViewById(rootView, id);
      if (spinGrams == null) {
        break missingId;
      }

      id = R.id.spin_layout;
      TableLayout spinLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinLayout == null) {
        break missingId;
      }

      id = R.id.spin_price;
      Spinner spinPrice = ViewBindings.findChildViewById(rootView, id);
      if (spinPrice == null) {
        break missingId;
      }

      id = R.id.spin_rs;
      Spinner spinRs = ViewBindings.findChildViewById(rootView, id);
      if (spinRs == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is typed by the assignment; if the view with
      // this id is not a Switch, a ClassCastException is raised at this line.
      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // No lookup failed, so all fifteen references are non-null; rootView is cast here because
      // there is no earlier cast to reuse.
      return new ActivityMainBinding((RelativeLayout) rootView, adContainerLayout, btnCopy,
          frameSpinGrams, frameSpinPrice, gramsEdit, iconsLayout, linear, priceEdit, rsEdit,
          spinGrams, spinLayout, spinPrice, spinRs, switch1, toolBar);
    }
    // getResourceName returns the full name used in the message, e.g.
    // "com.tellatia.digitalscale:id/spin_rs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
