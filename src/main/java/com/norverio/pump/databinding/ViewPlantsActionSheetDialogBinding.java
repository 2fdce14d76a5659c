/*
 * Binds the view_plants_action_sheet_dialog layout, whose LinearLayout root is exposed both
 * through getRoot and as llPlants, and whose only looked-up child is the RecyclerView. inflate
 * builds the tree and passes the root to bind, and bind either returns a binding or throws if the
 * RecyclerView can't be found.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewPlantsActionSheetDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llPlants;

    public final RecyclerView recyclerViewPlants;

    private ViewPlantsActionSheetDialogBinding(LinearLayout rootView, LinearLayout llPlants,
            RecyclerView recyclerViewPlants) {
        this.rootView = rootView;
        this.llPlants = llPlants;
        this.recyclerViewPlants = recyclerViewPlants;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPlantsActionSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlantsActionSheetDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still applies its layout params. parent must
        // be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_plants_action_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlantsActionSheetDialogBinding bind(View rootView) {
        // Each lookup records its id first, so the id of a missing view can be reported below.
        int id;
        missingId: {
            // llPlants is the root itself, so it needs no lookup and can't be missing. The cast
            // throws ClassCastException if the root isn't a LinearLayout.
            LinearLayout llPlants = (LinearLayout) rootView;

            id = R.id.recyclerView_plants;
            RecyclerView recyclerViewPlants = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPlants == null) {
                break missingId;
            }

            return new ViewPlantsActionSheetDialogBinding((LinearLayout) rootView, llPlants,
                    recyclerViewPlants);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
