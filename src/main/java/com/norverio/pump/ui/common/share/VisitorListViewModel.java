/*
 * Loads a site's visitors page by page and deletes a visitor's share. getData maps each response
 * row into a ShareHostViewModel.VisitorModel, replaces the list on refresh or appends on
 * load-more, and reports load state through lceState. deleteVisitor sends the share id and, on
 * success, passes the same model back through deleteVisitorEvent.
 */
package com.norverio.pump.ui.common.share;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetVisitorListResponse;
import com.norverio.pump.net.utils.ShareNetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VisitorListViewModel extends BaseViewModel {
    public String siteId;
    public String productType;

    private final List<ShareHostViewModel.VisitorModel> visitorListModelList = new ArrayList<>();
    /**
     * Wraps the same list instance; each setValue republishes it after it has been cleared or
     * appended to.
     */
    private final MutableLiveData<List<ShareHostViewModel.VisitorModel>> _visitorListModelList = new MutableLiveData<>(visitorListModelList);
    public LiveData<List<ShareHostViewModel.VisitorModel>> visitorListModelLiveData = _visitorListModelList;
    public SingleLiveEvent<ShareHostViewModel.VisitorModel> deleteVisitorEvent = new SingleLiveEvent<>();

    private int pageNo = 1;
    private int pageSize = 10;

    public void refresh() {
        getData(false);
    }

    public void loadMore() {
        getData(true);
    }

    private void getData(boolean loadMore) {
        // Page bookkeeping matches the plant picker: refresh resets to page 1, and load-more
        // advances first and steps back on failure.
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        ShareNetUtils.getVisitorList(siteId, productType, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!loadMore) {
                        visitorListModelList.clear();
                    }
                    // Fewer than pageSize rows, for example 3 of 10, ends paging with no-more; a
                    // full page leaves load-more open.
                    if (response.getData().size() < pageSize) {
                        lceState.showNoMore();
                    } else {
                        lceState.showContent();
                    }
                    for (GetVisitorListResponse.DataBean d : response.getData()) {
                        // Response fields map in order to shareId, visitor name, plant name,
                        // permission name, permission type and head image URL.
                        visitorListModelList.add(new ShareHostViewModel.VisitorModel(d.getShareId(), d.getTargetUserName(), d.getPlantName(),
                                d.getSharePermissionName(), d.getSharePermission(), d.getTargetUserHead()));
                    }
                    _visitorListModelList.setValue(visitorListModelList);
                }, new ApiExceptionConsumer(e -> {
                    if (loadMore) {
                        pageNo--;
                    }
                    lceState.showError();
                }));
    }

    public void deleteVisitor(ShareHostViewModel.VisitorModel model) {
        // Uses the blocking loading dialog rather than lceState; the list is not changed here, and
        // the event only carries the deleted model to observers.
        ShareNetUtils.deleteVisitor(model.shareId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> deleteVisitorEvent.setValue(model), new ApiExceptionConsumer());
    }
}
