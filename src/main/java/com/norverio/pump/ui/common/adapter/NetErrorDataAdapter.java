/*
 * Shows parameter-setting error records as rows, one per GetParaSettingErrorListResponse.DataBean.
 * onBindViewHolder passes each row to ItemHolder.bind, which copies four fields of the item at
 * that position into the row's four text views.
 */
package com.norverio.pump.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetParaSettingErrorListResponse;

public class NetErrorDataAdapter extends ListBaseAdapter<GetParaSettingErrorListResponse.DataBean> {

    private ItemHolder itemHolder;

    public NetErrorDataAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so RecyclerView adds the row itself and
        // the layout params come from the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_net_device_error_data, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            itemHolder = (ItemHolder) holder;
            ((ItemHolder) holder).bind(position);
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_address;
        private TextView tv_time;
        private TextView tv_content;

        ItemHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        /**
         * Title goes to tv_name, function code to tv_address, creation-time string to tv_time and
         * parameter value to tv_content; getItem is looked up once per field.
         */
        public void bind(int position) {
            tv_name.setText(getItem(position).getTitle());
            tv_address.setText(getItem(position).getFunctionCode());
            tv_time.setText(getItem(position).getCreateTimeStr());
            tv_content.setText(getItem(position).getParaValue());
        }
    }
}
