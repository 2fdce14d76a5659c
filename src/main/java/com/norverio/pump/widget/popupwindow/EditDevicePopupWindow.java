/*
 * Shows a popup list of named actions, where tapping a row runs its action and dismisses the
 * popup. Rows are bound from mList, the last row has no divider, and setNewData replaces the whole
 * list.
 */
package com.norverio.pump.widget.popupwindow;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogListBinding;

import java.util.ArrayList;
import java.util.List;

public class EditDevicePopupWindow extends BaseViewBindingPopupWindow<DialogListBinding> {
    private final List<ActionItem> mList = new ArrayList<>(4);
    private BaseQuickAdapter<ActionItem, BaseViewHolder> mAdapter;

    public EditDevicePopupWindow(Context context) {
        super(context);
    }

    /**
     * Called from the base constructor before this class's field initializers run, so mList is
     * still null here; mAdapter, which has no initializer, keeps the value set here.
     */
    @Override
    protected void initView() {
        super.initView();
        mAdapter = new BaseQuickAdapter<ActionItem, BaseViewHolder>(R.layout.item_edit_device_pop_up_window, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ActionItem item) {
                // The divider view is hidden only on the last row.
                holder.setText(R.id.tv_name, item.itemName)
                        .setGone(R.id.v_line, holder.getAdapterPosition() == mAdapter.getData().size() - 1);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mList.get(position).action.run();
            dismiss();
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_black_corner));
    }

    /**
     * setList ties the adapter to mList, and the click handler looks items up in mList by
     * position, so both must hold the same rows.
     */
    public void setNewData(List<ActionItem> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.setList(mList);
    }

    public static final class ActionItem {
        private final String itemName;
        private final Runnable action;

        public ActionItem(String itemName, Runnable action) {
            this.itemName = itemName;
            this.action = action;
        }
    }
}
