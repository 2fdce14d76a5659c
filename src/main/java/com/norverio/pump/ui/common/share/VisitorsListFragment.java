/*
 * Shows a pull-to-refresh, paged list of visitors for one site, with swipe-to-delete, tap-to-edit
 * and add actions. initData gets two view models: an activity-scoped ShareHostViewModel, shared
 * with the add-visitor screen, and a fragment-scoped VisitorListViewModel. The fragment copies the
 * shared siteId and productType into the fragment-scoped one. initView wires the title bar, the
 * list and the refresh layout, and starts the first load. startObserve applies list results, load
 * states, deletions and visitors coming back from the add-visitor screen. Editing relies on
 * shareHostViewModel.editVisitor and editPosition being set before navigating there.
 */
package com.norverio.pump.ui.common.share;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentVisitorsListBinding;
import com.norverio.pump.databinding.LayoutNoVisitorsBinding;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;

public class VisitorsListFragment extends BaseViewBindingFragment<FragmentVisitorsListBinding> {

    /**
     * Fragment-scoped: holds paging, load state and delete results for this screen.
     */
    private VisitorListViewModel viewModel;
    /**
     * Activity-scoped, so the add-visitor destination can read and write the same editVisitor,
     * editPosition and visitorChangeEvent.
     */
    private ShareHostViewModel shareHostViewModel;
    private BaseQuickAdapter<ShareHostViewModel.VisitorModel, BaseViewHolder> contentAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shareHostViewModel = new ViewModelProvider(requireActivity()).get(ShareHostViewModel.class);
        viewModel = new ViewModelProvider(this).get(VisitorListViewModel.class);
        setLoadingDialogState(viewModel.ldState);
        // Copied by assignment here, so the list view model queries the site selected on the
        // shared model.
        viewModel.siteId = shareHostViewModel.siteId;
        viewModel.productType = shareHostViewModel.productType;
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvTitle.setText(R.string.visitors_list);
        mBinding.title.ivEdit.setImageResource(R.mipmap.ic_add);

        mBinding.title.ivBack.setOnClickListener(v -> {
            requireActivity().finish();
        });
        // editVisitor is cleared so the add-visitor screen does not see a visitor left over from
        // an earlier row tap.
        mBinding.title.ivEdit.setOnClickListener(v -> {
            shareHostViewModel.editVisitor = null;
            Navigation.findNavController(requireView()).navigate(R.id.action_visitorsListFragment_to_addVisitorFragment);
        });

        initListView();

        // Content is disabled while refreshing or loading more, so taps cannot land on rows whose
        // positions are about to change.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setDisableContentWhenLoading(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.refresh();
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });
        // First page load; until visitorListModelLiveData emits, the adapter holds an empty list
        // and shows its empty view.
        viewModel.refresh();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // A null visitor means reload the whole list. A non-null one replaces the row at
        // editPosition in place, so editPosition must still point at the row that was tapped.
        shareHostViewModel.visitorChangeEvent.observe(this, visitor -> {
            if (visitor == null) {
                // post defers autoRefresh until the refresh layout's message queue runs, rather
                // than calling it straight from the observer.
                mBinding.smartRefreshLayout.post(() -> {
                    mBinding.smartRefreshLayout.autoRefresh();
                });
                return;
            }
            contentAdapter.setData(shareHostViewModel.editPosition, visitor);

        });
        viewModel.visitorListModelLiveData.observe(this, visitorList -> {
            if (visitorList != null) {
                // The title add button is hidden on an empty list, where the empty view's own
                // btAdd offers the same action.
                mBinding.title.ivEdit.setVisibility(visitorList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                if (contentAdapter != null) {
                    contentAdapter.setList(visitorList);
                }
            }
        });
        viewModel.lceState.state.observe(this, state -> {
            // A state of 4 ends both refresh and load-more with the no-more-data flag. A state of
            // 0 leaves the indicators running, and any other value just stops them.
            if (state.intValue() == 4) {
                mBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else if (state.intValue() != 0) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        // The deleted row is removed from the adapter at once, then autoRefresh reloads the list
        // from page one.
        viewModel.deleteVisitorEvent.observe(this, visitorModel -> {
            if (contentAdapter != null) {
                contentAdapter.remove(visitorModel);
            }
            ToastUtils.showShort(R.string.delete_visitor_success);
            mBinding.smartRefreshLayout.autoRefresh();
        });
    }

    private void initListView() {

        // Every row gets the same single right-side delete item, 78dp wide and full height;
        // viewType is not used.
        mBinding.rvContent.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(requireContext());
            deleteItem.setBackgroundColor(Color.parseColor("#F75D5D"))
                    .setWidth(Utils.dp2px(requireContext(), 78f))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setTextColor(Color.WHITE)
                    .setText(R.string.share_delete);

            rightMenu.addMenuItem(deleteItem);  // 在Item右侧添加一个菜单。

        });
        // adapterPosition goes straight to getItem. The actual deletion runs in the view model,
        // and its result comes back through deleteVisitorEvent.
        mBinding.rvContent.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            viewModel.deleteVisitor(contentAdapter.getItem(adapterPosition));
        });

        (contentAdapter = new BaseQuickAdapter<ShareHostViewModel.VisitorModel, BaseViewHolder>(R.layout.item_visitor_list, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ShareHostViewModel.VisitorModel model) {
                holder.setText(R.id.tv_visitor_name, model.visitorName)
                        .setText(R.id.tv_site_name, model.siteName)
                        .setText(R.id.tv_permission, model.permissionName);
                Glide.with(getContext())
                        .load(model.headUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_user_head_default)
                                .error(R.mipmap.ic_user_head_default)
                                .fallback(R.mipmap.ic_user_head_default))
                        .into((ImageView) holder.getView(R.id.iv_visitor_head));
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Saved so the visitorChangeEvent observer can replace this exact row when the edited
            // visitor comes back.
            shareHostViewModel.editPosition = position;
            shareHostViewModel.editVisitor = contentAdapter.getItem(position);
            Navigation.findNavController(requireView()).navigate(R.id.action_visitorsListFragment_to_addVisitorFragment);
        });
        // The adapter shows this view whenever its list is empty; its button clears editVisitor
        // like the title add button.
        LayoutNoVisitorsBinding emptyViewBinding = LayoutNoVisitorsBinding.inflate(getLayoutInflater());
        emptyViewBinding.btAdd.setOnClickListener(v -> {
            shareHostViewModel.editVisitor = null;
            Navigation.findNavController(requireView()).navigate(R.id.action_visitorsListFragment_to_addVisitorFragment);
        });
        contentAdapter.setEmptyView(emptyViewBinding.getRoot());
        mBinding.rvContent.setAdapter(contentAdapter);
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap below every row, the last one included.
                outRect.set(0, 0, 0, Utils.dp2px(requireContext(), 10f));
            }
        });
        // Load-more is triggered only by the refresh layout's listener, not by the list's own
        // auto-loading.
        mBinding.rvContent.setAutoLoadMore(false);

    }
}
