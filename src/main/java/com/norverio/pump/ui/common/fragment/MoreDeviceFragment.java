/*
 * Edits one device entry inside a parent CreateSiteOneFragment. setData pulls the AddDeviceData
 * from the parent's getItemData and shows its serial, type and four rated values; text watchers
 * write each rated field back into that object as a string on every change. The values are
 * reloaded whenever the page becomes visible again, but only after initView has run, since the
 * views are found in bindView. Deleting goes through a confirmation dialog and then posts a
 * DeleteAddDevice event carrying the shown serial on the default EventBus, leaving removal to its
 * subscribers.
 */
package com.norverio.pump.ui.common.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.model.AddDeviceData;
import com.norverio.pump.model.DeleteAddDevice;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.GoodAlertDialog;

import org.greenrobot.eventbus.EventBus;

public class MoreDeviceFragment extends BaseFragment {

    TextView tvSn;
    TextView tvDeviceType;
    TextView tvDeviceNum;
    EditText etPumpBrand;
    EditText etRatedPower;
    EditText etRatedFlow;
    EditText etRatedLift;
    EditText etRatedCurrent;
    ImageView ivDelete;

    private AddDeviceData addDeviceData;
    /**
     * Set in initView; guards setUserVisibleHint, which can be called before the views are bound.
     */
    private boolean initView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_device;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initView = true;
        // setData runs before the watchers are attached, so this first fill writes nothing back.
        // Later calls from setUserVisibleHint do fire the watchers, which store the formatted text
        // into the object.
        setData();
        initLister();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (initView) {
                setData();
            }
        }
    }

    private void initLister() {
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
        etRatedPower.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppLog.d("etRatedPower:"+editable.toString());
                // Stores the raw text, empty included, in whichever object setData or
                // setData(AddDeviceData) last assigned.
                addDeviceData.setRatedPower(editable.toString());
            }
        });
        etRatedCurrent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppLog.d("etRatedCurrent:"+editable.toString());
                addDeviceData.setRatedCurrent(editable.toString());

            }
        });
        etRatedLift.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppLog.d("etRatedLift:"+editable.toString());
                addDeviceData.setRatedLift(editable.toString());

            }
        });
        etRatedFlow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppLog.d("etRatedFlow:"+editable.toString());

                addDeviceData.setRatedFlow(editable.toString());

            }
        });
    }

    private void showDeleteDialog() {
        new GoodAlertDialog(mContext).builder()
                .setTitle(R.string.tips)
                .setMsg(R.string.confirm_delete_device)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only posts the serial read from the screen; this fragment does not
                        // remove itself.
                        EventBus.getDefault().post(new DeleteAddDevice(tvSn.getText().toString().trim()));

                    }
                })
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Any failure, such as a parent that is not a CreateSiteOneFragment or a null item, is caught
     * and only logged, leaving the remaining views unfilled.
     */
    public void setData() {
        try {

            addDeviceData = ((CreateSiteOneFragment) getParentFragment()).getItemData();
            AppLog.d("addDeviceData:" + addDeviceData.getSn());
            tvSn.setText(addDeviceData.getSn());
            tvDeviceType.setText(addDeviceData.getDeviceTypeName());
            // Rated values pass through Utils.setRounded before display.
            etRatedPower.setText(Utils.setRounded(addDeviceData.getRatedPower()));
            etRatedCurrent.setText(Utils.setRounded(addDeviceData.getRatedCurrent()));
            etRatedLift.setText(Utils.setRounded(addDeviceData.getRatedLift()));
            etRatedFlow.setText(Utils.setRounded(addDeviceData.getRatedFlow()));
        }catch (Exception e){
            AppLog.e(e.toString());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.d("Fragment 所在的Activity onDestroy " + this.getClass());
    }

    /**
     * Only replaces the reference; the next setData() call overwrites it with the parent's item
     * again.
     */
    public void setData(AddDeviceData data) {
        this.addDeviceData = data;
    }


    @Override
    protected void bindView(View view) {
        // Looks the views up by id; initView fills them, so this must have run before it.
        super.bindView(view);
        tvSn = view.findViewById(R.id.tv_sn);
        tvDeviceType = view.findViewById(R.id.tv_device_type);
        tvDeviceNum = view.findViewById(R.id.tv_device_num);
        etPumpBrand = view.findViewById(R.id.et_pump_brand);
        etRatedPower = view.findViewById(R.id.et_rated_power);
        etRatedFlow = view.findViewById(R.id.et_rated_flow);
        etRatedLift = view.findViewById(R.id.et_rated_lift);
        etRatedCurrent = view.findViewById(R.id.et_rated_current);
        ivDelete = view.findViewById(R.id.iv_delete);
    }

}
