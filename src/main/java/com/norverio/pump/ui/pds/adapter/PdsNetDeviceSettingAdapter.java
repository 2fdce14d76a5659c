/*
 * Renders editable device parameters in two row layouts, chosen by each item's input type: a
 * numeric text field with a range hint, or a drop-down whose value is picked elsewhere. Saving and
 * opening the drop-down are not handled here. Both go through the callback set with
 * setNetDeviceSetClickedCallback, which has to be set before any tap reaches it, and both are
 * keyed by the item's communication address. A drop-down choice comes back through setSelectData,
 * which writes the option into the same item and refreshes the list, so the row shows the choice
 * and a later save sends its value. A row is locked when its item is marked not editable or when
 * the app is in demo mode.
 */
package com.norverio.pump.ui.pds.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetParaSettingOptionsResponse;
import com.norverio.pump.net.response.GetRCSecondMenuResponse;
import com.norverio.pump.ui.common.callback.NetPdsDeviceSetClickedCallback;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.ParentLinearLayout;
import com.norverio.pump.widget.PointLimitEditText;

public class PdsNetDeviceSettingAdapter extends ListBaseAdapter<GetRCSecondMenuResponse.DataBean> {
    /**
     * These hold whichever holder of each layout was bound last and are overwritten on every bind.
     */
    private ItemType1Holder itemType1Holder;
    private ItemType2Holder itemType2Holder;
    private static final int TYPE1 = 1;//显示输入
    private static final int TYPE2 = 2;//下拉
    private NetPdsDeviceSetClickedCallback netDeviceSetClickedCallback;
    private Context context;

