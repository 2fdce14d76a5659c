/*
 * Loads the plants that can be shared, page by page, and keeps the user's local plant selection.
 * refresh and loadMore share one request path that moves pageNo, replaces or appends to the list,
 * and reports load state through lceState. selectSite toggles uids in selectSiteList, and
 * getSelectSiteName turns that selection into names using the loaded rows.
 */
package com.norverio.pump.ui.common.share;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetEnableSharePlantResponse;
import com.norverio.pump.net.utils.ShareNetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SiteSelectViewModel extends BaseViewModel {
    public String shareUserName;
    public String productType;

    private int pageNo = 1;
    private int pageSize = 10;

    private final List<SiteSelectModel> siteSelectModelList = new ArrayList<>();
    /**
     * The LiveData wraps this same list, so each setValue republishes the one mutable instance.
     */
    private final MutableLiveData<List<SiteSelectModel>> _siteSelectModelList = new MutableLiveData<>(siteSelectModelList);
    public LiveData<List<SiteSelectModel>> siteSelectModelLiveData = _siteSelectModelList;

    public void refresh() {
        getData(false);
    }

    public void loadMore() {
        getData(true);
    }

    private void getData(boolean loadMore) {
        // pageNo moves before the request is made; a failed load-more moves it back in the error
        // handler.
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        ShareNetUtils.getEnableSharePlantList(shareUserName, productType, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!loadMore) {
                        siteSelectModelList.clear();
                    }
                    // A short page marks the end: with pageSize 10, a page of 7 rows shows
                    // no-more, while a full page of 10 shows content and allows another load-more.
                    if (response.getData().size() < pageSize) {
                        lceState.showNoMore();
                    } else {
                        lceState.showContent();
                    }
                    for (GetEnableSharePlantResponse.DataBean d : response.getData()) {
                        // ifSelect is true only when the server sends 1.
                        siteSelectModelList.add(new SiteSelectModel(d.getPlantUid(), d.getPlantName(), d.getModuleSn(), d.getIfSelect() == 1));
                    }
                    _siteSelectModelList.setValue(siteSelectModelList);
                }, new ApiExceptionConsumer(e -> {
                    if (loadMore) {
                        // Undoing the increment makes the next load-more ask for the same page
                        // again.
                        pageNo--;
                    }
                    lceState.showError();
                }));
    }

    //////////////////////////////////////////////////
    //UI相关和数据层
    //////////////////////////////////////////////////

    private final List<String> selectSiteList = new ArrayList<>(); //选中的电站,plantUid

    public void selectSite(String plantUid) {
        if (isSelect(plantUid)) {
            // Toggle: a uid already present is removed, otherwise it is added; remove(Object)
            // drops only its first match.
            selectSiteList.remove(plantUid);
        } else {
            selectSiteList.add(plantUid);
        }
    }

    public boolean isSelect(String plantUid) {
        return selectSiteList.contains(plantUid);
    }

    /**
     * Returns the live working list itself; the fragment copies it with addAll on confirm.
     */
    public List<String> getSelectSiteList() {
        return selectSiteList;
    }

    public String getSelectSiteName() {
        StringBuilder builder = new StringBuilder();
        // Names follow the selection order and are looked up among loaded rows only. For example,
        // selection [a, x, b] with plant names A and B, where x is not loaded, yields "A,,B".
        for (String plantUid : selectSiteList) {
            if (builder.length() > 0) builder.append(",");
            for (SiteSelectModel m : siteSelectModelList) {
                if (m.plantUid.equals(plantUid)) {
                    builder.append(m.siteName);
                    break;
                }
            }
        }
        return builder.toString();
    }

    static final class SiteSelectModel {
        public String plantUid;
        public String siteName;
        public String moduleSn;
        public boolean ifSelect;

        public SiteSelectModel(String plantUid, String siteName, String moduleSn, boolean ifSelect) {
            this.plantUid = plantUid;
            this.siteName = siteName;
            this.moduleSn = moduleSn;
            this.ifSelect = ifSelect;
        }
    }
}
