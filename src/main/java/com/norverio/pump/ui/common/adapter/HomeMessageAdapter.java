/*
 * Shows notice-list entries as rows whose title, time and content come from GetNoticeListResponse
 * items, and whose colors and dot icon follow each item's read flag. onBindViewHolder passes each
 * row to ItemViewHolder.bind, which fills the text and then picks gray or primary colors and a
 * gray or red dot. Tapping a row grays it right away and opens HomeMessageDetailActivity with the
 * notice id and kind as extras.
 */
package com.norverio.pump.ui.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetNoticeListResponse;
import com.norverio.pump.ui.common.activity.HomeMessageDetailActivity;
import com.norverio.pump.utils.AppLog;

public class HomeMessageAdapter extends ListBaseAdapter<GetNoticeListResponse.DataBean> {

    /**
     * Context used to look up colors and to start the detail activity, so every row bind and click
     * depends on it.
     */
    private Context mContext;
    private ItemViewHolder itemViewHolder;

    public HomeMessageAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_home_message, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            itemViewHolder = (ItemViewHolder) holder;
            ((ItemViewHolder) holder).bind(position);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_alarm;
        TextView tv_alarm_title;
        TextView tv_message_time;
        TextView tv_alarm_content;
        TextView tv_view_details;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_alarm = itemView.findViewById(R.id.iv_alarm);
            tv_alarm_title = itemView.findViewById(R.id.tv_alarm_title);
            tv_message_time = itemView.findViewById(R.id.tv_message_time);
            tv_alarm_content = itemView.findViewById(R.id.tv_alarm_content);
            tv_view_details = itemView.findViewById(R.id.tv_view_details);
            itemView.setOnClickListener(this);
        }

        /**
         * Only a hasRead of exactly "1" counts as read; any other value, null included, gives
         * primary-colored text and a red dot. Any exception while filling the row is logged, and
         * the row keeps whatever it showed before, which for a recycled holder can be an earlier
         * item's text.
         */
        public void bind(int position) {
            try {
                GetNoticeListResponse.DataBean item = getItem(position);
                tv_alarm_title.setText(item.getTitle());
                tv_message_time.setText(item.getCreateDate());
                tv_alarm_content.setText(item.getContent());
                String noticeKind = item.getNoticeKind();
                if ("1".equals(item.getHasRead())) {
                    setHasReadGraytext();
                } else {
                    setNoReadLighttext();
                }
                setIcon(item, noticeKind);
            } catch (Exception e) {
                AppLog.e(e.toString());
            }
        }

        /**
         * Uses the same "1" test as bind, so the dot always matches the text colors of a bound
         * row.
         */
        private void setIcon(GetNoticeListResponse.DataBean item, String noticeKind) throws Exception {
            // Read messages get the gray point, unread ones the red point
            if ("1".equals(item.getHasRead()) ) {
                iv_alarm.setImageResource(R.drawable.shape_gray_point);
            } else {
                iv_alarm.setImageResource(R.drawable.shape_red_point);
            }
        }

        /**
         * Primary text color on all four text views marks an unread notice.
         */
        private void setNoReadLighttext() {
            tv_alarm_title.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
            tv_message_time.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
            tv_alarm_content.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
            tv_view_details.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
        }

        /**
         * Secondary color on the same four views marks a read notice; onClick also calls this so
         * the row dims before the detail screen opens.
         */
        private void setHasReadGraytext() {
            tv_alarm_title.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
            tv_message_time.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
            tv_alarm_content.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
            tv_view_details.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
        }


        @Override
        public void onClick(View v) {
            // Only clicks whose view id is ll_message_item are handled; the listener sits on
            // itemView, so this branch runs only when the row root carries that id.
            if (v.getId() == R.id.ll_message_item) {
                setHasReadGraytext();
                // Only the views are dimmed; the item's read flag is not touched here, so a later
                // rebind shows whatever getHasRead then returns. getAdapterPosition is read again
                // for each extra, and any exception is printed, in which case no activity opens.
                try {
                    setGrayIcon(getItem(getAdapterPosition()));
                    Intent intent = new Intent(mContext, HomeMessageDetailActivity.class);
                    // The detail screen receives the notice id under "Notice_Id" and its kind
                    // under "NoticeKind".
                    intent.putExtra("Notice_Id", getItem(getAdapterPosition()).getId());
                    intent.putExtra("NoticeKind", getItem(getAdapterPosition()).getNoticeKind());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Shows the same gray dot that bind uses for read notices; the item argument is not read.
         */
        private void setGrayIcon(GetNoticeListResponse.DataBean item) throws Exception {
            iv_alarm.setImageResource(R.drawable.shape_gray_point);
        }
    }
}
