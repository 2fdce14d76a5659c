/*
 * Shows one device's details as six label/value rows: model, serial number, rated power, current,
 * flow and lift. The device index arrives through the fragment arguments, and initData stores it.
 * initView uses that index to read the matching entry of deviceInfoModels from the activity-scoped
 * PdgBasicInfoViewModel. The rows are built once, when the view is created, and are not refreshed
 * if basicInfo changes later. initView depends on initData having already set both viewModel and
 * position.
 */
package com.norverio.pump.ui.pdg.device_info;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPdgInfoBinding;
import com.norverio.pump.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public class PdgPumpInfoFragment extends BaseViewBindingFragment<FragmentPdgInfoBinding> {

    /**
     * Argument key written by getInstance and read back in initData.
     */
    private static final String KEY_POSITION = "key_position";
    private PdgBasicInfoViewModel viewModel;
    /**
     * Index into deviceInfoModels. It stays 0 when there are no arguments or the key is missing.
     */
    private int position;

    /**
     * The framework needs an empty public constructor to recreate the fragment. The position
     * survives recreation in the arguments bundle, not in the constructor.
     */
    public PdgPumpInfoFragment() {
    }

    /**
     * Factory used by the device pager, which passes the page index as the device position.
     */
    public static PdgPumpInfoFragment getInstance(int position) {
        PdgPumpInfoFragment fragment = new PdgPumpInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            position = arg.getInt(KEY_POSITION, 0);
        }
        viewModel = new ViewModelProvider(requireActivity()).get(PdgBasicInfoViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs basicInfo to already hold a non-null value with at least position + 1 devices. A
        // null value throws NullPointerException, and an index out of range throws
        // IndexOutOfBoundsException.
        PdgBasicInfoViewModel.BasicInfoModel.DeviceInfoModel infoModel = viewModel.basicInfo.getValue().deviceInfoModels.get(position);
        List<ItemInfo> list = new ArrayList<>();
        list.add(new ItemInfo(getString(R.string.equipment_model), infoModel.deviceModel));
        list.add(new ItemInfo(getString(R.string.equipment_sn), infoModel.deviceSn));
        // The numeric rated values are turned into text with String.valueOf first, because
        // keep2Decimal takes a String.
        list.add(new ItemInfo(getString(R.string.rated_power), UnitUtils.keep2Decimal(String.valueOf(infoModel.ratedPower))));
        list.add(new ItemInfo(getString(R.string.pump_a_tv), UnitUtils.keep2Decimal(String.valueOf(infoModel.ratedCurrent))));
        list.add(new ItemInfo(getString(R.string.creatStation_pump_flow), UnitUtils.keep2Decimal(String.valueOf(infoModel.ratedFlow))));
        list.add(new ItemInfo(getString(R.string.creatStation_pump_s_tv), UnitUtils.keep2Decimal(String.valueOf(infoModel.ratedLift))));
        // The adapter is given the finished list directly, so these six rows are fixed for the
        // life of this view.
        BaseQuickAdapter<ItemInfo, BaseViewHolder> adapter = new BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.item_info, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ItemInfo itemInfo) {
                holder.setText(R.id.tv_info_tip, itemInfo.infoTip + " :")
                        .setText(R.id.tv_info, itemInfo.infoContent);
                // Rows alternate in colour by adapter position: row 0 (model) is white, row 1 (SN)
                // is tinted, and so on.
                if (holder.getAdapterPosition() % 2 == 0) {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#14ABAEB9"));
                }
            }
        };
        mBinding.rvInfo.setAdapter(adapter);
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvInfo.setHasFixedSize(true);
    }


    /**
     * A single label/value row. It matches the row type in the module info page but is a separate
     * class.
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
