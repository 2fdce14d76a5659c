/*
 * Collects a product type and a serial number for a replacement device and submits them to the
 * activity-shared EditPdsDeviceInfoViewModel. Tapping the type field asks the view model for its
 * type list, and the fragment shows a bottom list dialog when showTypeDialog emits that list.
 * Picking an entry writes it back through setProductType, and productTypeLiveData drives the field
 * text. The serial can be typed or filled in from a camera scan result. The confirm button is
 * styled and made clickable only while both values are non-blank, rechecked on each text change
 * and each type change.
 */
package com.norverio.pump.ui.pds.device_info;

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
import com.norverio.pump.databinding.FragmentReplacePdsDeviceBinding;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.permission.PermissionUtil;
import com.norverio.pump.widget.BottomListDialog;

import java.util.ArrayList;
import java.util.List;

public class ReplaceDeviceFragment extends BaseViewBindingFragment<FragmentReplacePdsDeviceBinding> {

    /**
     * Shared with the activity; holds the chosen product type and carries the events this screen
     * sends and receives.
     */
    private EditPdsDeviceInfoViewModel mViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(EditPdsDeviceInfoViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.edit_site);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, v -> {
            // Back is not handled here; it is sent to the view model's exitChangeModuleEvent.
            mViewModel.exitChangeModuleEvent.call();
        });
        // This only requests the list; the dialog appears later, when showTypeDialog emits.
        ClickUtils.applyGlobalDebouncing(mBinding.layoutScanDevice.tvType, v -> {
            mViewModel.getTypeList();
        });
        ClickUtils.applySingleDebouncing(mBinding.btnConfirm, v -> {
            // Submits the current type and the trimmed serial together with a true flag.
            mViewModel.refreshDevice(true, mViewModel.productTypeLiveData.getValue(), mBinding.layoutScanDevice.etSn.getText().toString().trim());
        });
        // Launches the scanner only once the camera permission check passes, using request code 1,
        // which onActivityResult matches.
        mBinding.layoutScanDevice.ivScan.setOnClickListener(v -> {
            PermissionUtil.checkCameraPermission(requireContext(), () -> {
                startActivityForResult(new Intent(requireContext(), CaptureActivity.class), 1);
            });
        });
        mBinding.layoutScanDevice.etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkNext();
            }
        });
        // Sets the initial state after the click listeners are attached, so with an empty serial
        // the button starts disabled.
        checkNext();
    }

    private void checkNext() {
        // A serial of only spaces counts as empty because of the trim, and a null or empty type
        // also disables the button.
        if (TextUtils.isEmpty(mBinding.layoutScanDevice.etSn.getText().toString().trim()) || TextUtils.isEmpty(mViewModel.productTypeLiveData.getValue())) {
            mBinding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_bnt_disable);
            mBinding.btnConfirm.setClickable(false);
        } else {
            mBinding.btnConfirm.setBackgroundResource(R.drawable.selector_create_site);
            mBinding.btnConfirm.setClickable(true);
        }
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // The field text follows the view model; a type change can complete the form, so the
        // button is rechecked.
        mViewModel.productTypeLiveData.observe(this, item -> {
            mBinding.layoutScanDevice.tvType.setText(item);
            checkNext();
        });
        mViewModel.showTypeDialog.observe(this, this::showDeviceTypeDialog);
    }

    private void showDeviceTypeDialog(List<String> list) {
        List<BottomListDialog.ItemList> items = new ArrayList<>();
        // Each entry's callback stores that entry's main name as the chosen product type.
        for (String str : list) {
            items.add(new BottomListDialog.ItemList(str, itemList -> {
                mViewModel.setProductType(itemList.getMainName());
                return true;
            }));

        }
        // Preselects the entry matching the current type; index stays -1 when nothing matches or
        // no type is set yet.
        int index = -1;
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i).getMainName().equals(mViewModel.productTypeLiveData.getValue())) {
                index = i;
                break;
            }
        }
        BottomListDialog dialog = new BottomListDialog(requireContext());
        // Cancel just dismisses the dialog, leaving the type unchanged.
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)
                .setNewData(items)
                .setSelectPosition(index)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with OK and data are used. Setting the text fires the
        // TextWatcher, which rechecks the button.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            mBinding.layoutScanDevice.etSn.setText(data.getStringExtra("result"));
        }
    }
}
