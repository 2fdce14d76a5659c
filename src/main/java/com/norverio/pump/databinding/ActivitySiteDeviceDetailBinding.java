/*
 * Binds the activity_site_device_detail layout: a LinearLayout root with two ImageViews, two
 * LinearLayouts, a ViewPager and two TextViews. inflate creates the tree and passes its root to
 * bind. bind resolves the seven children by id in alphabetical order and throws a
 * NullPointerException naming the first one missing. The ViewPager here is the androidx.viewpager
 * class, not ViewPager2, so code using moreTabViewPager works with a PagerAdapter.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norverio.pump.R;

public final class ActivitySiteDeviceDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivDeviceInfo;
    public final ImageView ivPumpInformation;
    /**
     * llLeft and llRight, like the two ImageViews and the two TextViews, come in same-typed pairs,
     * so their order matters wherever they are passed together.
     */
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final ViewPager moreTabViewPager;
    public final TextView tvDeviceInfo;
    public final TextView tvPumpInformation;

    private ActivitySiteDeviceDetailBinding(LinearLayout rootView, ImageView ivDeviceInfo,
            ImageView ivPumpInformation, LinearLayout llLeft, LinearLayout llRight,
            ViewPager moreTabViewPager, TextView tvDeviceInfo, TextView tvPumpInformation) {
        this.rootView = rootView;
        this.ivDeviceInfo = ivDeviceInfo;
        this.ivPumpInformation = ivPumpInformation;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.moreTabViewPager = moreTabViewPager;
        this.tvDeviceInfo = tvDeviceInfo;
        this.tvPumpInformation = tvPumpInformation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySiteDeviceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySiteDeviceDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only guides layout params because attachToRoot is false; addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_site_device_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySiteDeviceDetailBinding bind(View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_device_info;
            ImageView ivDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfo == null) {
                break missingId;
            }

            id = R.id.iv_pump_information;
            ImageView ivPumpInformation = ViewBindings.findChildViewById(rootView, id);
            if (ivPumpInformation == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            // Assigning the result to a ViewPager variable casts it, so a view of another type
            // under this id throws ClassCastException instead of being reported missing.
            id = R.id.more_tab_viewPager;
            ViewPager moreTabViewPager = ViewBindings.findChildViewById(rootView, id);
            if (moreTabViewPager == null) {
                break missingId;
            }

            id = R.id.tv_device_info;
            TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceInfo == null) {
                break missingId;
            }

            id = R.id.tv_pump_information;
            TextView tvPumpInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvPumpInformation == null) {
                break missingId;
            }

            // Positional arguments: ivDeviceInfo before ivPumpInformation, llLeft before llRight
            // and tvDeviceInfo before tvPumpInformation, matching the constructor. Swapping a pair
            // compiles but binds the wrong views.
            return new ActivitySiteDeviceDetailBinding((LinearLayout) rootView, ivDeviceInfo,
                    ivPumpInformation, llLeft, llRight, moreTabViewPager, tvDeviceInfo,
                    tvPumpInformation);
        }
        // Only a failed lookup reaches this line. For example, a missing ll_right leaves id equal
        // to R.id.ll_right, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
