/*
 * Builds the alarm history detail screen from local data only; launch passes no extras. initView
 * sets the title and back arrow, then initDetailView fills a BaseQuickAdapter with four
 * ItemHistoryDetail rows. It adds an inflated header and footer to the adapter and attaches it to
 * a vertical RecyclerView with a 1dp gap under each child.
 */
package com.norverio.pump.ui.pdg.alarm_log;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityAlarmHistoryDetailsBinding;
import com.norverio.pump.databinding.LayoutFooterHistoryDetailBinding;
import com.norverio.pump.databinding.LayoutHeaderHistoryDetailBinding;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AlarmHistoryDetailsActivity extends BaseViewBindingActivity<ActivityAlarmHistoryDetailsBinding> {

    private BaseQuickAdapter<ItemHistoryDetail, BaseViewHolder> detailAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AlarmHistoryDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.alarm_history_detail);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        initDetailView();
    }

    private void initDetailView() {
        // Four rows are created here; nothing in this screen reads the Intent or the network.
        List<ItemHistoryDetail> data = new ArrayList<>();
        data.add(new ItemHistoryDetail());
        data.add(new ItemHistoryDetail());
        data.add(new ItemHistoryDetail());
        data.add(new ItemHistoryDetail());
        detailAdapter = new BaseQuickAdapter<ItemHistoryDetail, BaseViewHolder>(R.layout.item_history_detail, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, ItemHistoryDetail itemHistoryDetail) {

            }
        };
        // The header and footer are inflated without a parent. The adapter places the header
        // before the data rows and the footer after them.
        LayoutHeaderHistoryDetailBinding headBinding = LayoutHeaderHistoryDetailBinding.inflate(getLayoutInflater());
        detailAdapter.addHeaderView(headBinding.getRoot());
        LayoutFooterHistoryDetailBinding footerBinding = LayoutFooterHistoryDetailBinding.inflate(getLayoutInflater());
        detailAdapter.addFooterView(footerBinding.getRoot());
        mBinding.rvContent.setAdapter(detailAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        // getItemOffsets runs for every child, so the header and footer also get the 1dp bottom
        // gap. The count check keeps the decoration from being added twice.
        if (mBinding.rvContent.getItemDecorationCount() == 0) {
            mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, Utils.dp2px(AlarmHistoryDetailsActivity.this, 1));
                }
            });
        }
    }

    /**
     * Has no fields; it serves only as the element type of the adapter's rows.
     */
    private static final class ItemHistoryDetail {

    }
}
