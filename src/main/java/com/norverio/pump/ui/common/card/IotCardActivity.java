/*
 * Shows the IoT card of one site. launch passes the site UID as an intent extra, and initData
 * creates the view model and copies that UID into it. initView must therefore run after initData,
 * because it sets up a one-row adapter and pull-to-refresh and then starts the first load through
 * viewModel. startObserve closes the refresh header whenever the load state leaves 0 and replaces
 * the list with each card that arrives. The renew button opens the recharge screen for that card's
 * IMEI.
 */
package com.norverio.pump.ui.common.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityIotCardBinding;
import com.norverio.pump.databinding.LayoutEmptyBinding;
import com.norverio.pump.ui.common.recharge_centre.DataFlowRechargeActivity;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.GradientProgressBar;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class IotCardActivity extends BaseViewBindingActivity<ActivityIotCardBinding> {

    /**
     * Intent extra key; launch writes it and initData reads it.
     */
    private static final String SITE_UID = "site_uid";

    private IotCardViewModel viewModel;
    private BaseQuickAdapter<IotCardViewModel.CardInfoModel, BaseViewHolder> adapter;

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, IotCardActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(IotCardViewModel.class);
        // The request in getIotCard uses siteUid, so it has to be set before any load starts.
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.fun_card);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        // The adapter starts empty and is filled only by the cardLiveData observer.
        adapter = new BaseQuickAdapter<IotCardViewModel.CardInfoModel, BaseViewHolder>(R.layout.item_iot_card, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder holder, IotCardViewModel.CardInfoModel item) {
                // An empty expiry date shows blank, an empty tip hides the tip row, and the renew
                // button is hidden unless recharge is enabled.
                holder.setText(R.id.tv_imei, item.imei)
                        .setText(R.id.tv_card_id, item.iotNum)
                        .setText(R.id.tv_card_status, item.cardStatusName)
                        .setTextColor(R.id.tv_card_status, item.getCardStatusTextColor())
                        .setText(R.id.tv_remain_day, item.remainderDay + getString(R.string.day))
                        .setText(R.id.tv_expired_day, TextUtils.isEmpty(item.cooperationExpireDate) ? "" : item.cooperationExpireDate)
                        .setGone(R.id.tv_tip, TextUtils.isEmpty(item.tip))
                        .setText(R.id.tv_tip, getString(R.string.warm_tip) + ":" + item.tip)
                        .setText(R.id.tv_data_flow_progress, item.usedFlowPercentage + "%")
                        .setGone(R.id.tv_renew, !item.enableRecharge);

                // Highlight the used-flow part of "used X M/Y M"
                int start;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(getString(R.string.used));
                // start is just after the "used" label and end is just after the used value. With
                // a 5-character label and usedFlow "120", the text is label+"120M/500M" and the
                // span covers 5 to 9.
                start = stringBuilder.length();
                stringBuilder.append(item.usedFlow).append("M");
                int end = stringBuilder.length();
                stringBuilder.append("/").append(item.totalFlow).append("M");
                SpannableString spannableString = new SpannableString(stringBuilder.toString());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#9EFF2A"));
                spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_card_flow, spannableString);

                GradientProgressBar progressBar = holder.getView(R.id.gradient_progress_bar_card_flow);
                // rate is the used-flow fraction times 100, truncated in the view model, and it is
                // applied without animation on every bind.
                progressBar.setProgressWithoutAnimation(item.rate);
            }
        };
        // tv_renew is the only child view registered for clicks, so a click here always means
        // renew. The recharge screen gets a one-element IMEI list.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ArrayList<String> imeiList = new ArrayList<>();
            imeiList.add(this.adapter.getItem(position).imei);
            DataFlowRechargeActivity.launch(this, imeiList);
        });
        adapter.addChildClickViewIds(R.id.tv_renew);
        // The empty layout appears whenever the list is empty, for example before the first card
        // arrives.
        adapter.setEmptyView(LayoutEmptyBinding.inflate(getLayoutInflater()).getRoot());
        mBinding.rvCard.setAdapter(adapter);
        mBinding.rvCard.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCard.setHasFixedSize(true);

        // A pull re-requests the card; the header is closed by the lceState observer, not here.
        mBinding.smartLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.getIotCard();
        });
        // Blocks interaction with the list while a refresh is in progress.
        mBinding.smartLayout.setDisableContentWhenRefresh(true);
        mBinding.smartLayout.setRefreshHeader(new MaterialHeader(this));

        // The first load runs without a pull gesture, so lceState still reports its progress to
        // the observer.
        viewModel.getIotCard();

        // The underline marks the phone text as tappable; a tap starts a call through
        // Utils.callPhone.
        mBinding.tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvPhone.setOnClickListener(view -> {
            Utils.callPhone(this,"4000000000",false);
        });
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.lceState.state.observe(this, state -> {
            // Any non-zero state ends the refresh animation, which covers content, empty and error
            // outcomes alike.
            if (state != 0) {
                mBinding.smartLayout.finishRefresh();
            }
        });

        viewModel.cardLiveData.observe(this, cardInfoModel -> {
            // A site has one card, so each emission rebuilds a one-element list and replaces
            // whatever was shown before.
            List<IotCardViewModel.CardInfoModel> cardInfoModelList = new ArrayList<>();
            cardInfoModelList.add(cardInfoModel);
            adapter.setList(cardInfoModelList);
        });
    }
}
