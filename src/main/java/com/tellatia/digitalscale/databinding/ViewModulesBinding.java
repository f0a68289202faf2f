/*
 * Inflates or wraps the view_modules layout, whose root is a FrameLayout, and exposes typed
 * references to an ad container, a scroll view, a bottom frame and a set of tappable entries. Most
 * entries are LinearLayouts; btnInfo is an ImageView. Both inflate overloads send the inflated
 * root to bind. bind looks up nineteen views by id in a fixed order, takes main straight from the
 * root, and either builds the binding from all twenty public references or throws naming the first
 * lookup that came back empty.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class ViewModulesBinding implements ViewBinding {
    /**
     * Holds the same object as main; getRoot returns it as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A FrameLayout child found by id in bind.
     */
    @NonNull
    public final FrameLayout adContainerLayout;

    @NonNull
    public final LinearLayout btnAge;

    @NonNull
    public final LinearLayout btnAspectRatio;

    @NonNull
    public final LinearLayout btnBmi;

    @NonNull
    public final LinearLayout btnDiscount;

    @NonNull
    public final LinearLayout btnGpa;

    /**
     * Unlike the other btn fields this is an ImageView, so the view with that id must be one or
     * the typed lookup fails.
     */
    @NonNull
    public final ImageView btnInfo;

    @NonNull
    public final LinearLayout btnInterest;

    @NonNull
    public final LinearLayout btnInternetSpeed;

    @NonNull
    public final LinearLayout btnPercent;

    @NonNull
    public final LinearLayout btnRatio;

    @NonNull
    public final LinearLayout btnRecurringDeposit;

    @NonNull
    public final LinearLayout btnScale;

    @NonNull
    public final LinearLayout btnSpeed;

    @NonNull
    public final LinearLayout btnSpeedoMeter;

    @NonNull
    public final LinearLayout btnTable;

    @NonNull
    public final LinearLayout btnUnit;

    /**
     * The root view itself, not a child; bind assigns it by cast, so it can never cause the
     * missing-view error.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final ScrollView mainScrollview;

    @NonNull
    public final FrameLayout softnerBtm;

    /**
     * Private, so a binding exists only after bind has found every looked-up view.
     */
    private ViewModulesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainerLayout,
            @NonNull LinearLayout btnAge, @NonNull LinearLayout btnAspectRatio, @NonNull LinearLayout btnBmi,
            @NonNull LinearLayout btnDiscount, @NonNull LinearLayout btnGpa, @NonNull ImageView btnInfo,
            @NonNull LinearLayout btnInterest, @NonNull LinearLayout btnInternetSpeed, @NonNull LinearLayout btnPercent,
            @NonNull LinearLayout btnRatio, @NonNull LinearLayout btnRecurringDeposit, @NonNull LinearLayout btnScale,
            @NonNull LinearLayout btnSpeed, @NonNull LinearLayout btnSpeedoMeter, @NonNull LinearLayout btnTable,
            @NonNull LinearLayout btnUnit, @NonNull FrameLayout main, @NonNull ScrollView mainScrollview,
            @NonNull FrameLayout softnerBtm) {
        this.rootView = rootView;
        this.adContainerLayout = adContainerLayout;
        this.btnAge = btnAge;
        this.btnAspectRatio = btnAspectRatio;
        this.btnBmi = btnBmi;
        this.btnDiscount = btnDiscount;
        this.btnGpa = btnGpa;
        this.btnInfo = btnInfo;
        this.btnInterest = btnInterest;
        this.btnInternetSpeed = btnInternetSpeed;
        this.btnPercent = btnPercent;
        this.btnRatio = btnRatio;
        this.btnRecurringDeposit = btnRecurringDeposit;
        this.btnScale = btnScale;
        this.btnSpeed = btnSpeed;
        this.btnSpeedoMeter = btnSpeedoMeter;
        this.btnTable = btnTable;
        this.btnUnit = btnUnit;
        this.main = main;
        this.mainScrollview = mainScrollview;
        this.softnerBtm = softnerBtm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewModulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach; the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent the inflater can build matching layout params; attaching is still
        // deferred.
        View root = inflater.inflate(R.layout.view_modules, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and that needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewModulesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every lookup stores its id first, so a break leaves id on the first missing view and
        // none after it is searched; e.g. if btn_gpa is absent, id is R.id.btn_gpa and btn_info
        // onward are skipped.
        missingId: {
            id = R.id.ad_container_layout;
            // The result is cast to the declared type on assignment, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (adContainerLayout == null) {
                break missingId;
            }

            id = R.id.btn_age;
            LinearLayout btnAge = ViewBindings.findChildViewById(rootView, id);
            if (btnAge == null) {
                break missingId;
            }

            id = R.id.btn_aspect_ratio;
            LinearLayout btnAspectRatio = ViewBindings.findChildViewById(rootView, id);
            if (btnAspectRatio == null) {
                break missingId;
            }

            id = R.id.btn_bmi;
            LinearLayout btnBmi = ViewBindings.findChildViewById(rootView, id);
            if (btnBmi == null) {
                break missingId;
            }

            id = R.id.btn_discount;
            LinearLayout btnDiscount = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscount == null) {
                break missingId;
            }

            id = R.id.btn_gpa;
            LinearLayout btnGpa = ViewBindings.findChildViewById(rootView, id);
            if (btnGpa == null) {
                break missingId;
            }

            id = R.id.btn_info;
            ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.btn_interest;
            LinearLayout btnInterest = ViewBindings.findChildViewById(rootView, id);
            if (btnInterest == null) {
                break missingId;
            }

            id = R.id.btn_internet_speed;
            LinearLayout btnInternetSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnInternetSpeed == null) {
                break missingId;
            }

            id = R.id.btn_percent;
            LinearLayout btnPercent = ViewBindings.findChildViewById(rootView, id);
            if (btnPercent == null) {
                break missingId;
            }

            id = R.id.btn_ratio;
            LinearLayout btnRatio = ViewBindings.findChildViewById(rootView, id);
            if (btnRatio == null) {
                break missingId;
            }

            id = R.id.btn_recurring_deposit;
            LinearLayout btnRecurringDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnRecurringDeposit == null) {
                break missingId;
            }

            id = R.id.btn_scale;
            LinearLayout btnScale = ViewBindings.findChildViewById(rootView, id);
            if (btnScale == null) {
                break missingId;
            }

            id = R.id.btn_speed;
            LinearLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }

            id = R.id.btn_speedoMeter;
            LinearLayout btnSpeedoMeter = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedoMeter == null) {
                break missingId;
            }

            id = R.id.btn_table;
            LinearLayout btnTable = ViewBindings.findChildViewById(rootView, id);
            if (btnTable == null) {
                break missingId;
            }

            id = R.id.btn_unit;
            LinearLayout btnUnit = ViewBindings.findChildViewById(rootView, id);
            if (btnUnit == null) {
                break missingId;
            }

            // main is taken by cast rather than looked up because findChildViewById searches only
            // the root's children, not the root, and the root is this view.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.main_scrollview;
            // This and the next lookup still run after main, so a missing scroll view is reported
            // even though main was set.
            ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollview == null) {
                break missingId;
            }

            id = R.id.softner_btm;
            FrameLayout softnerBtm = ViewBindings.findChildViewById(rootView, id);
            if (softnerBtm == null) {
                break missingId;
            }

            // rootView is cast again here and passed as both the root and main, so both refer to
            // one view.
            return new ViewModulesBinding((FrameLayout) rootView, adContainerLayout, btnAge, btnAspectRatio, btnBmi,
                    btnDiscount, btnGpa, btnInfo, btnInterest, btnInternetSpeed, btnPercent, btnRatio,
                    btnRecurringDeposit, btnScale, btnSpeed, btnSpeedoMeter, btnTable, btnUnit, main, mainScrollview,
                    softnerBtm);
        }
        // The failing id is rendered in package:type/entry form, e.g.
        // com.tellatia.digitalscale:id/btn_gpa, in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
