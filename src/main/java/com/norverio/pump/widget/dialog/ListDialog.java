/*
 * Single-choice list dialog: a RecyclerView adapter shows each ItemList name and colours the row
 * at selectPosition differently from the rest. Tapping a row stores it as the selection and runs
 * that item's own action, whose return value decides whether the dialog closes. setNewData,
 * setSelectPosition and setSelectKey change the shared list and selection, and getSelectItem reads
 * them back.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogListBinding;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BaseViewBindingDialog<DialogListBinding> {
    private BaseQuickAdapter<ItemList, BaseViewHolder> mAdapter;

    private List<ItemList> mList = new ArrayList<>(4);

    /**
     * -1 means no selection; row taps also write it.
     */
    private int selectPosition = -1;

    public ListDialog(Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        super.initView();
        // Built in initView, which the base constructor calls, so the adapter exists before any
        // public method runs.
        mAdapter = new BaseQuickAdapter<ItemList, BaseViewHolder>(R.layout.item_dlalog_list, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, ItemList itemList) {
                // The colour is chosen at each bind from selectPosition, which is why
                // setSelectPosition calls notifyDataSetChanged.
                baseViewHolder.setText(R.id.tv_item, itemList.itemName)
                        .setTextColor(R.id.tv_item, Color.parseColor(selectPosition == (baseViewHolder.getBindingAdapterPosition()) ? "#5785F7" : "#172331"));
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored before the action runs, so the action can already read it through
            // getSelectItem.
            selectPosition = position;
            if (mList.get(position).action.click(position)) {
                dismiss();
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {


            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves an 8dp gap below every row.
                outRect.set(0, 0, 0, Utils.dp2px(getContext(), 8));
            }
        });
        setMargin(20);
    }

    public void setNewData(List<ItemList> itemLists) {
        mList.clear();
        // Copies the items, so later changes to the caller's list do not reach the dialog.
        mList.addAll(itemLists);
        mAdapter.setList(mList);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        mAdapter.notifyDataSetChanged();
    }

    public void setSelectKey(String selectKey) {
        int length = mList.size();
        for (int i = 0; i < length; i++) {
            // Selects the first row whose name equals selectKey and clears the selection when none
            // match; each itemName must be non-null for this equals call.
            if (mList.get(i).itemName.equals(selectKey)) {
                setSelectPosition(i);
                return;
            }
        }
        setSelectPosition(-1);
    }

    public ItemList getSelectItem() {
        // The bounds check covers -1 and positions left over after the list shrank.
        if (selectPosition < mList.size() && selectPosition >= 0) {
            return mList.get(selectPosition);
        }
        return null;
    }

    public final static class ItemList {
        private String itemName;
        private ClickListener<Integer> action;

        public ItemList(String itemName, ClickListener<Integer> action) {
            this.itemName = itemName;
            this.action = action;
        }

        public String getItemName() {
            return itemName;
        }

        public ClickListener<Integer> getAction() {
            return action;
        }
    }
}
