/*
 * A dialog for choosing one device address and one product type, fetching that device's details,
 * and handing the result back as a VmDeviceInfoModel. The subclass implements getDeviceInfo and
 * must call setDeviceInfo with what it fetched; setDeviceInfo stores the model and locks both
 * spinners. Pressing add passes the stored model and the edit flag to addDevice, then dismisses.
 * The spinner setup in initView and in the setters is posted to the spinners, so each runs after
 * the view is measured, in the order it was queued.
 */
package com.norverio.pump.ui.vm.create_site;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogCreateVmDeviceBinding;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.BaseViewBindingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 创建vm设备弹窗
 **/
abstract class CreateVmDeviceDialog extends BaseViewBindingDialog<DialogCreateVmDeviceBinding> {
    /**
     * Stays null until the user picks a real address. Picking the trailing hint item never
     * overwrites an earlier choice.
     */
    private String deviceAddress;
    private String productType;
    /**
     * Only passed through unchanged to addDevice; setEdit also switches the button label.
     */
    private boolean edit = false;
    /**
     * Set only by setDeviceInfo. While it is null or has an empty SN, the add button does nothing.
     */
    private VmDeviceInfoModel deviceInfoModel;

    /**
     * 设备添加
     */
    protected abstract void addDevice(VmDeviceInfoModel deviceInfoModel, boolean edit);

    /**
     * 获取设备信息
     */
    protected abstract void getDeviceInfo(String deviceAddress, String productType);

    CreateVmDeviceDialog(Context context) {
        super(context);
        setMargin(20);
    }

    @Override
    protected DialogCreateVmDeviceBinding getViewBinding(Context context) {
        return DialogCreateVmDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.vCancel.setOnClickListener(v -> dismiss());
        mBinding.tvGetDeviceInfo.setOnClickListener(v -> {
            // Both choices are required before a fetch; the address is checked first, so with
            // neither chosen only the address toast appears.
            if (TextUtils.isEmpty(deviceAddress)) {
                ToastUtils.showShort(R.string.select_address);
                return;
            }
            if (TextUtils.isEmpty(productType)) {
                ToastUtils.showShort(R.string.select_product);
                return;
            }
            getDeviceInfo(deviceAddress, productType);
        });
        mBinding.btnAdd.setOnClickListener(v -> {
            if (deviceInfoModel == null || TextUtils.isEmpty(deviceInfoModel.deviceSn)) {
                return;
            }
            addDevice(deviceInfoModel, edit);
            dismiss();
        });
        // Posting lets the dropdown width match the spinner's measured width. The hint text is
        // appended last, so here the four entries put the hint at index 3.
        mBinding.spinnerProduct.post(() -> {
            final List<String> list = new ArrayList<>();
            list.add("VM1000B");
            list.add("VM600");
            list.add("MC20");
            list.add(getContext().getString(R.string.select_product));
            final TypeSpinnerAdapter adapter = new TypeSpinnerAdapter(getContext(), list);
            mBinding.spinnerProduct.setDropDownWidth(mBinding.spinnerProduct.getMeasuredWidth());
            mBinding.spinnerProduct.setAdapter(adapter);
            mBinding.spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The last index is the hint, so selecting it keeps productType at its
                    // previous value.
                    if (position != list.size() - 1) {
                        productType = list.get(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // 默认选中末尾的提示项
            mBinding.spinnerProduct.setSelection(adapter.getCount());
        });
    }

    /**
     * 设置设备地址相关信息
     */
    public CreateVmDeviceDialog setSelectAddress(List<String> addressList, int select) {
        mBinding.spinnerDeviceAddress.post(() -> {
            // The caller's list is copied before the hint is appended, so the caller's list is not
            // changed. For example, 18 free addresses give 19 entries, with the hint at index 18.
            final List<String> list = new ArrayList<>(addressList);
            list.add(getContext().getString(R.string.select_address));
            final TypeSpinnerAdapter adapter = new TypeSpinnerAdapter(getContext(), list);
            mBinding.spinnerDeviceAddress.setDropDownWidth(mBinding.spinnerDeviceAddress.getMeasuredWidth());
            mBinding.spinnerDeviceAddress.setAdapter(adapter);
            mBinding.spinnerDeviceAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != list.size() - 1) {
                        deviceAddress = list.get(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // 越界时默认选中末尾的提示项
            int selection = select;
            if (selection < 0 || selection >= adapter.getCount()) {
                selection = adapter.getCount();
            }
            mBinding.spinnerDeviceAddress.setSelection(selection);
            // With more than 6 entries, hint included, the list height is capped at 250dp
            // converted to pixels; otherwise 0 is passed.
            mBinding.spinnerDeviceAddress.setMaxHeight(adapter.getCount() > 6 ? Utils.dp2px(getContext(), 250) : 0);
        });
        return this;
    }

    /**
     * 设置设备类型相关信息
     */
    public CreateVmDeviceDialog setSelectDeviceType(String deviceType) {
        mBinding.spinnerProduct.post(() -> {
            // Relies on the product adapter installed by the post in initView having been set
            // first. Matching is case-insensitive and the first match wins, so "vm600" selects
            // index 1, which goes through the listener and sets productType. An unmatched type
            // leaves the selection unchanged.
            final TypeSpinnerAdapter adapter = (TypeSpinnerAdapter) mBinding.spinnerProduct.getAdapter();
            final List<String> list = adapter.getList();
            if (list != null) {
                final int totalCount = list.size();
                for (int i = 0; i < totalCount; i++) {
                    if (list.get(i).equalsIgnoreCase(deviceType)) {
                        mBinding.spinnerProduct.setSelection(i);
                        return;
                    }
                }
            }
        });
        return this;
    }

    /**
     * 设置设备序号
     */
    public CreateVmDeviceDialog setDeviceNum(int deviceNum) {
        // Locale.US keeps the digits ASCII; for example, 3 gives "3#" followed by the equipment
        // string.
        mBinding.tvNumName.setText(String.format(Locale.US, "%d#%s", deviceNum, getContext().getString(R.string.equipment)));
        return this;
    }

    public CreateVmDeviceDialog setEdit(boolean edit) {
        this.edit = edit;
        if (edit) {
            mBinding.btnAdd.setText(R.string.confirm_edit);
        } else {
            mBinding.btnAdd.setText(R.string.confirm_add);
        }
        return this;
    }

    /**
     * Requires both spinner adapters to be set already, because they are cast and disabled here.
     * Once it is called, the fetch link is hidden and neither the address nor the product can be
     * changed, so the shown model always matches the spinners.
     */
    public void setDeviceInfo(VmDeviceInfoModel infoModel) {
        this.deviceInfoModel = infoModel;
        mBinding.tvDeviceSn.setText(infoModel.deviceSn);
        mBinding.tvRatedPower.setText(infoModel.ratedPower);
        mBinding.tvRatedVoltage.setText(infoModel.ratedVoltage);
        mBinding.groupDeviceInfo.setVisibility(View.VISIBLE);
        mBinding.tvGetDeviceInfo.setVisibility(View.GONE);
        mBinding.spinnerDeviceAddress.setEnabled(false);
        mBinding.spinnerDeviceAddress.setBackgroundResource(R.drawable.shape_text_bg_gray);
        ((TypeSpinnerAdapter) mBinding.spinnerDeviceAddress.getAdapter()).setEnable(false);
        mBinding.spinnerProduct.setEnabled(false);
        mBinding.spinnerProduct.setBackgroundResource(R.drawable.shape_text_bg_gray);
        ((TypeSpinnerAdapter) mBinding.spinnerProduct.getAdapter()).setEnable(false);
    }


}
