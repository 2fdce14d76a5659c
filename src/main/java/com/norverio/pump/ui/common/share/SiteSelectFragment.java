/*
 * Lets the user pick plants to share from a paged list and writes the choice back to the host only
 * on confirm. It reads the activity-scoped ShareHostViewModel and keeps a fragment-scoped
 * SiteSelectViewModel as a working copy. The copy is seeded from the host's selection, toggled by
 * item clicks, and copied back with the joined site names when confirm is tapped. Cancel and back
 * navigate up without touching the host, so those edits are dropped. Pull-to-refresh and load-more
 * drive the view model's paging, and its load state ends the refresh animations.
 */
package com.norverio.pump.ui.common.share;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentSiteSelectBinding;
import com.norverio.pump.databinding.LayoutEmptyBinding;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;

/**
 * 选择电站
 */
public class SiteSelectFragment extends BaseViewBindingFragment<FragmentSiteSelectBinding> {
    private BaseQuickAdapter<SiteSelectViewModel.SiteSelectModel, BaseViewHolder> contentAdapter;
    private SiteSelectViewModel viewModel;
    private ShareHostViewModel shareHostViewModel;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The host model is scoped to the activity, so this fragment gets the same instance as the
        // activity; the working model is scoped to this fragment alone.
        shareHostViewModel = new ViewModelProvider(requireActivity()).get(ShareHostViewModel.class);
        viewModel = new ViewModelProvider(this).get(SiteSelectViewModel.class);
        // The paging request sends these two values, so they must be set before refresh runs.
        viewModel.shareUserName = shareHostViewModel.shareUserName;
        viewModel.productType = shareHostViewModel.productType;
        // selectSite toggles, so this rebuilds the selection only while the host list has no
        // duplicates; a repeated uid would end up unselected.
        // Only seed the working copy on first creation; a recreated fragment keeps its view model.
        if (savedInstanceState == null) {
            for (String plantUid : shareHostViewModel.selectSiteUidList) {
                viewModel.selectSite(plantUid);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.share_select_share_plant);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> Navigation.findNavController(requireView()).navigateUp());

        mBinding.btnCancel.setOnClickListener(v -> Navigation.findNavController(requireView()).navigateUp());
        mBinding.btnConfirm.setOnClickListener(v -> {
            // The host list's contents are replaced in place because the field is final;
            // getSelectSiteName finds names only in the pages loaded so far.
            shareHostViewModel.selectSiteUidList.clear();
            shareHostViewModel.selectSiteUidList.addAll(viewModel.getSelectSiteList());
            shareHostViewModel.selectSiteName = viewModel.getSelectSiteName();
            Navigation.findNavController(requireView()).navigateUp();
        });

        initListView();
        // Blocks touches on the list while a refresh or a load-more is running.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setDisableContentWhenLoading(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        // Starts the first load through the refresh listener, so page 1 is requested without the
        // user pulling.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.lceState.state.observe(this, integer -> {
            // 4: no more data, 0: loading
            if (integer == 4) {
                // Both calls are made because the state does not say whether a refresh or a
                // load-more has just ended.
                mBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else if (integer != 0) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.siteSelectModelLiveData.observe(this, datas -> {
            if (datas != null) {
                // The adapter is built in initListView; a value that arrives while it is still
                // null is skipped.
                if (contentAdapter != null) contentAdapter.setList(datas);
            }
        });
    }

    private void initListView() {
        contentAdapter = new BaseQuickAdapter<SiteSelectViewModel.SiteSelectModel, BaseViewHolder>(R.layout.item_site_select, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SiteSelectViewModel.SiteSelectModel item) {
                helper.setText(R.id.tv_site_name, item.siteName)
                        .setText(R.id.tv_module_sn, getString(R.string.module_sn) + ": " + item.moduleSn);

                // Three icon states: a plant the server marks as selected shows the fixed selected
                // icon, a plant chosen locally shows ic_select_round, and any other plant shows
                // the unselected icon.
                if (item.ifSelect) {
                    helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected_round);
                } else {
                    if (viewModel.isSelect(item.plantUid)) {
                        helper.setImageResource(R.id.iv_select, R.mipmap.ic_select_round);
                    } else {
                        helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselect_round);
                    }
                }
            }
        };
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            SiteSelectViewModel.SiteSelectModel item = contentAdapter.getItem(position);
            // Server-marked plants do not toggle; for the others the selection toggles and only
            // that row is rebound to refresh its icon.
            if (!item.ifSelect) {
                viewModel.selectSite(item.plantUid);
                adapter.notifyItemChanged(position);
            }
        });
        contentAdapter.setEmptyView(LayoutEmptyBinding.inflate(getLayoutInflater()).getRoot());

        mBinding.rvContent.setAdapter(contentAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvContent.setHasFixedSize(true);
        // Adds a 10 dp gap below each item.
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, Utils.dp2px(requireContext(), 10.0F));
            }
        });
    }
}
