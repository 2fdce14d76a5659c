/*
 * Lets the user type or scan a device serial, pick a product type, and then opens the network main
 * screen for that device's module. Text in the serial field enables Next, and Next asks the view
 * model for the type list. The list comes back through showTypeDialog and opens a bottom dialog.
 * Picking a type updates productTypeLiveData, whose observer reads the serial field and requests
 * module info. When that info arrives, PdsNetMainActivity is launched with the returned IMEI and
 * the chosen type.
 */
package com.norverio.pump.ui.pds.operation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClickUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityPdsDeviceScanBinding;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.utils.permission.PermissionUtil;
import com.norverio.pump.widget.BottomListDialog;

import java.util.ArrayList;
import java.util.List;

public class PdsNetDeviceScanActivity extends BaseViewBindingActivity<ActivityPdsDeviceScanBinding> {
    private PdsNetDeviceScanViewModel mViewModel;
    private String deviceSn;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PdsNetDeviceScanActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(PdsNetDeviceScanViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvTitle.setText(R.string.remote_control);
        // Next starts disabled and grey, and only the text watcher below enables it, so a serial
        // must be present before any type can be chosen.
        setBntNext(false, R.color.light_gray);

        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, v -> finish());

        ClickUtils.applySingleDebouncing(mBinding.ivScan, v -> PermissionUtil.checkCameraPermission(this, () -> {
            Intent intent = new Intent(this, CaptureActivity.class);
            // Request code 1 must match the check in onActivityResult, or the scanned text is
            // ignored.
            startActivityForResult(intent, 1);
        }));

        ClickUtils.applySingleDebouncing(mBinding.btnNext, v -> {

            // The serial is not read here; it is read later, when a product type is chosen.
            mViewModel.getTypeList(PdsNetDeviceScanActivity.this);
        });

        mBinding.etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    setBntNext(false, R.color.light_gray);
                } else {
                    setBntNext(true, R.drawable.bg_bnt_save_blue_selector);
                }
            }
        });
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // setValue notifies even when the same type is picked again, and the serial is re-read
        // from the field at that moment, so edits made after pressing Next are used.
        mViewModel.productTypeLiveData.observe(this, productType -> {
            deviceSn = mBinding.etSn.getText().toString().trim();
            mViewModel.getDeviceModuleInfo(deviceSn);
        });

        mViewModel.showTypeDialog.observe(this, this::showDeviceTypeDialog);
        mViewModel.getDeviceModuleInfoLiveData.observe(this, getDeviceModuleInfoResponse -> {
            // The type passed on is read back from the view model, which still holds the value
            // chosen in the dialog.
            PdsNetMainActivity.launch(this, getDeviceModuleInfoResponse.getImei(), "", mViewModel.productTypeLiveData.getValue(), false, true);
        });
    }

    /**
     * Accepts either a color or a drawable resource id, since setBackgroundResource takes both.
     */
    private void setBntNext(boolean clickable, int background) {
        mBinding.btnNext.setEnabled(clickable);
        mBinding.btnNext.setBackgroundResource(background);

    }

    private void showDeviceTypeDialog(List<String> typeList) {
        List<BottomListDialog.ItemList> list = new ArrayList<>();
        for (String type : typeList) {
            // Each item's handler stores its own name as the product type, which triggers the type
            // observer and the module lookup.
            list.add(new BottomListDialog.ItemList(type, itemList -> {
                mViewModel.setProductType(itemList.getMainName());
                return true;
            }));
        }
        // Index of the current type, so the dialog can mark it. It stays -1 when nothing has been
        // chosen yet, because equals on a null value is false.
        int position = -1;
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i).getMainName().equals(mViewModel.productTypeLiveData.getValue())) {
                position = i;
                break;
            }
        }
        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)

                .setNewData(list, true)
                .setSelectPosition(position)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Setting the text fires the watcher, so a non-empty scan result also enables Next.
            mBinding.etSn.setText(data.getStringExtra("result"));
            if (!TextUtils.isEmpty(mBinding.etSn.getText().toString())) {
                deviceSn = mBinding.etSn.getText().toString().trim();
                // The cursor uses the trimmed length, so for a scanned "AB12 " it lands after
                // "AB12" and before the trailing space.
                mBinding.etSn.setSelection(deviceSn.length());
            }
        }
    }
}
