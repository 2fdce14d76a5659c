/*
 * Shows a list of slave devices as "address#" labels in a RecyclerView and keeps one row
 * highlighted. Each holder's bind styles its row as selected when its position equals the shared
 * selectPosition. A click stores the tapped position and passes that position and its item to the
 * registered listener. It then rebinds every row, so the old highlight clears and the new one
 * appears.
 */
package com.norverio.pump.ui.pds.operation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.PdsPlantDeviceSlaveBean;
import com.norverio.pump.utils.ViewUtils;

public class PdsNetDeviceNumAdapter extends ListBaseAdapter<PdsPlantDeviceSlaveBean> {
    /**
     * Index of the highlighted row, shared by all holders; it starts at 0, so the first row looks
     * selected before any tap.
     */
    private int selectPosition;
    private OnItemClickListener onItemClickListener;


    public PdsNetDeviceNumAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_net_device_num_list, viewGroup, false);
        return new PdsNetDeviceNumAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof PdsNetDeviceNumAdapter.ItemHolder) {
            PdsNetDeviceNumAdapter.ItemHolder holder = (PdsNetDeviceNumAdapter.ItemHolder) viewHolder;
            holder.bind(i);
        }

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_device;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_device = itemView.findViewById(R.id.tv_device);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            // The label is the slave address followed by '#', so an address of 3 shows as "3#".
            tv_device.setText(String.format("%s#", getItem(position).getSlaveAdd()));

            // Both branches set color, size and background, because a recycled holder keeps
            // whatever styling its previous bind left on the view.
            if (position == selectPosition) {
                tv_device.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                tv_device.setTextSize(ViewUtils.px2sp(34));
                tv_device.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                tv_device.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                tv_device.setTextSize(ViewUtils.px2sp(30));
                tv_device.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
            }
        }

        @Override
        public void onClick(View v) {
            selectPosition = getBindingAdapterPosition();
            if (onItemClickListener != null) {
                onItemClickListener.clickItem(selectPosition, getItem(selectPosition));
            }
            // A full refresh is needed to restyle the previously selected row, which is bound to a
            // different holder than the one clicked.
            notifyDataSetChanged();
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the clicked position together with the item stored at that position.
     */
    public interface OnItemClickListener {
        void clickItem(int position, PdsPlantDeviceSlaveBean item);
    }

}
