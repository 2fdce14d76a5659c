/*
 * Shows a bottom-anchored list of ItemList rows in a RecyclerView, each row carrying its own click
 * action. initView builds the adapter over the shared mList and wires row clicks; setNewData
 * refills mList, setSelectPosition moves the highlight, and setCancelString reveals a debounced
 * cancel button. Since mAdapter and mBinding are used by the setters, those setters depend on
 * initView having run. A row click records selectPosition, runs that row's action, and closes the
 * dialog only when the action returns true.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogBottomListBinding;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.widget.dialog.BaseViewBindingDialog;
import com.norverio.pump.widget.dialog.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表对话框
 */

public class BottomListDialog extends BaseViewBindingDialog<DialogBottomListBinding> {
    private BaseQuickAdapter<ItemList, BaseViewHolder> mAdapter;
    private final List<ItemList> mList = new ArrayList<>(4);
    /**
     * Index of the highlighted row; -1 matches no adapter position, so no row is highlighted until
     * a click or setSelectPosition.
     */
    private int selectPosition = -1;
    /**
     * When true, row 0 is treated as a header and clicks on it are ignored; only the two-argument
     * setNewData changes this flag.
     */
    private boolean firstName;//第一个是名字，不能点击

    public BottomListDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        (mAdapter = new BaseQuickAdapter<ItemList, BaseViewHolder>(R.layout.item_dlalog_bottom_list, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ItemList list) {
                // The row at selectPosition gets white text on the blue background and every other
                // row gets primary text on white; the second line is hidden when empty or null,
                // and the divider is hidden on the last row, e.g. row 3 of a 4-row list.
                holder.setText(R.id.tv_main, list.getMainName())
                        .setText(R.id.tv_second, list.getSecondName())
                        .setGone(R.id.tv_second, TextUtils.isEmpty(list.getSecondName()))
                        .setTextColor(R.id.tv_main, ContextCompat.getColor(getContext(), selectPosition == holder.getBindingAdapterPosition() ? R.color.white : R.color.text_color_primary_100))
                        .setTextColor(R.id.tv_second, ContextCompat.getColor(getContext(), selectPosition == holder.getBindingAdapterPosition() ? R.color.white : R.color.text_color_primary_100))
                        .setBackgroundResource(R.id.layout_bg, selectPosition == holder.getBindingAdapterPosition() ? R.color.actionsheet_blue : R.color.white)
                        .setGone(R.id.v_line, holder.getBindingAdapterPosition() == mList.size() - 1);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            if (firstName && position == 0) {
                //第一个是名字，那么跳过
                return;
            }
            // Recorded before the action runs, so the action and any later rebind see the clicked
            // position.
            selectPosition = position;
            // The action receives the clicked item itself; returning true closes the dialog,
            // returning false keeps it open.
            if (mList.get(position).getAction().click(mAdapter.getItem(position))) {
                dismiss();
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvContent.setHasFixedSize(true);
        setMargin(20);
        setGravity(Gravity.BOTTOM);
    }

    public BottomListDialog setNewData(List<ItemList> list, boolean firstName) {
        this.firstName = firstName;
        mList.clear();
        mList.addAll(list);
        mAdapter.setList(mList);
        return this;
    }

    /**
     * Leaves firstName as an earlier call set it.
     */
    public BottomListDialog setNewData(List<ItemList> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.setList(mList);
        return this;
    }

    public BottomListDialog setCancelString(String cancel, Runnable action) {
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setText(cancel);
        // 防抖动
        ClickUtils.applySingleDebouncing(mBinding.tvCancel, v -> {
            if (action != null) {
                action.run();
            }
        });
        return this;
    }

    public BottomListDialog setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        //限行更新
        mAdapter.notifyItemRangeChanged(0, mAdapter.getData().size());
        mBinding.rvContent.scrollToPosition(selectPosition);
        return this;
    }


    /**
     * One row: mainName on the first line, an optional secondName below it, the click action, and
     * an optional tag the action can read back from the item it receives.
     */
    public final static class ItemList {
        private String mainName;
        private String secondName;
        private ClickListener<ItemList> action;
        private Object tag;

        public ItemList(String mainName, ClickListener<ItemList> action) {
            this.mainName = mainName;
            this.action = action;
        }

        public ItemList(String mainName, Object tag, ClickListener<ItemList> action) {
            this.mainName = mainName;
            this.tag = tag;
            this.action = action;
        }

        public ItemList(String mainName, String secondName, ClickListener<ItemList> action) {
            this.mainName = mainName;
            this.secondName = secondName;
            this.action = action;
        }

        public String getMainName() {
            return mainName;
        }

        public String getSecondName() {
            return secondName;
        }

        public ClickListener<ItemList> getAction() {
            return action;
        }

        public Object getTag() {
            return tag;
        }
    }

}
