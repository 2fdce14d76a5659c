/*
 * Binds layout_footer_solution: a ConstraintLayout root holding a nested ConstraintLayout,
 * layout_solution, and two AppCompatTextViews. inflate creates the layout and delegates to bind.
 * bind looks up the three children in order and returns a binding only when all exist. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

/**
 * 告警脚部解决建议
 */
public final class LayoutFooterSolutionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView18;

    /**
     * A nested ConstraintLayout distinct from rootView, so hiding or changing it affects only its
     * own subtree, not the whole footer.
     */
    @NonNull
    public final ConstraintLayout layoutSolution;

    @NonNull
    public final AppCompatTextView tvSolution;

    private LayoutFooterSolutionBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatTextView appCompatTextView18,
                                       @NonNull ConstraintLayout layoutSolution,
                                       @NonNull AppCompatTextView tvSolution) {
        this.rootView = rootView;
        this.appCompatTextView18 = appCompatTextView18;
        this.layoutSolution = layoutSolution;
        this.tvSolution = tvSolution;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooterSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterSolutionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false means parent only supplies layout params; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_footer_solution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooterSolutionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. If appCompatTextView18 is missing, layout_solution and
        // tv_solution are never searched.
        missingId:
        {
            id = R.id.appCompatTextView18;
            AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView18 == null) {
                break missingId;
            }

            id = R.id.layout_solution;
            ConstraintLayout layoutSolution = ViewBindings.findChildViewById(rootView, id);
            if (layoutSolution == null) {
                break missingId;
            }

            id = R.id.tv_solution;
            AppCompatTextView tvSolution = ViewBindings.findChildViewById(rootView, id);
            if (tvSolution == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new LayoutFooterSolutionBinding((ConstraintLayout) rootView, appCompatTextView18,
                    layoutSolution, tvSolution);
        }
        // Translates the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
