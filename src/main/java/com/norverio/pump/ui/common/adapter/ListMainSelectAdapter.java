/*
 * Lists platforms by name as single-choice rows: the row at selectedPosition shows the selected
 * marker and every other row shows the empty marker. The selection changes through setSelect or a
 * row tap, and both redraw every row so the old selection is cleared. A tap also reports the
 * position and its AllPlatformListBean to the registered OnItemClickListener.
 */
package com.norverio.pump.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.model.AllPlatformListBean;

public class ListMainSelectAdapter extends ListBaseAdapter<AllPlatformListBean> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row shows as selected until
     * setSelect or a tap changes it.
     */
    private int selectedPosition;
    private OnItemClickListener onItemClickListener;

    public ListMainSelectAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_site_list, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) holder).bind(position);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, which both lights the new row and clears the old one.
     */
    public void setSelect(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private ImageView iv_select_none;
        private RelativeLayout rl_selected;

        DeviceViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_select_none = itemView.findViewById(R.id.iv_select_none);
            rl_selected = itemView.findViewById(R.id.rl_selected);

            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            tv_name.setText(getItem(position).getPlatformName());
            // Exactly one of the two markers is visible in each row.
            if (selectedPosition == position) {
                iv_select_none.setVisibility(View.GONE);
                rl_selected.setVisibility(View.VISIBLE);
            } else {
                iv_select_none.setVisibility(View.VISIBLE);
                rl_selected.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Without a listener a tap does nothing, and the selection does not move either. The
            // listener runs before the redraw and already sees the new position.
            if (onItemClickListener != null) {
                selectedPosition = getAdapterPosition();
                onItemClickListener.click(selectedPosition,getItem(selectedPosition));
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Callback for row taps, given the tapped index and its item.
     */
    public interface OnItemClickListener {
        void click(int position, AllPlatformListBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
