/*
 * Lists the module serial number and the DTU IMEI from the activity-shared basic info as a two-row
 * label and value table with alternating row shading. It also offers an edit entry that opens
 * EditPdsDeviceInfoActivity for the view model's site uid. initData obtains the shared view model,
 * and initView reads its edit flag and attaches an empty adapter. startObserve then replaces the
 * adapter's rows each time non-null basic info arrives, writing into the adapter that initView
 * creates.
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

import java.util.ArrayList;
import java.util.List;

public class PdsModuleInfoFragment extends BaseViewBindingFragment<FragmentPdsInfoBinding> {

    private PdsBasicInfoViewModel viewModel;
    /**
     * Starts empty in initView and is refilled by the basicInfo observer.
     */
    private BaseQuickAdapter<ItemInfo, BaseViewHolder> adapter;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(PdsBasicInfoViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The edit flag is read once here, so a later change to it does not show or hide the edit
        // entry.
        mBinding.layoutEdit.setVisibility(viewModel.enableEdit ? View.VISIBLE : View.GONE);
        adapter = new BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.item_info, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, ItemInfo itemInfo) {
                // The label gets " :" appended and the value is shown as given.
                baseViewHolder.setText(R.id.tv_info_tip, itemInfo.infoTip + " :")
                        .setText(R.id.tv_info, itemInfo.infoContent);
                // Stripes rows by position: row 0 is white, row 1 gets the tinted colour, and the
                // pattern repeats.
                if (baseViewHolder.getAdapterPosition() % 2 == 0) {
                    baseViewHolder.itemView.setBackgroundColor(Color.WHITE);
                } else {
                    baseViewHolder.itemView.setBackgroundColor(Color.parseColor("#14ABAEB9"));
                }
            }
        };
        mBinding.rvInfo.setAdapter(adapter);
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list's size does not depend on its content, so RecyclerView can skip relayout when
        // the rows change.
        mBinding.rvInfo.setHasFixedSize(true);
        // The edit screen is opened for the view model's current site uid at the time of the
        // click.
        ClickUtils.applySingleDebouncing(mBinding.layoutEdit, v -> {
            EditPdsDeviceInfoActivity.launch(requireContext(), viewModel.siteUid);
        });
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.basicInfo.observe(this, item -> {
            if (item != null) {
                // A fresh two-row list is built on each value, and setList replaces the old rows
                // rather than appending to them.
                List<ItemInfo> list = new ArrayList<>();
                list.add(new ItemInfo(getString(R.string.model_sn), item.moduleSn));
                list.add(new ItemInfo(getString(R.string.dtu_imei), item.imei));
                adapter.setList(list);
            }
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
