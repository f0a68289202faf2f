/*
 * Inflates or wraps the fragment_time_calc layout and exposes typed references to its distance and
 * speed inputs, its result text view and three unit spinners. Each inflate overload hands its root
 * to bind. bind checks the required views one by one and either builds the binding from all of
 * them or throws with the name of the first missing view. Because the fields are final and set
 * only in the constructor, a binding is complete from the moment it exists.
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

public final class FragmentTimeCalcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDistance;

    @NonNull
    public final EditText etSpeed;

    @NonNull
    public final TextView resultView;

    @NonNull
    public final Spinner spinDistanceUnit;

    @NonNull
    public final Spinner spinSpeedUnit;

    @NonNull
    public final Spinner spinTimeUnit;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private FragmentTimeCalcBinding(@NonNull LinearLayout rootView, @NonNull EditText etDistance,
            @NonNull EditText etSpeed, @NonNull TextView resultView, @NonNull Spinner spinDistanceUnit,
            @NonNull Spinner spinSpeedUnit, @NonNull Spinner spinTimeUnit) {
        this.rootView = rootView;
        this.etDistance = etDistance;
        this.etSpeed = etSpeed;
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
    public static FragmentTimeCalcBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent if given; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_time_calc, parent, false);
        if (attachToParent) {
            // Only when asked to attach, and only valid with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeCalcBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each step records its id before searching, so a break leaves id on the view that failed;
        // e.g. if et_distance exists and et_speed does not, id is R.id.et_speed and no further
        // lookups run.
        missingId: {
            id = R.id.et_distance;
            EditText etDistance = ViewBindings.findChildViewById(rootView, id);
            if (etDistance == null) {
                break missingId;
            }

            id = R.id.et_speed;
            EditText etSpeed = ViewBindings.findChildViewById(rootView, id);
            if (etSpeed == null) {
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

            // Requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException here.
            return new FragmentTimeCalcBinding((LinearLayout) rootView, etDistance, etSpeed, resultView,
                    spinDistanceUnit, spinSpeedUnit, spinTimeUnit);
        }
        // The failing id becomes a package:type/entry name, e.g.
        // com.tellatia.digitalscale:id/et_speed, in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
