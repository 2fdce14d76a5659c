/*
 * Binds CreateSiteOneFragment's ten view fields from the layout and routes clicks on scan_iv,
 * bnt_add and next_btn to target.onViewClicked(v). The three clickable views are also kept in
 * private fields. unbind() can be called only once; it nulls the fragment's fields and then
 * removes those listeners.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.norverio.pump.R;

public class CreateSiteOneFragment_ViewBinding implements Unbinder {
    private CreateSiteOneFragment target;

    /**
     * These hold the views only so unbind() can detach their listeners; the other seven bound
     * views, such as clearIv and addIv, get no listener here.
     */
    private View scanIvView;
    private View bntAddView;
    private View nextBtnView;

    /**
     * Lookups run in order; a missing id or a wrong view class throws IllegalStateException naming
     * the quoted field, and the fields assigned before it stay set.
     */
    public CreateSiteOneFragment_ViewBinding(final CreateSiteOneFragment target, View source) {
        this.target = target;

        target.snEt = Utils.findRequiredViewAsType(source, R.id.sn_et, "field 'snEt'", EditText.class);
        target.clearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'clearIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scanIv' and method 'onViewClicked'");
        target.scanIv = Utils.castView(view, R.id.scan_iv, "field 'scanIv'", ImageView.class);
        scanIvView = view;
        // All three listeners call one handler on the fragment, so onViewClicked must branch on v.
        // The debouncing base class suppresses a repeat tap until the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bnt_add, "field 'bntAdd' and method 'onViewClicked'");
        target.bntAdd = Utils.castView(view, R.id.bnt_add, "field 'bntAdd'", TextView.class);
        bntAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // viewPager and viewPagerTab are looked up separately here; this binding does not connect
        // them to each other.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.viewPagerTab, "field 'viewPagerTab'", SmartTabLayout.class);
        target.tvPdsDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_pds_device_num, "field 'tvPdsDeviceNum'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateSiteOneFragment target = this.target;
        // Clearing this.target first makes a repeated unbind() throw instead of touching fields it
        // has already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.snEt = null;
        target.clearIv = null;
        target.scanIv = null;
        target.addIv = null;
        target.bntAdd = null;
        target.viewPager = null;
        target.nextBtn = null;
        target.llContent = null;
        target.viewPagerTab = null;
        target.tvPdsDeviceNum = null;

        // Setting each listener to null breaks the reference from that view to the captured
        // fragment.
        scanIvView.setOnClickListener(null);
        scanIvView = null;
        bntAddView.setOnClickListener(null);
        bntAddView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
