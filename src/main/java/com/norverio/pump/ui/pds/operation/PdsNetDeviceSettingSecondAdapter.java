/*
 * Shows one row per second-level option of a single leaf-menu DataBean, each row a label plus the
 * name of its current value. Tapping a row's dropdown icon or value text opens one shared
 * ListDialog listing that row's sub-options as "value : name", with the current value preselected.
 * Picking an entry writes the chosen value and name back into the same DataBean passed to the
 * constructor and redraws every row. The caller therefore sees the edits in its own object.
 */
package com.norverio.pump.ui.pds.operation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetLeafMenuResponse;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.widget.ListDialog;
import com.norverio.pump.widget.ParentLinearLayout;

import java.util.List;

public class PdsNetDeviceSettingSecondAdapter extends ListBaseAdapter {
    private ListDialog listDialog;
    /**
     * Index preselected in the dialog: set to the option whose value equals the row's current
     * value, otherwise it keeps the index left by the previous dialog or pick.
     */
    private int selectPosition;
    /**
     * Sub-options of the row whose dialog was opened last; the pick listener reads it to turn the
     * picked index back into a value and name.
     */
    private List<GetLeafMenuResponse.DataBean.OptionsBean.OptionsSecondBean> options;
    private GetLeafMenuResponse.DataBean dataBean;

    /**
     * Row count and row content come from dataBean, not from the base adapter's list.
     */
    public PdsNetDeviceSettingSecondAdapter(RecyclerView recyclerView, GetLeafMenuResponse.DataBean dataBean) {
        super(recyclerView);
        mRecyclerView = recyclerView;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type2_second, parent, false);
        return new ItemTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemTypeHolder) {
            ((ItemTypeHolder) holder).bind(position);
        }

    }

    @Override
    public int getItemCount() {
        // A null bean, null options or an empty list all give zero rows, so bind never runs
        // against missing data.
        if (dataBean != null && dataBean.getOptions() != null && !dataBean.getOptions().isEmpty()) {
            return dataBean.getOptions().size();
        } else {
            return 0;
        }
    }


    private class ItemTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private TextView tv_content;
        private ImageView iv_net_dropdown;
        private ParentLinearLayout parentLinearLayout;
        private RelativeLayout rl_content;


        ItemTypeHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_net_dropdown = itemView.findViewById(R.id.iv_net_dropdown);
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_net_dropdown.setOnClickListener(this);
            tv_content.setOnClickListener(this);
        }

        public void bind(int position) {
            try {
                tv_name.setText(dataBean.getOptions().get(position).getDigit());
                // With an empty digit name the label is the digit alone; otherwise both are joined
                // with a colon, e.g. digit "P1" and name "Mode" give "P1:Mode".
                if (TextUtils.isEmpty(dataBean.getOptions().get(position).getDigitName())) {
                    tv_name.setText(dataBean.getOptions().get(position).getDigit());
                } else {
                    tv_name.setText(String.format("%s:%s", dataBean.getOptions().get(position).getDigit(), dataBean.getOptions().get(position).getDigitName()));
                }
                tv_content.setText(dataBean.getOptions().get(position).getCurrentValueName());
            } catch (Exception e) {
                AppLog.e(e.toString());
            }

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Both views open the same dialog; rl_content goes along so the row can be marked
            // selected after a pick.
            if (id == R.id.iv_net_dropdown || id == R.id.tv_content) {
                showListDialog(rl_content, getAdapterPosition(), dataBean);
            }
        }
    }

    private void showListDialog(RelativeLayout relativeLayout, int position, GetLeafMenuResponse.DataBean bean) {
        try {
            // No dialog opens when the bean has no rows or the tapped row has no sub-options.
            if (bean.getOptions() == null || bean.getOptions().isEmpty() || bean.getOptions().get(position).getOptions() == null || bean.getOptions().get(position).getOptions().isEmpty()) {
                return;
            }
            options = bean.getOptions().get(position).getOptions();
            String[] str = new String[options.size()];
            for (int i = 0; i < options.size(); i++) {
                // Every option is checked against the current value, so with duplicate values the
                // last match is preselected.
                String temp = bean.getOptions().get(position).getCurrentValue();
                if (temp != null && temp.equals(options.get(i).getValue())) {
                    selectPosition = i;
                }
                str[i] = (options.get(i).getValue() + " : " + options.get(i).getValueName());
            }
            // The dialog is created once and reused for every row.
            if (listDialog == null) {
                listDialog = new ListDialog(mContext);
            }
            listDialog.showDialog();
            listDialog.setData(selectPosition, str);
            listDialog.setCanceledOnTouchOutside(true);
            // The listener is replaced on each open, so it captures this row's position and bean.
            listDialog.setOnItemClickListener((v, adapter, position1, id) -> {
                listDialog.dismissDialog();
                selectPosition = position1;
                relativeLayout.setSelected(true);
                AppLog.d("getValueName=" + options.get(position1).getValueName() + ";getValue = " + options.get(position1).getValue());
                bean.getOptions().get(position).setCurrentValueName(options.get(position1).getValueName());
                bean.getOptions().get(position).setCurrentValue(options.get(position1).getValue());
                // Rebinding all rows shows the new current value name in the tapped row.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            AppLog.e(e.toString());
        }

    }
}
