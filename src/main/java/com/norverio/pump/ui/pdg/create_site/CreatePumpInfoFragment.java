/*
 * Shows one pump from the shared pump list, chosen by a position passed in its arguments, and
 * writes the user's rated values back into that entry when the view model's showSaveDialog becomes
 * true. It reads and writes the CreatePdgSiteViewModel scoped to the host activity, so every page
 * works on the same pumpList.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentCreatePumpInfoBinding;

public class CreatePumpInfoFragment extends BaseViewBindingFragment<FragmentCreatePumpInfoBinding> {


    private static final String KEY_POSITION = "key_position";

    private int position;

    private CreatePdgSiteViewModel viewModel;

    public CreatePumpInfoFragment() {
    }

    /**
     * The position goes into the arguments bundle rather than a field so it survives the system
     * recreating the fragment.
     */
    public static CreatePumpInfoFragment getInstance(int position) {
        CreatePumpInfoFragment fragment = new CreatePumpInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to position 0 when the key is absent.
            position = arguments.getInt(KEY_POSITION, 0);
        }
        viewModel = new ViewModelProvider(requireActivity()).get(CreatePdgSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // pumpList must already hold an entry at this position, or get throws.
        CreatePdgSiteViewModel.ItemPumpInfo itemPumpInfo = viewModel.pumpList.get(position);
        mBinding.tvPumpSn.setText(itemPumpInfo.pumpSn);
        mBinding.etRatedPower.setText(itemPumpInfo.ratedPower);
        mBinding.etRatedCurrent.setText(itemPumpInfo.ratedCurrent);
        mBinding.etRatedDelivery.setText(itemPumpInfo.ratedDeliveryLift);
        mBinding.etRatedFlow.setText(itemPumpInfo.ratedFlow);

    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // LiveData replays its current value when this observer becomes active, so a true value
        // set earlier runs the copy again. The SN is only displayed and is never written back.
        viewModel.showSaveDialog.observe(this, flag -> {
            if (flag) {
                viewModel.pumpList.get(position).ratedPower = mBinding.etRatedPower.getText().toString().trim();
                viewModel.pumpList.get(position).ratedCurrent = mBinding.etRatedCurrent.getText().toString().trim();
                viewModel.pumpList.get(position).ratedFlow = mBinding.etRatedFlow.getText().toString().trim();
                viewModel.pumpList.get(position).ratedDeliveryLift = mBinding.etRatedDelivery.getText().toString().trim();
            }
        });
    }
}
