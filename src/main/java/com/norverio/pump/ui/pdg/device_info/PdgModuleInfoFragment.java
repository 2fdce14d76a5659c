/*
 * Shows the module serial number and the IMEI from the activity-scoped PdgBasicInfoViewModel as a
 * two-row label/value list. initView creates the adapter with an empty list, and startObserve
 * fills it each time basicInfo holds a non-null value. This means the adapter must exist before
 * the observer is registered. Rows take alternating backgrounds by adapter position.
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

import java.util.ArrayList;
import java.util.List;

public class PdgModuleInfoFragment extends BaseViewBindingFragment<FragmentPdgInfoBinding> {

    private PdgBasicInfoViewModel viewModel;
    /**
     * Created empty in initView. Its contents are replaced by setList on each basicInfo value.
     */
    private BaseQuickAdapter<ItemInfo, BaseViewHolder> adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(PdgBasicInfoViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.item_info, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ItemInfo itemInfo) {
                // The label is shown with a " :" suffix, so the string resources hold only the
                // bare label.
                holder.setText(R.id.tv_info_tip, itemInfo.infoTip + " :")
                        .setText(R.id.tv_info, itemInfo.infoContent);
                // Even adapter positions are white and odd positions get the parsed tint. Row 0
                // (module SN) is white and row 1 (IMEI) is tinted.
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

    @Override
    protected void startObserve() {
        super.startObserve();
        // Each non-null value builds a new two-row list and replaces the old rows. A null value
        // leaves the rows shown.
        viewModel.basicInfo.observe(this, basicInfoModel -> {
           if (basicInfoModel != null) {
               List<ItemInfo> list = new ArrayList<>();
               list.add(new ItemInfo(getString(R.string.model_sn), basicInfoModel.moduleSn));
               list.add(new ItemInfo(getString(R.string.dtu_imei), basicInfoModel.imei));
               adapter.setList(list);
           }
        });
    }


    /**
     * A single label/value row. infoTip is the label and infoContent is the text shown next to it.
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
