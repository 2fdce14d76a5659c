/*
 * Edits the options of one second-level remote-control parameter menu held in dataBean. Each row
 * shows the option's digit, with ":" and its digit name when one exists, followed by the name of
 * its current value. Tapping the value text or the dropdown icon opens one shared ListDialog
 * listing that option's choices as "value : valueName", with the current value preselected. A
 * choice writes the value and its name back into dataBean and refreshes the list. dataBean is
 * changed in place, so whoever passed it in sees the edits.
 */
package com.norverio.pump.ui.pdg.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetParaSecondMenuResponse;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.widget.ListDialog;
import com.norverio.pump.widget.ParentLinearLayout;

import java.util.List;

/**
 * 远程控制参数设置
 */
public class PdgNetDeviceSettingSecondAdapter extends ListBaseAdapter {
    /**
     * Created on the first dialog request and then reused for every row.
     */
    private ListDialog listDialog;
    /**
     * Shared by all rows; when a row's current value matches none of its choices, the index left
     * from the previous dialog stays preselected.
     */
    private int selectPosition;
    /**
     * Holds the choices of the row whose dialog was opened last; the dialog's click handler reads
     * from it.
     */
    private List<GetParaSecondMenuResponse.DataBean.OptionsBean.OptionsSecondBean> options;
    private GetParaSecondMenuResponse.DataBean dataBean;

    public PdgNetDeviceSettingSecondAdapter(RecyclerView mRecyclerView, GetParaSecondMenuResponse.DataBean dataBean) {
        super(mRecyclerView);
        this.mRecyclerView = mRecyclerView;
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
            ItemTypeHolder itemHolder = (ItemTypeHolder) holder;
            itemHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null bean or a null or empty option list gives zero rows.
        if (dataBean == null || dataBean.getOptions() == null || dataBean.getOptions().isEmpty())
            return 0;

        return dataBean.getOptions().size();
    }

    private class ItemTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private TextView tv_content;
        private ImageView iv_net_dropdown;
        private ParentLinearLayout parentLinearLayout;
        private RelativeLayout rl_content;

        ItemTypeHolder(View itemView) {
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
                // An empty digit name shows only the digit; a digit "P01" with the name "Speed"
                // shows "P01:Speed".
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
            switch (v.getId()) {
                case R.id.tv_content:
                case R.id.iv_net_dropdown:
                    // The text and the icon lead to the same dialog; rl_content is passed in so it
                    // can be marked selected after a choice.
                    showListDialog(rl_content, getAdapterPosition(), dataBean);
                    break;
            }
        }

    }

    private void showListDialog(RelativeLayout relativeLayout, int pos, GetParaSecondMenuResponse.DataBean dataBean) {
        try {
            // A row without choices opens no dialog.
            if (dataBean.getOptions() == null || dataBean.getOptions().isEmpty() || dataBean.getOptions().get(pos).getOptions() == null || dataBean.getOptions().get(pos).getOptions().isEmpty()) {
                return;
            }
            options = dataBean.getOptions().get(pos).getOptions();
            String[] ss = new String[options.size()];
            for (int i = 0; i < options.size(); i++) {
                // A null current value matches no choice, so selectPosition is not updated for
                // that row.
                String currentValue = dataBean.getOptions().get(pos).getCurrentValue();
                if (currentValue != null && currentValue.equals(options.get(i).getValue())) {
                    selectPosition = i;
                }
                // Each label joins the value and its name, for example "1 : On".
                ss[i] = options.get(i).getValue() + " : " + options.get(i).getValueName();
            }
            if (listDialog == null) {
                listDialog = new ListDialog(mContext);
            }
            // The dialog is shown first and then filled with the preselected index and the labels.
            listDialog.showDialog();
            listDialog.setData(selectPosition, ss);
            listDialog.setCanceledOnTouchOutside(true);
            // The listener is replaced on each open, so it always refers to this call's pos and
            // options.
            listDialog.setOnItemClickListener((parent, view, position, id) -> {
                listDialog.dismissDialog();
                selectPosition = position;
                relativeLayout.setSelected(true);
                AppLog.d("getValueName=" + options.get(position).getValueName() + ";getValue = " + options.get(position).getValue());
                // Both the display name and the raw value are written back; the refresh then shows
                // the new name in the row.
                dataBean.getOptions().get(pos).setCurrentValueName(options.get(position).getValueName());
                dataBean.getOptions().get(pos).setCurrentValue(options.get(position).getValue());
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

}
