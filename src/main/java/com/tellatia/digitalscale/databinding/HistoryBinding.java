/*
 * Inflates or wraps the history layout, whose root is a RelativeLayout, and exposes its list view,
 * clear button, note text view and toolbar. Both inflate overloads pass the new root to bind. bind
 * resolves the four views in order and throws on the first one missing, naming it by resource
 * name.
 */
package com.tellatia.digitalscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellatia.digitalscale.R;

public final class HistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView ListView;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final TextView note;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; only bind calls it, once all four views are found.
     */
    private HistoryBinding(@NonNull RelativeLayout rootView, @NonNull ListView ListView, @NonNull Button btnClear,
            @NonNull TextView note, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ListView = ListView;
        this.btnClear = btnClear;
        this.note = note;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, supplies layout params only; attaching is decided next.
        View root = inflater.inflate(R.layout.history, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is updated before each lookup, so a missing btnClear leaves id as R.id.btnClear and
        // note and toolbar are never searched.
        missingId: {
            id = R.id.ListView;
            ListView ListView = ViewBindings.findChildViewById(rootView, id);
            if (ListView == null) {
                break missingId;
            }

            id = R.id.btnClear;
            Button btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new HistoryBinding((RelativeLayout) rootView, ListView, btnClear, note, toolbar);
        }
        // Converts the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
