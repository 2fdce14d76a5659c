/*
 * Binds nine views of MoreDeviceFragment from source, three TextViews, five EditTexts and an
 * ImageView, with no click listeners; unbind() nulls them, once only. An id missing from source,
 * or present with another class, makes construction throw IllegalStateException naming the quoted
 * field.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class MoreDeviceFragment_ViewBinding implements Unbinder {
    private MoreDeviceFragment target;

    /**
     * Assignments follow field order. If one lookup throws, the fields assigned before it stay set
     * on the fragment, and because the constructor never returns, no binding exists whose unbind()
     * could clear them.
     */
    public MoreDeviceFragment_ViewBinding(MoreDeviceFragment target, View source) {
        this.target = target;

        target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
        target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
        target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
        target.etPumpBrand = Utils.findRequiredViewAsType(source, R.id.et_pump_brand, "field 'etPumpBrand'", EditText.class);
        target.etRatedPower = Utils.findRequiredViewAsType(source, R.id.et_rated_power, "field 'etRatedPower'", EditText.class);
        target.etRatedFlow = Utils.findRequiredViewAsType(source, R.id.et_rated_flow, "field 'etRatedFlow'", EditText.class);
        target.etRatedLift = Utils.findRequiredViewAsType(source, R.id.et_rated_lift, "field 'etRatedLift'", EditText.class);
        target.etRatedCurrent = Utils.findRequiredViewAsType(source, R.id.et_rated_current, "field 'etRatedCurrent'", EditText.class);
        // ivDelete is only stored; this binding attaches no click handling to it.
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoreDeviceFragment target = this.target;
        // The guard and the early nulling of this.target make a second unbind() throw rather than
        // repeat the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSn = null;
        target.tvDeviceType = null;
        target.tvDeviceNum = null;
        target.etPumpBrand = null;
        target.etRatedPower = null;
        target.etRatedFlow = null;
        target.etRatedLift = null;
        target.etRatedCurrent = null;
        target.ivDelete = null;
    }
}
