/*
 * Inflates or wraps the fragment_speed_calc layout and exposes typed references to its distance
 * and time inputs, its result text view and three unit spinners. The two inflate overloads pass
 * the inflated root to bind, which resolves each required view by id in a fixed order. It either
 * returns a binding holding all of them or throws with the resource name of the first one absent,
 * so callers never see a partly filled binding.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class FragmentSpeedCalcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDistance;

    @NonNull
    public final EditText etTime;

    @NonNull
    public final TextView resultView;

    @NonNull
    public final Spinner spinDistanceUnit;

    @NonNull
    public final Spinner spinSpeedUnit;

    @NonNull
    public final Spinner spinTimeUnit;

    /**
     * Reachable only through bind, which guarantees every argument is non-null.
     */
    private FragmentSpeedCalcBinding(@NonNull LinearLayout rootView, @NonNull EditText etDistance,
            @NonNull EditText etTime, @NonNull TextView resultView, @NonNull Spinner spinDistanceUnit,
            @NonNull Spinner spinSpeedUnit, @NonNull Spinner spinTimeUnit) {
        this.rootView = rootView;
        this.etDistance = etDistance;
        this.etTime = etTime;
        this.resultView = resultView;
        this.spinDistanceUnit = spinDistanceUnit;
        this.spinSpeedUnit = spinSpeedUnit;
        this.spinTimeUnit = spinTimeUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeedCalcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place getRoot into the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching waits for the attachToParent
        // check.
        View root = inflater.inflate(R.layout.fragment_speed_calc, parent, false);
        if (attachToParent) {
            // With attachToParent true a null parent has no addView to call, so a parent is then
            // required.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeedCalcBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order and the first null breaks out with id still naming it; e.g. a
        // missing spin_speed_unit leaves id as R.id.spin_speed_unit and spin_time_unit is never
        // searched.
        missingId: {
            id = R.id.et_distance;
            EditText etDistance = ViewBindings.findChildViewById(rootView, id);
            if (etDistance == null) {
                break missingId;
            }

            id = R.id.et_time;
            EditText etTime = ViewBindings.findChildViewById(rootView, id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.resultView;
            TextView resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            id = R.id.spin_distance_unit;
            Spinner spinDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (spinDistanceUnit == null) {
                break missingId;
            }

            id = R.id.spin_speed_unit;
            Spinner spinSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (spinSpeedUnit == null) {
                break missingId;
            }

            id = R.id.spin_time_unit;
            Spinner spinTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (spinTimeUnit == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FragmentSpeedCalcBinding((LinearLayout) rootView, etDistance, etTime, resultView,
                    spinDistanceUnit, spinSpeedUnit, spinTimeUnit);
        }
        // The missing id is turned into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
