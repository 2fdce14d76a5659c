/*
 * Binds CreateSiteTwoFragment's thirteen view fields, including an AddressSelector, from the
 * layout under source. It attaches debounced click listeners to six views, and each of them calls
 * target.onViewClicked(v). Five of those clickable views also fill a fragment field; iv_location
 * is bound for its click alone. Each clickable view is cached in a private field so unbind() can
 * detach its listener after nulling the fragment's fields. unbind() works once; a second call
 * throws.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;
import com.norverio.pump.widget.addressselector.AddressSelector;

public class CreateSiteTwoFragment_ViewBinding implements Unbinder {
    private CreateSiteTwoFragment target;

    /**
     * Held only for unbind(). ivLocationView is the one path to iv_location's listener, since the
     * fragment has no field for that view.
     */
    private View ivSiteView;
    private View tvCountryView;
    private View tvZoneView;
    private View bntSaveView;
    private View tvAreaView;
    private View ivLocationView;

    /**
     * The constructor assumes source already contains every id used here. If one is absent or has
     * another class, the Utils call throws IllegalStateException whose message names the quoted
     * field or method, so the layout and these ids must change together.
     */
    public CreateSiteTwoFragment_ViewBinding(final CreateSiteTwoFragment target, View source) {
        this.target = target;

        View view;
        // The view is fetched once as a View, cast for the field with castView and reused for the
        // listener, so the field and the listener always refer to the same object.
        view = Utils.findRequiredView(source, R.id.iv_site, "field 'ivSite' and method 'onViewClicked'");
        target.ivSite = Utils.castView(view, R.id.iv_site, "field 'ivSite'", ImageView.class);
        ivSiteView = view;
        // The listener captures the final target. DebouncingOnClickListener ignores further clicks
        // until the current one is handled and its re-enable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSiteName = Utils.findRequiredViewAsType(source, R.id.et_site_name, "field 'etSiteName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
        target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
        tvCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zone, "field 'tvZone' and method 'onViewClicked'");
        target.tvZone = Utils.castView(view, R.id.tv_zone, "field 'tvZone'", TextView.class);
        tvZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // bntSave is checked as a Button, while tvCountry, tvZone and tvArea are checked as
        // TextViews; changing one of these widget classes in the layout makes castView throw here.
        view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onViewClicked'");
        target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
        bntSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        target.llZone = Utils.findRequiredViewAsType(source, R.id.ll_zone, "field 'llZone'", LinearLayout.class);
        target.ll_select_address = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'll_select_address'", LinearLayout.class);
        target.fragmentRegisterLlAddress = Utils.findRequiredViewAsType(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
        target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.addressSelectorView, "field 'addressSelectorView'", AddressSelector.class);
        target.tvSiteType = Utils.findRequiredViewAsType(source, R.id.tv_site_type, "field 'tvSiteType'", TextView.class);
        // This lookup carries a method description only, so the error for a missing iv_location
        // names 'onViewClicked' rather than a field.
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreateSiteTwoFragment target = this.target;
        // Nulling this.target before clearing anything else lets the guard reject a second
        // unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSite = null;
        target.etSiteName = null;
        target.tvCountry = null;
        target.tvZone = null;
        target.etAddress = null;
        target.bntSave = null;
        target.tvArea = null;
        target.llArea = null;
        target.llZone = null;
        target.ll_select_address = null;
        target.fragmentRegisterLlAddress = null;
        target.addressSelectorView = null;
        target.tvSiteType = null;

        // The listeners are cleared after the fields, so the views stop holding the fragment
        // through the captured target.
        ivSiteView.setOnClickListener(null);
        ivSiteView = null;
        tvCountryView.setOnClickListener(null);
        tvCountryView = null;
        tvZoneView.setOnClickListener(null);
        tvZoneView = null;
        bntSaveView.setOnClickListener(null);
        bntSaveView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
    }
}
