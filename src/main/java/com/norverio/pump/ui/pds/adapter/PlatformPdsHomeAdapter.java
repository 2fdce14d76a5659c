/*
 * Shows two fixed rows on the platform home screen: total flow at position 0 and total power at
 * position 1, both read from the doubles that refreshData stores. Calling refreshData is how new
 * totals arrive, and it triggers a full rebind. bind then picks a unit label and a scale for the
 * value by range and formats it through Utils. It then paints a leading part of the text gray,
 * using the length that Utils.get0Number returns. The value field is shared by both holders and is
 * rewritten on every bind.
 */
package com.norverio.pump.ui.pds.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.SingleLineZoomTextView;

/**
 * 首页-平台-数据
 */
public class PlatformPdsHomeAdapter extends ListBaseAdapter {



    /**
     * Latest totals from refreshData; both stay 0 until it is first called, which sends each row
     * down its zero-or-below branch.
     */
    private double totalFlow;
    private double totalPower;
    /**
     * Scratch string that every bind call writes before reading, so nothing from one row carries
     * into the other.
     */
    private String value;

    public PlatformPdsHomeAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_item_home_pds_data, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.bind(position);
        }
    }

    /**
     * Stores both totals and rebinds every row; no range check is made here, so values at or below
     * zero are handled only by the display branches in bind.
     */
    public void refreshData(double totalFlow, double totalPower) {

        this.totalFlow = totalFlow;
        this.totalPower = totalPower;

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two regardless of any list the base adapter holds, because
        // positions 0 and 1 map to flow and power.
        return 2;
    }


    private class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_total_flow;
        SingleLineZoomTextView tv_total_m;

        ItemHolder(View itemView) {
            super(itemView);
            tv_total_flow = itemView.findViewById(R.id.tv_total_flow);
            tv_total_m = itemView.findViewById(R.id.tv_total_m);

            // The font is read from assets each time a holder is created, and the letter spacing
            // is given in ems as TextView expects.
            Typeface textTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/home_main_font.ttf");
            tv_total_m.setTypeface(textTypeface);
            tv_total_m.setLetterSpacing(0.40f);
        }

        public void bind(int position) {

            // Flow ranges: at or below 0 shows a gray placeholder; under 10000 is formatted as is;
            // from 10000 up to 10,000,000 is divided by 10000 with the wan label; anything larger
            // is divided by 100000000 with the yi label. For example, 25000 takes the third branch
            // and formats 2.5.
            if(position ==0){
                if (totalFlow <= 0) {
                    value = "0000.00";
                    tv_total_flow.setText(String.format("%s(%s)", mContext.getString(R.string.total_flow), mContext.getString(R.string.unit_m_3)));

                    // The text set here is replaced a few lines below, where the same value goes
                    // through the span step like the other branches.
                    tv_total_m.setText(value);
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.gray_b4b4b4));
                }else if (totalFlow < 10000 && totalFlow > 0) {

                    tv_total_flow.setText(String.format("%s(%s)", mContext.getString(R.string.total_flow), mContext.getString(R.string.unit_m_3)));
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                    value = Utils.setRounded(totalFlow);
                } else if(totalFlow < 10_000_000 && totalFlow >= 10000){
                    tv_total_flow.setText(String.format("%s(%s)(%s)", mContext.getString(R.string.total_flow),mContext.getString(R.string.wan), mContext.getString(R.string.unit_m_3)));
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                    value = Utils.setRounded(totalFlow/10000);
                }else {

                    tv_total_flow.setText(String.format("%s(%s)(%s)", mContext.getString(R.string.total_flow),mContext.getString(R.string.yi), mContext.getString(R.string.unit_m_3)));
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                    value = Utils.setRounded(totalFlow/100000000);
                }

                // In all four branches the shown string is built from value through
                // complementedNumber. The range from 0 to the index get0Number returns is then
                // painted gray, and the rest keeps the text color set above.
                SpannableString spannableString = new SpannableString(Utils.complementedNumber(value));
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_b4b4b4)),
                        0, Utils.get0Number(value), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_total_m.setText(spannableString);

            }else if(position ==1){
                // Power ranges: under 10000 is shown in kWh as is; from 10000 up to 1,000,000 is
                // divided by 1000 with the MWh label; larger values are divided by 1000000 with
                // the GWh label. For example, 50000 gives 50 MWh and 2,500,000 gives 2.5 GWh.
                if (totalPower <= 0) {
                    value = "0000.00";
                    tv_total_flow.setText(String.format("%s(%s)", mContext.getString(R.string.total_power), mContext.getString(R.string.unit_kwh)));
                    tv_total_m.setText(value);
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.gray_b4b4b4));
                }else if (totalPower < 10000 && totalPower > 0) {

                    tv_total_flow.setText(String.format("%s(%s)", mContext.getString(R.string.total_power), mContext.getString(R.string.unit_kwh)));
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                    value = Utils.setRounded(totalPower);
                } else if(totalPower < 1_000_000 && totalPower >= 10000){
                    tv_total_flow.setText(String.format("%s(%s)", mContext.getString(R.string.total_power), mContext.getString(R.string.unit_mwh)));
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                    value = Utils.setRounded(totalPower/1000);
                }else {
                    tv_total_flow.setText(String.format("%s(%s)", mContext.getString(R.string.total_power), mContext.getString(R.string.unit_gwh)));
                    tv_total_m.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                    value = Utils.setRounded(totalPower/1000000);
                }

                SpannableString spannableString = new SpannableString(Utils.complementedNumber(value));
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_b4b4b4)),
                        0, Utils.get0Number(value), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_total_m.setText(spannableString);

            }
        }

    }
}
