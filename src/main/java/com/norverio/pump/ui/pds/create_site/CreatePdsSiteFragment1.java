/*
 * First wizard step: the user picks a product type and enters or scans a DTU IMEI, and both are
 * stored in the shared CreatePdsSiteViewModel. checkNext enables the Next button only when both
 * are non-empty. It runs on the first view, after every edit and after every type change. The type
 * field asks the view model for the list, which comes back through showTypeDialog and is shown as
 * a bottom list. Next calls getDeviceSn.
 */
package com.norverio.pump.ui.pds.create_site;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentCreatePdsSite1Binding;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.permission.PermissionUtil;
import com.norverio.pump.widget.BottomListDialog;

import java.util.ArrayList;
import java.util.List;

public class CreatePdsSiteFragment1 extends BaseViewBindingFragment<FragmentCreatePdsSite1Binding> {

    private CreatePdsSiteViewModel mViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(CreatePdsSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();

        ClickUtils.applyGlobalDebouncing(mBinding.layoutScanDevice.tvType, view -> mViewModel.getTypeList());
        ClickUtils.applyGlobalDebouncing(mBinding.btnNext, view -> mViewModel.getDeviceSn());

        mBinding.layoutScanDevice.etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored as typed, without trimming, on every edit.
                mViewModel.dtuImei = s.toString();
                checkNext();
            }
        });

        // Asks for camera permission first, then starts the scanner with request code 1, which
        // onActivityResult checks.
        mBinding.layoutScanDevice.ivScan.setOnClickListener(view -> PermissionUtil.checkCameraPermission(requireContext(), () -> startActivityForResult(new Intent(requireContext(), CaptureActivity.class), 1)));

        // When values are already in the view model (for example after returning from step 2),
        // Next starts enabled.
        checkNext();

    }

    @Override
    protected void startObserve() {
        super.startObserve();

        mViewModel.productTypeLiveData.observe(this, deviceType -> {
            mBinding.layoutScanDevice.tvType.setText(deviceType);
            checkNext();
        });

        // The view model sends the type list here; the dialog is built from it each time.
        mViewModel.showTypeDialog.observe(this, this::showDeviceTypeDialog);

    }

    private void checkNext() {
        // Besides the disabled background, setClickable(false) stops the debounced Next handler
        // from running.
        if (TextUtils.isEmpty(mViewModel.dtuImei) || TextUtils.isEmpty(mViewModel.productTypeLiveData.getValue())) {
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_bg_bnt_disable);
            mBinding.btnNext.setClickable(false);
        } else {
            mBinding.btnNext.setBackgroundResource(R.drawable.selector_create_site);
            mBinding.btnNext.setClickable(true);
        }
    }

    private void showDeviceTypeDialog(List<String> typeList) {
        List<BottomListDialog.ItemList> itemLists = new ArrayList<>();
        for (String typeName : typeList) {
            itemLists.add(new BottomListDialog.ItemList(typeName, itemList -> {
                // The entry's main name is the type string itself, so that string becomes the new
                // product type.
                mViewModel.setProductType(itemList.getMainName());
                return true;
            }));
        }

        // Starts at -1 rather than 0, so with no type chosen the first entry isn't passed as the
        // selection.
        int pose = -1;
        for (int i = 0, size = itemLists.size(); i < size; i++) {
            if (itemLists.get(i).getMainName().equals(mViewModel.productTypeLiveData.getValue())) {
                pose = i;
                break;
            }
        }

        BottomListDialog dialog = new BottomListDialog(requireContext());
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)
                .setNewData(itemLists)
                .setSelectPosition(pose)
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫一扫返回

        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            // Setting the scanned "result" text fires the TextWatcher above, so dtuImei and the
            // Next button update as if it had been typed.
            String result = data.getStringExtra("result");
            mBinding.layoutScanDevice.etSn.setText(result);
        }
    }
}
