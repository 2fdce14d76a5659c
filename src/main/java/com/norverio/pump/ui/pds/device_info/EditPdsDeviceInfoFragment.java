/*
 * Edits the rated values of one pump, identified only by its index in the shared view model's
 * deviceInfoModels list. getInstance stores the index in the arguments, and initData reads it back
 * and gets the activity-scoped view model. initView fills the fields from the model at that index,
 * and each saveAction writes the trimmed text back into that same model object. Nothing is
 * uploaded here; the parent fragment validates and saves after the write-back.
 */
package com.norverio.pump.ui.pds.device_info;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentEditPdsDeviceInfoBinding;

public class EditPdsDeviceInfoFragment extends BaseViewBindingFragment<FragmentEditPdsDeviceInfoBinding> {

    private static final String KEY_POSITION = "key_position";
    private int position;
    private EditPdsDeviceInfoViewModel viewModel;

    public static EditPdsDeviceInfoFragment getInstance(int position){
        EditPdsDeviceInfoFragment instance = new EditPdsDeviceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // Falls back to the first pump when the argument is missing.
            position = bundle.getInt(KEY_POSITION, 0);
        }
        viewModel = new ViewModelProvider(requireActivity()).get(EditPdsDeviceInfoViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        if (viewModel.basicInfoModelLiveData.getValue() != null){
            // Read once when the view is built; new data reaches this page because the parent
            // rebuilds the pager on every model emission.
            EditPdsDeviceInfoViewModel.BasicInfoModel.DeviceInfoModel deviceInfoModel = viewModel.basicInfoModelLiveData.getValue().deviceInfoModels.get(position);
            mBinding.layoutDeviceInfo.tvPumpSn.setText(deviceInfoModel.deviceSn);
            mBinding.layoutDeviceInfo.etRatedPower.setText(deviceInfoModel.ratedPower);
            mBinding.layoutDeviceInfo.etRatedCurrent.setText(deviceInfoModel.ratedCurrent);
            // The rated-delivery field holds ratedLift, and the save observer writes it back to
            // the same property.
            mBinding.layoutDeviceInfo.etRatedDelivery.setText(deviceInfoModel.ratedLift);
            mBinding.layoutDeviceInfo.etRatedFlow.setText(deviceInfoModel.ratedFlow);
        }
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Changes the shared model object in place, so the parent's later checkPumpInfo and save
        // see these values; blank input is stored as an empty string after trimming.
        viewModel.saveAction.observe(this, unused -> {
            if (viewModel.basicInfoModelLiveData.getValue() != null){
                EditPdsDeviceInfoViewModel.BasicInfoModel.DeviceInfoModel deviceInfoModel = viewModel.basicInfoModelLiveData.getValue().deviceInfoModels.get(position);
                deviceInfoModel.ratedPower = mBinding.layoutDeviceInfo.etRatedPower.getText().toString().trim();
                deviceInfoModel.ratedCurrent = mBinding.layoutDeviceInfo.etRatedCurrent.getText().toString().trim();
                deviceInfoModel.ratedFlow = mBinding.layoutDeviceInfo.etRatedFlow.getText().toString().trim();
                deviceInfoModel.ratedLift = mBinding.layoutDeviceInfo.etRatedDelivery.getText().toString().trim();
            }
        });
    }

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment, so
     * the index travels in the arguments bundle rather than through a constructor.
     */
    public EditPdsDeviceInfoFragment(){}


}
