/*
 * Edits the rated values of one pump in the site-creation flow. The position argument picks an
 * entry of pumpList in the CreatePdsSiteViewModel that is scoped to the activity and shared with
 * the other steps. The four fields are filled from that entry. After each edit, the trimmed text
 * is written back to the entry and checkDeviceInfo runs again. Create the fragment with
 * getInstance, or position defaults to 0.
 */
package com.norverio.pump.ui.pds.create_site;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentCreatePdsPumpInfoBinding;
import com.norverio.pump.widget.dialog.ClickListener;

public class CreatePdsDeviceInfoFragment extends BaseViewBindingFragment<FragmentCreatePdsPumpInfoBinding> {

    private static final String KEY_POSITION = "key_position";

    /**
     * position is an index into the shared pumpList; it is kept in the fragment arguments so it is
     * still there when the fragment is recreated.
     */
    public static CreatePdsDeviceInfoFragment getInstance(int position) {
        CreatePdsDeviceInfoFragment fragment = new CreatePdsDeviceInfoFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    public CreatePdsDeviceInfoFragment() {

    }

    private CreatePdsSiteViewModel mViewModel;

    private int position;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            position = args.getInt(KEY_POSITION, 0);
        }

        // Scoped to the activity, so this is the same instance that the activity and the other
        // step fragments use.
        mViewModel = new ViewModelProvider(requireActivity()).get(CreatePdsSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();

        // pumpList must already hold an entry at position when the view is built, or get throws
        // IndexOutOfBoundsException.
        CreatePdsSiteViewModel.PumpInfo pumpInfo = mViewModel.pumpList.get(position);

        mBinding.layoutDeviceInfo.tvPumpSn.setText(pumpInfo.deviceSn);

        // The fields are filled before the watchers are attached, so filling them neither writes
        // back nor calls checkDeviceInfo.
        mBinding.layoutDeviceInfo.etRatedPower.setText(pumpInfo.ratedPower);
        mBinding.layoutDeviceInfo.etRatedCurrent.setText(pumpInfo.ratedCurrent);
        mBinding.layoutDeviceInfo.etRatedDelivery.setText(pumpInfo.ratedDeliveryLift);
        mBinding.layoutDeviceInfo.etRatedFlow.setText(pumpInfo.ratedFlow);

        watch(mBinding.layoutDeviceInfo.etRatedPower, str -> {
            // The entry is looked up again by index on each edit instead of using the pumpInfo
            // captured above; the listener's return value is ignored by watch.
            mViewModel.pumpList.get(position).ratedPower = str;
            mViewModel.checkDeviceInfo();
            return false;
        });

        watch(mBinding.layoutDeviceInfo.etRatedCurrent, str -> {
            mViewModel.pumpList.get(position).ratedCurrent = str;
            mViewModel.checkDeviceInfo();
            return false;
        });

        watch(mBinding.layoutDeviceInfo.etRatedDelivery, str -> {
            mViewModel.pumpList.get(position).ratedDeliveryLift = str;
            mViewModel.checkDeviceInfo();
            return false;
        });

        watch(mBinding.layoutDeviceInfo.etRatedFlow, str -> {
            mViewModel.pumpList.get(position).ratedFlow = str;
            mViewModel.checkDeviceInfo();
            return false;
        });

    }

    /**
     * Turns a TextWatcher into a ClickListener call after each change, passing trimmed text: "
     * 5.5 " is stored as "5.5".
     */
    private void watch(EditText editText, ClickListener<String> clickListener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != clickListener) {
                    clickListener.click(s.toString().trim());
                }
            }
        });
    }


}
