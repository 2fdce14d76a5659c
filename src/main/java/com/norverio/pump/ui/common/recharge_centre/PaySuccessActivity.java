/*
 * Shows a payment result. launch puts a PayInfo parcel into the intent, and initView reads it back
 * to show the amount paid. It adds a struck-through original amount only when that amount differs
 * from the amount paid. It also lists the order number, goods name, IMEIs and order time as
 * label/value rows in a RecyclerView. Both the back icon and the done button just close the
 * screen.
 */
package com.norverio.pump.ui.common.recharge_centre;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityPaySuccessBinding;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends BaseViewBindingActivity<ActivityPaySuccessBinding> {

    private BaseQuickAdapter<ItemInfo, BaseViewHolder> mAdapter;

    /**
     * Intent extra key shared by launch and initView, so both must use this same name.
     */
    private static final String PAY_INFO = "pay_info";

    public static void launch(Context context, PayInfo payInfo) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra(PAY_INFO, payInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.tvTitle.setText(R.string.pay_success);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);

        mBinding.title.ivBack.setOnClickListener((v) -> {
            finish();
        });

        mBinding.tvDone.setOnClickListener((v) -> {
            finish();
        });

        // setFlags replaces every paint flag, so anti-aliasing is passed in again next to the
        // strike-through.
        mBinding.tvUnderlinedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        List<ItemInfo> itemInfoList = new ArrayList<>();
        PayInfo payInfo = getIntent().getParcelableExtra(PAY_INFO);
        // Without the extra, the price stays unset and the adapter gets an empty list.
        if (payInfo != null) {
            mBinding.tvPrice.setText(String.format("￥%s", payInfo.actuallyPaid));

            // 显示的的支付的原价
            if (!TextUtils.isEmpty(payInfo.actuallyPaid)
                    && !TextUtils.isEmpty(payInfo.amount)
                    && !payInfo.actuallyPaid.trim().equals(payInfo.amount.trim())
            ) {
                // This shows only when both amounts are non-empty and differ after trimming; for
                // example, paid "90" with amount "100" shows ￥100 struck through, while " 100" and
                // "100" count as equal.
                mBinding.tvUnderlinedPrice.setText(String.format("￥%s", payInfo.amount));
            }

            itemInfoList.add(new ItemInfo(getString(R.string.order_no), payInfo.orderNo));
            itemInfoList.add(new ItemInfo(getString(R.string.goods_name), payInfo.goodsName));

            // DTU识别码
            StringBuilder imeiSb = new StringBuilder();
            // Each IMEI becomes its own labelled line ending in a newline, so two IMEIs give two
            // lines inside a single row value.
            for (String imei : payInfo.imeis) {
                imeiSb.append(getString(R.string.dtu_imei)).append(":").append(imei).append("\n");
            }
            itemInfoList.add(new ItemInfo(getString(R.string.recharge_flow_card), imeiSb.toString()));

            itemInfoList.add(new ItemInfo(getString(R.string.order_time), payInfo.orderTime));
        }

        mAdapter = new BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.item_pay_info, itemInfoList) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ItemInfo item) {
                // The colon is added here, so labels are stored without it.
                helper.setText(R.id.tv_tip, item.tip + ":")
                        .setText(R.id.tv_value, item.value);
            }
        };
        mBinding.rvInfo.setAdapter(mAdapter);
        mBinding.rvInfo.setHasFixedSize(true);
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Parcelable carrier for the payment details; the field order in writeToParcel must match the
     * read order in the Parcel constructor.
     */
    public static final class PayInfo implements Parcelable {
        // 订单号
        public String orderNo;
        // 商品名
        public String goodsName;
        // DTU识别码
        public List<String> imeis;
        // 下单时间
        public String orderTime;

        // 商品金额（商品原价）
        public String amount;
        // 实付
        public String actuallyPaid;

        public PayInfo() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; reordering either side alone
         * would shift every later value.
         */
        protected PayInfo(Parcel in) {
            orderNo = in.readString();
            goodsName = in.readString();
            // Pairs with writeStringList below; both handle the list as a list of strings.
            imeis = in.createStringArrayList();
            orderTime = in.readString();
            amount = in.readString();
            actuallyPaid = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderNo);
            dest.writeString(goodsName);
            dest.writeStringList(imeis);
            dest.writeString(orderTime);
            dest.writeString(amount);
            dest.writeString(actuallyPaid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this to rebuild a PayInfo when getParcelableExtra reads the intent.
         */
        public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
            @Override
            public PayInfo createFromParcel(Parcel in) {
                return new PayInfo(in);
            }

            @Override
            public PayInfo[] newArray(int size) {
                return new PayInfo[size];
            }
        };
    }

    /**
     * One label/value row for the adapter.
     */
    static final class ItemInfo {
        public String tip;
        public String value;

        public ItemInfo(String tip, String value) {
            this.tip = tip;
            this.value = value;
        }
    }

}
