/*
 * Shows one pump entry of the shared view model, picked by the position passed in its arguments,
 * and writes edited rated values back to that entry. initData fetches the activity-scoped view
 * model and the position before initView reads pumpList. When saveAction holds true, the observer
 * copies the trimmed input text into the same entry.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentEditPumpInfoBinding;

public class EditPumpInfoFragment extends BaseViewBindingFragment<FragmentEditPumpInfoBinding> {
    private EditPdgSiteViewModel viewModel;
    private int position;
    private static final String KEY_POSITION = "key_position";

    /**
     * Keeps the position in the arguments Bundle so it survives fragment recreation.
     */
    public static EditPumpInfoFragment getInstance(int position) {
        EditPumpInfoFragment editPumpInfoFragment = new EditPumpInfoFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        editPumpInfoFragment.setArguments(args);

        return editPumpInfoFragment;
    }

    public EditPumpInfoFragment() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // With the key missing, position stays 0, the first pump.
            this.position = args.getInt(KEY_POSITION, 0);
        }

        // Scoped to the activity, so this fragment, its siblings and the activity share one view
        // model and one pumpList.
        this.viewModel = new ViewModelProvider(requireActivity()).get(EditPdgSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Precondition: position is below pumpList.size(), or get throws.
        EditPdgSiteViewModel.PumpInfoModel pumpInfoModel = this.viewModel.pumpList.get(this.position);
        mBinding.tvPumpSn.setText(pumpInfoModel.deviceSn);
        mBinding.tvPumpModel.setText(pumpInfoModel.deviceModel);
        mBinding.etRatedFlow.setText(pumpInfoModel.ratedFlow);
        // The rated lift value is shown and edited in the etRatedDelivery field.
        mBinding.etRatedDelivery.setText(pumpInfoModel.ratedLift);
        mBinding.etRatedPower.setText(pumpInfoModel.ratedPower);
        mBinding.etRatedCurrent.setText(pumpInfoModel.ratedCurrent);

        if (!this.viewModel.enableEdit) {
            mBinding.etRatedFlow.setEnabled(false);
            mBinding.etRatedDelivery.setEnabled(false);
            mBinding.etRatedPower.setEnabled(false);
            mBinding.etRatedCurrent.setEnabled(false);
        }
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // LiveData also delivers its current value when observing starts, so if saveAction is
        // already true the copy runs at once.
        this.viewModel.saveAction.observe(this, isSuccess -> {
            if (isSuccess) {
                this.viewModel.pumpList.get(this.position).ratedPower = mBinding.etRatedPower.getText().toString().trim();
                this.viewModel.pumpList.get(this.position).ratedCurrent = mBinding.etRatedCurrent.getText().toString().trim();
                this.viewModel.pumpList.get(this.position).ratedFlow = mBinding.etRatedFlow.getText().toString().trim();
                this.viewModel.pumpList.get(this.position).ratedLift = mBinding.etRatedDelivery.getText().toString().trim();
            }
        });
    }

}