    public PdsNetDeviceSettingAdapter(Context context, RecyclerView mRecyclerView) {
        super(mRecyclerView);
        this.mRecyclerView = mRecyclerView;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Only TYPE1 gets the text-entry layout; every other view type, including whatever the
        // base class returns, gets the drop-down layout.
        if (viewType == TYPE1) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.view_item_pds_net_device_set_type1, parent, false);
            return new ItemType1Holder(itemView);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.view_item_pds_net_device_set_type2, parent, false);
            return new ItemType2Holder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemType1Holder) {
            itemType1Holder = (ItemType1Holder) holder;
            itemType1Holder.bind(position);
        } else if (holder instanceof ItemType2Holder) {
            itemType2Holder = (ItemType2Holder) holder;
            itemType2Holder.bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Input type 1 maps to the text-entry row and 2 to the drop-down row; any other value
        // falls through to the base class's view type.
        if (getItem(position).getInpuType() == 1)
            return TYPE1;
        else if (getItem(position).getInpuType() == 2)
            return TYPE2;
        else
            return super.getItemViewType(position);
    }

    private class ItemType1Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private TextView tv_address;
        private TextView tv_update_time;
        private PointLimitEditText et_content;
        private TextView tv_unit;
        private TextView tv_save;
        private TextView tv_range;
        private ParentLinearLayout parentLinearLayout;

        private String content;

        ItemType1Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            et_content = itemView.findViewById(R.id.et_content);
            tv_save = itemView.findViewById(R.id.tv_save);
            tv_range = itemView.findViewById(R.id.tv_range);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);

            tv_save.setOnClickListener(this);
        }

        public void bind(int position) {
            tv_name.setText(getItem(position).getName());
            tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
            tv_unit.setText(getItem(position).getUnit());
            // The item's precision is passed reduced by one, so a precision of 3 reaches the field
            // as 2.
            et_content.setPointNum(context, getItem(position).getPrecision() -1);
            et_content.setText(getItem(position).getActualVal());
            // The min and max strings are shown exactly as received, for example "[0 ~ 50]".
            tv_range.setText(String.format("[%s ~ %s]", getItem(position).getMin(), getItem(position).getMax()));
            // The row shows the localized update-time label immediately followed by the item's
            // update time.
            tv_update_time.setText(String.format("%s%s", context.getString(R.string.update_time), getItem(position).getUpdateTime().isEmpty()?"":getItem(position).getUpdateTime()));
            // Only the exact string "0" locks the row; null or any other value leaves it editable.
            if ("0".equals(getItem(position).getIfEdit())) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            } else {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, true);
            }
            // This check runs after the ifEdit branch so that demo mode locks the row even when
            // the item allows editing.
            if (Utils.demoCheck()) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_save:
                    try {
                        // The input is trimmed so that surrounding spaces neither pass the empty
                        // check nor get sent.
                        content = et_content.getText().toString().trim();

                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showShort(R.string.net_para_is_empty);
                            return;
                        }

                        String max = getItem(getAdapterPosition()).getMax();
                        String min = getItem(getAdapterPosition()).getMin();

                        AppLog.d("max:"+max+",min:"+min);

                        // A blank bound is skipped. With max "50" and input "62.5", 62.5 > 50, so
                        // a toast is shown and nothing is saved. With max "" and min "0", only the
                        // lower bound is checked.
                        if (!TextUtils.isEmpty(max) && Double.parseDouble(content) > Double.parseDouble(max)) {
                            ToastUtils.showShort(R.string.parameter_out_of_range);
                            return;
                        }

                        if (!TextUtils.isEmpty(min) && Double.parseDouble(content) < Double.parseDouble(min)) {
                            ToastUtils.showShort(R.string.parameter_out_of_range);
                            return;
                        }

                    } catch (Exception e) {
                        AppLog.e(e.toString());
                    }
                    // The trimmed text is sent as typed, not as the parsed number, keyed by the
                    // item's communication address.
                    netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()).getCommAddress(), content);
                    break;
                default:
                    break;
            }
        }
    }

    private class ItemType2Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private TextView tv_update_time;
        private TextView tv_content;
        private TextView tv_save;
        private TextView tv_address;
        private ImageView iv_net_dropdown;
        private ParentLinearLayout parentLinearLayout;

        ItemType2Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_save = itemView.findViewById(R.id.tv_save);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_net_dropdown = itemView.findViewById(R.id.iv_net_dropdown);
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);

            tv_save.setOnClickListener(this);
            iv_net_dropdown.setOnClickListener(this);
            tv_content.setOnClickListener(this);
        }

        public void bind(int position) {
            tv_name.setText(getItem(position).getName());
            tv_content.setText(getItem(position).getOptionName());
            tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
            tv_update_time.setText(String.format("%s%s", context.getString(R.string.update_time), getItem(position).getUpdateTime().isEmpty()?"":getItem(position).getUpdateTime()));
            if ("0".equals(getItem(position).getIfEdit())) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            } else {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, true);
            }
            if (Utils.demoCheck()) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_net_dropdown:
                case R.id.tv_content:
                    // Both the row position and the address are passed on; that position is what
                    // setSelectData takes to write the choice back into this row.
                    netDeviceSetClickedCallback.selectBoxClicked(getAdapterPosition(), getItem(getAdapterPosition()).getCommAddress());
                    break;
                case R.id.tv_save:
                    // The check reads the displayed option name, while the save below sends the
                    // stored option value. The two stay consistent because setSelectData sets them
                    // together.
                    if (TextUtils.isEmpty(tv_content.getText().toString())) {
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return;
                    }
                    netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()).getCommAddress(), getItem(getAdapterPosition()).getOptionVal());

                    break;
            }
        }
    }


    /**
     * Copies the chosen option's name and value into the item at position. notifyDataSetChanged
     * then re-binds every row, which puts the new name into tv_content. Nothing reaches the device
     * until that row's save is tapped.
     */
    public void setSelectData(int position, GetParaSettingOptionsResponse.DataBean bean) {
        getItem(position).setOptionName(bean.getName());
        getItem(position).setOptionVal(bean.getVal());
        notifyDataSetChanged();
    }

    public void setNetDeviceSetClickedCallback(NetPdsDeviceSetClickedCallback netDeviceSetClickedCallback) {
        this.netDeviceSetClickedCallback = netDeviceSetClickedCallback;
    }
}
