/*
 * Shows a label and value table for one device, chosen by its index in the device list of the
 * activity-shared basic info. getInstance stores the index in the fragment arguments, so it is
 * kept when the framework re-creates the fragment. initData reads the index back and fetches the
 * view model. initView builds the rows once from the view model's current value, passing the rated
 * figures through UnitUtils. It does not observe basicInfo, so a page shows the data present when
 * its view is built. It offers the same edit entry as the module fragment.
 */
package com.norverio.pump.ui.pds.device_info;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPdsInfoBinding;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public class PdsPumpInfoFragment extends BaseViewBindingFragment<FragmentPdsInfoBinding> {

    /**
     * Argument key under which getInstance stores the device index.
     */
    private static final String KEY_POSITION = "key_position";


    /**
     * Index into deviceInfoModels; stays 0 when there are no arguments or the key is absent.
     */
    private int position;

    private PdsBasicInfoViewModel viewModel;

    /**
     * Called by the pager adapter in PdsDeviceInfoFragment with the page position. Using arguments
     * rather than a constructor parameter lets the framework's no-argument re-creation keep the
     * index.
     */
    public static PdsPumpInfoFragment getInstance(int position) {
        PdsPumpInfoFragment fragment = new PdsPumpInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt(KEY_POSITION, 0);
        }
        viewModel = new ViewModelProvider(requireActivity()).get(PdsBasicInfoViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The edit flag is read once, when the view is built.
        mBinding.layoutEdit.setVisibility(viewModel.enableEdit ? View.VISIBLE : View.GONE);
        // Expects basicInfo to already hold a value whose device list has an entry at position.
        // The pager only creates pages for indexes below that list's size, which meets this when
        // the page is created from there.
        PdsBasicInfoViewModel.BasicInfoModel.DeviceInfoModel model = viewModel.basicInfo.getValue().deviceInfoModels.get(position);
        List<ItemInfo> list = new ArrayList<>();
        // Seven rows in a fixed order; the four rated figures are shown through UnitUtils helpers
        // rather than as raw values.
        list.add(new ItemInfo(getString(R.string.product_type), model.deviceType));
        list.add(new ItemInfo(getString(R.string.equipment_model), model.deviceModel));
        list.add(new ItemInfo(getString(R.string.device_sn), model.deviceSn));
        list.add(new ItemInfo(getString(R.string.rated_power), UnitUtils.concatUnitKw(model.ratedPower)));
        list.add(new ItemInfo(getString(R.string.pump_a_tv), UnitUtils.concatUnitA(model.ratedCurrent)));
        list.add(new ItemInfo(getString(R.string.creatStation_pump_flow), UnitUtils.concatUnitM3h(model.ratedFlow)));
        list.add(new ItemInfo(getString(R.string.creatStation_pump_s_tv), UnitUtils.concatUnitM(model.ratedLift)));
        // A local adapter built with the filled list; nothing updates it afterwards.
        BaseQuickAdapter<ItemInfo, BaseViewHolder> adapter = new BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.item_info, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, ItemInfo itemInfo) {
                baseViewHolder.setText(R.id.tv_info_tip, itemInfo.infoTip + " :")
                        .setText(R.id.tv_info, itemInfo.infoContent);
                // Even positions are white and odd ones tinted, giving the same striping as the
                // module table.
                if (baseViewHolder.getAdapterPosition() % 2 == 0) {
                    baseViewHolder.itemView.setBackgroundColor(Color.WHITE);
                } else {
                    baseViewHolder.itemView.setBackgroundColor(Color.parseColor("#14ABAEB9"));
                }
            }
        };
        mBinding.rvInfo.setAdapter(adapter);
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvInfo.setHasFixedSize(true);
        // Opens the edit screen for the view model's site uid, as the module page does.
        ClickUtils.applySingleDebouncing(mBinding.layoutEdit, v -> {
            EditPdsDeviceInfoActivity.launch(requireContext(), viewModel.siteUid);
        });
    }

    /**
     * One table row: the label text and the value text.
     */
    private static final class ItemInfo {
        public String infoTip;
        public String infoContent;

        public ItemInfo(String infoTip, String infoContent) {
            this.infoTip = infoTip;
            this.infoContent = infoContent;
        }
    }
}
