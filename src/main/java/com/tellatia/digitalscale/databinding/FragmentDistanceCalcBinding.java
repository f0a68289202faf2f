/*
 * Inflates or wraps the fragment_distance_calc layout and exposes typed references to its views:
 * speed and time inputs, a result text view and three unit spinners. Both inflate overloads end in
 * bind, which looks up each required view below the root and either builds the binding or throws,
 * naming the first view it could not find. All references are final, so one successful bind fixes
 * them for the life of the instance.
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

public final class FragmentDistanceCalcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSpeed;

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
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private FragmentDistanceCalcBinding(@NonNull LinearLayout rootView, @NonNull EditText etSpeed,
            @NonNull EditText etTime, @NonNull TextView resultView, @NonNull Spinner spinDistanceUnit,
            @NonNull Spinner spinSpeedUnit, @NonNull Spinner spinTimeUnit) {
        this.rootView = rootView;
        this.etSpeed = etSpeed;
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
    public static FragmentDistanceCalcBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDistanceCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it; false defers attaching to
        // the step below.
        View root = inflater.inflate(R.layout.fragment_distance_calc, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDistanceCalcBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it holds the one that failed and later
        // views are not searched; e.g. if et_speed is found but et_time is not, id is
        // R.id.et_time.
        missingId: {
            id = R.id.et_speed;
            EditText etSpeed = ViewBindings.findChildViewById(rootView, id);
            if (etSpeed == null) {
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

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentDistanceCalcBinding((LinearLayout) rootView, etSpeed, etTime, resultView,
                    spinDistanceUnit, spinSpeedUnit, spinTimeUnit);
        }
        // getResourceName gives the package:type/entry form, so the message reads "Missing
        // required view with ID: com.tellatia.digitalscale:id/et_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
