/*
 * Displays orders in a RecyclerView, one row per order, with label texts, status-dependent styling
 * and order figures. Each row's holder binds its data by position through the base adapter's
 * getItem. Tapping a row or its pay button opens the order detail screen. Tapping the more icon
 * shows a popup shared by all rows that offers cancellation. Choosing cancel dismisses the popup
 * and passes the row position and order number to a registered listener, and cancelItem can then
 * mark that row closed and redraw it.
 */
package com.norverio.pump.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetOrderListResponse;
import com.norverio.pump.ui.common.activity.OderDetailActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.OrderBubblePopView;

public class OrderFormAdapter extends ListBaseAdapter<GetOrderListResponse.DataBean> {

    /**
     * Created on the first tap of any row's more icon and then reused by every row; it is null
     * until then.
     */
    private OrderBubblePopView orderBubblePopView;
    /**
     * May be null, in which case onCancel only dismisses the popup and reports nothing.
     */
    private OnOrderFormListener onOrderFormListener;

    public OrderFormAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_order_form, parent, false);
        return new OrderFormHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderFormHolder) {
            ((OrderFormHolder) holder).bind(position);
        }

    }

    /**
     * Sets status 3, which bind handles in its default branch: closed text, secondary color, and
     * the more and pay controls hidden. Only that row is redrawn. Exceptions, for example from a
     * stale position passed to getItem, are logged and ignored.
     */
    public void cancelItem(int position) {
        try {
            getItem(position).setOrderStatus(3);
            notifyItemChanged(position);
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * One row view, listening both to its own clicks and to the popup's cancel action.
     */
    private class OrderFormHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OrderBubblePopView.PlantOperationClickListener {

        TextView tv_set_meal_name;
        TextView tv_purchase_period_name;
        TextView tv_card_num_name;
        TextView tv_card_package_name;
        TextView tv_date;
        TextView tv_pay_status;
        TextView tv_flow;
        TextView tv_flow_price;
        TextView tv_year;
        TextView tv_card_num;
        TextView tv_total_money;
        ImageView iv_more;
        TextView tv_to_pay;

        OrderFormHolder(View itemView) {
            super(itemView);
            tv_set_meal_name = itemView.findViewById(R.id.tv_set_meal_name);
            tv_purchase_period_name = itemView.findViewById(R.id.tv_purchase_period_name);
            tv_card_num_name = itemView.findViewById(R.id.tv_card_num_name);
            tv_card_package_name = itemView.findViewById(R.id.tv_card_package_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_pay_status = itemView.findViewById(R.id.tv_pay_status);
            tv_flow = itemView.findViewById(R.id.tv_flow);
            tv_flow_price = itemView.findViewById(R.id.tv_flow_price);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_card_num = itemView.findViewById(R.id.tv_card_num);
            tv_total_money = itemView.findViewById(R.id.tv_total_money);
            iv_more = itemView.findViewById(R.id.iv_more);
            tv_to_pay = itemView.findViewById(R.id.tv_to_pay);
            // The row, the more icon and the pay button share this listener. onClick sends every
            // id other than iv_more, including tv_to_pay, to the detail screen.
            itemView.setOnClickListener(this);
            iv_more.setOnClickListener(this);
            tv_to_pay.setOnClickListener(this);

        }

        public void bind(int position) {
            try {
                // Label texts are rebuilt on each bind by appending a colon to the string
                // resource, so a label resource X becomes "X:".
                tv_set_meal_name.setText(String.format("%s:", mContext.getString(R.string.set_meal)));
                tv_purchase_period_name.setText(String.format("%s:", mContext.getString(R.string.purchase_period)));
                tv_card_num_name.setText(String.format("%s:", mContext.getString(R.string.card_num)));
                GetOrderListResponse.DataBean data = getItem(position);
                // Status 1 shows unpaid with the controls visible, and 2 shows paid with them
                // hidden. Any other value, including the 3 set by cancelItem, shows the closed
                // text. Every branch sets visibility because holders are recycled, so leaving one
                // out would carry over another row's state.
                switch (data.getOrderStatus()) {
                    case 1:
                        tv_pay_status.setText(R.string.unpaid);
                        tv_pay_status.setTextColor(mContext.getResources().getColor(R.color.red_FF3636));
                        iv_more.setVisibility(View.VISIBLE);
                        tv_to_pay.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tv_pay_status.setText(R.string.paid);
                        tv_pay_status.setTextColor(mContext.getResources().getColor(R.color.red_FF3636));
                        iv_more.setVisibility(View.GONE);
                        tv_to_pay.setVisibility(View.GONE);
                        break;
                    default:
                        tv_pay_status.setText(R.string.alarm_title_close);
                        tv_pay_status.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                        iv_more.setVisibility(View.GONE);
                        tv_to_pay.setVisibility(View.GONE);
                        break;
                }
                tv_card_package_name.setText(data.getGoodsName());
                tv_date.setText(data.getCreateDate());
                tv_year.setText(data.getYears());
                tv_card_num.setText(String.valueOf(data.getGoodsNum()));
                // The flow amount always gets an "M" suffix, while the price is followed by the
                // unit string carried in the item itself.
                tv_flow.setText(data.getFlowAmount() + "M");
                tv_flow_price.setText(data.getFlowPacketPrice() + data.getUnit());
                // An orderSum of 30 is shown as "¥ 30".
                tv_total_money.setText("¥ " + data.getOrderSum());
            } catch (Exception e) {
                AppLog.e(e.toString());
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_more:
                    if (orderBubblePopView == null) {
                        orderBubblePopView = new OrderBubblePopView(mContext);
                    }
                    // A tap while the popup is open does nothing. Content and listener are set
                    // again on each show, so cancel is reported to the holder that opened it most
                    // recently.
                    if (!orderBubblePopView.isShowing()) {
                        orderBubblePopView.setContent(R.string.cancel_order);
                        orderBubblePopView.setPlantOperationClickListener(this);
                        // Shifts the drop-down 18dp to the left of the icon, converted to pixels.
                        orderBubblePopView.showAsDropDown(iv_more, ViewUtils.getPxFromDp(-18.0f), 0);
                    }
                    break;
                default:
                    // Reads the current adapter position rather than the one passed to bind, so
                    // the right order is opened after rows shift.
                    OderDetailActivity.launch(mContext, getItem(getAdapterPosition()).getOrderNo());
                    break;
            }
        }

        @Override
        public void onCancel() {
            if (orderBubblePopView != null) {
                orderBubblePopView.dismiss();
                if (onOrderFormListener != null) {
                    // The status is not changed here; the row only turns closed once cancelItem is
                    // called for this position.
                    onOrderFormListener.cancelOrder(getAdapterPosition(), getItem(getAdapterPosition()).getOrderNo());
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off cancel reporting.
     */
    public void setOnOrderFormListener(OnOrderFormListener onOrderFormListener) {
        this.onOrderFormListener = onOrderFormListener;
    }

    public interface OnOrderFormListener {
        void cancelOrder(int position, String orderNo);
    }
}
