/*
 * Backs the platform site list. It loads pages of plants using the current filters, sort order and
 * share toggle, turns each row into a SiteModel and publishes the growing list. It also loads the
 * city list for filtering and deletes or unshares sites. Callers set the public filter fields and
 * orderByIndex, then call getSiteData(false) to start over or getSiteData(true) to append the next
 * page, while lceState reports loading, content, no-more and error states. The same list object is
 * kept and published again on every load, and deleting a plant or removing a shared one both fire
 * removeSiteSuccessEvent.
 */
package com.norverio.pump.ui.pds.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.CityBean;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetPdsPlantListResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.net.utils.ShareNetUtils;
import com.norverio.pump.utils.UnitUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.ClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatformPdsSiteViewModel extends BaseViewModel {
    /**
     * Sort codes are sent to the server as the decimal string of orderByIndex, so
     * ORDER_BY_WATER_FLOW_HIGH goes out as "4".
     */
    public static final int ORDER_BY_DATE_ASCENDING = 1;
    public static final int ORDER_BY_DATE_DESCENDING = 2;
    public static final int ORDER_BY_WATER_FLOW_LOW = 3;
    public static final int ORDER_BY_WATER_FLOW_HIGH = 4;

    /**
     * Starts false, and its value is passed to getPdsPlantList as a flag on every page request.
     */
    private final MutableLiveData<Boolean> _displayShare;
    public LiveData<Boolean> displayShareLiveData;

    /**
     * Collects every loaded page and is cleared only when a successful non-load-more response
     * arrives, so a failed refresh keeps the old rows.
     */
    private final List<SiteModel> siteModelList = new ArrayList<>();
    private final MutableLiveData<List<SiteModel>> _siteModelList;
    public LiveData<List<SiteModel>> siteModelListLiveData;

    /**
     * Fires once for each successful delete or unshare and is shared by both, so an observer
     * cannot tell which one finished.
     */
    public SingleLiveEvent<Void> removeSiteSuccessEvent = new SingleLiveEvent<>();

    /**
     * Filter fields are read when a request is built, so changing them has no effect until the
     * next getSiteData call; empty strings are passed on unchanged.
     */
    public String filterSiteName = "";
    public String filterModuleSn = "";
    public String filterDtuImei = "";
    public String filterCityCode = "";
    public String runStatus = "";
    public String deviceType = "";
    public int orderByIndex = ORDER_BY_DATE_DESCENDING;
    /**
     * Page number of the last request, starting at 1; each page holds up to pageSize, fixed at 10
     * rows.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    public PlatformPdsSiteViewModel() {
        _displayShare = new MutableLiveData<>(false);
        displayShareLiveData = _displayShare;

        _siteModelList = new MutableLiveData<>();
        siteModelListLiveData = _siteModelList;
    }

    public void setDisplayShare(boolean displayShare) {
        _displayShare.setValue(displayShare);
    }

    /**
     * Only records the new code and does not reload, so a getSiteData(false) call must follow for
     * the new order to take effect.
     */
    public void setOrderIndex(int index) {
        _displayShare.setValue(false); // 切换排序方式后取消分享站点显示
        orderByIndex = index;
    }

    /**
     * Builds one page: load-more increments pageNo, a refresh resets it to 1, and the response
     * then either replaces or extends siteModelList. An empty page sets the no-more state, but the
     * list is still published. On failure a load-more steps pageNo back, so if page 3 fails pageNo
     * returns to 2 and the next attempt asks for page 3 again.
     */
    public void getSiteData(boolean isLoadMore) {
        if (Utils.isDemo()) {
            String demo = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": [\n" +
                    "        {\n" +
                    "            \"createDate\": \"2022-1-1 9:10:08\",\n" +
                    "            \"deviceType\": \"PDS51\",\n" +
                    "            \"enableDelete\": 1,\n" +
                    "            \"enableEdit\": 1,\n" +
                    "            \"eventRecord\": {\n" +
                    "                \"errorIndex\": \"\",\n" +
                    "                \"errorIndexDes\": \"\",\n" +
                    "                \"errorTime\": \"\",\n" +
                    "                \"errorType\": \"\",\n" +
                    "                \"errorTypeDes\": \"\"\n" +
                    "            },\n" +
                    "            \"imei\": \"865016057848145\",\n" +
                    "            \"isShared\": 0,\n" +
                    "            \"moduleSn\": \"865016057848145\",\n" +
                    "            \"plantName\": \"Demo\",\n" +
                    "            \"plantUid\": \"5970625B-83FB-466F-96B5-60E6799508B2\",\n" +
                    "            \"runStatus\": 1,\n" +
                    "            \"totalElec\": 2685.63,\n" +
                    "            \"totalFlow\": 327.62\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"pageNo\": 1,\n" +
                    "    \"pageSize\": 10,\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            // Demo mode parses the embedded sample and skips the filters, paging and loading
            // state; a refresh shows one row, and load-more adds the parsed row again after the
            // existing ones.
            GetPdsPlantListResponse response = GsonUtils.fromJson(demo, GetPdsPlantListResponse.class);

            if (!isLoadMore) {
                siteModelList.clear();
            }
            if (response.getData().size() == 0) {
                lceState.showNoMore();
            } else {
                lceState.showContent();
            }
            for (GetPdsPlantListResponse.DataBean data : response.getData()) {
                SiteModel siteModel = new SiteModel();
                siteModel.siteUid = data.getPlantUid();
                siteModel.siteName = data.getPlantName();
                siteModel.deviceType = data.getDeviceType();
                siteModel.dtuImei = data.getImei();
                // Only 1 counts as true, here and for enableEdit; 0 or any other number gives
                // false.
                siteModel.isShare = data.getIsShared() == 1;
                siteModel.enableEdit = data.getEnableEdit() == 1;
                siteModel.moduleSn = data.getModuleSn();
                siteModel.createTime = data.getCreateDate();
                siteModel.runStatus = data.getRunStatus();
                siteModel.totalFlow = UnitUtils.keep2Decimal(data.getTotalFlow());
                siteModel.totalElec = UnitUtils.keep2Decimal(data.getTotalElec());
                // Without an event record alarmContent stays null.
                if (data.getEventRecord() != null) {
                    // 告警信息
                    siteModel.alarmContent = data.getEventRecord().getErrorTypeDes();
                }
                siteModelList.add(siteModel);
            }
            _siteModelList.setValue(siteModelList);
            return;
        }
        // 加载更多
        if (isLoadMore) {
            // Incremented before the request so it asks for the next page; the error handler
            // undoes this.
            pageNo++;
        } else {
            // 下拉刷新
            pageNo = 1;
        }

        // The share flag falls back to false if the LiveData holds null.
        PdsNetUtils.getPdsPlantList(filterSiteName, filterModuleSn, filterCityCode, runStatus, deviceType, _displayShare.getValue() != null && _displayShare.getValue(),
                        String.valueOf(orderByIndex), filterDtuImei, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // Clearing waits for a successful response, so the old rows stay visible while
                    // a refresh is loading.
                    if (!isLoadMore) {
                        siteModelList.clear();
                    }

                    // Any empty page, including an empty first page, is reported as no-more.
                    if (response.getData().size() == 0) {
                        lceState.showNoMore();
                    } else {
                        lceState.showContent();
                    }

                    for (GetPdsPlantListResponse.DataBean data : response.getData()) {
                        SiteModel siteModel = new SiteModel();
                        siteModel.siteUid = data.getPlantUid();
                        siteModel.siteName = data.getPlantName();
                        siteModel.deviceType = data.getDeviceType();
                        siteModel.dtuImei = data.getImei();
                        siteModel.isShare = data.getIsShared() == 1;
                        siteModel.enableEdit = data.getEnableEdit() == 1;
                        siteModel.moduleSn = data.getModuleSn();
                        siteModel.createTime = data.getCreateDate();
                        siteModel.runStatus = data.getRunStatus();
                        siteModel.totalFlow = UnitUtils.keep2Decimal(data.getTotalFlow());
                        siteModel.totalElec = UnitUtils.keep2Decimal(data.getTotalElec());
                        if (data.getEventRecord() != null) {
                            // 告警信息
                            siteModel.alarmContent = data.getEventRecord().getErrorTypeDes();
                        }
                        siteModelList.add(siteModel);
                    }

                    // 提交数据更新
                    _siteModelList.setValue(siteModelList);
                }, new ApiExceptionConsumer(e -> {
                    // A failed refresh leaves pageNo at 1, so only load-more needs undoing.
                    if (isLoadMore) {
                        pageNo--;
                    }
                    lceState.showError();
                }));
    }

    /**
     * Fetches the cities and hands the listener a new list of fresh CityBean copies holding only
     * name and code; the listener is called only on success and only when it is non-null.
     */
    public void getCityList(ClickListener<List<CityBean>> clickListener) {
        PdsNetUtils.getPlantCityList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    lceState.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    lceState.showContent();
                    if (clickListener != null) {
                        List<CityBean> list = new ArrayList<>();

                        for (CityBean bean : response.getData()) {
                            CityBean cityBean = new CityBean();
                            cityBean.setName(bean.getName());
                            cityBean.setCode(bean.getCode());
                            list.add(cityBean);
                        }

                        clickListener.click(list);
                    }

                }, throwable -> {
                    // On error the loading state goes back to content and the listener is never
                    // called.
                    lceState.showContent();
                });
    }

    /**
     * The loading dialog opens on subscribe and closes on unsubscribe, which follows either
     * completion or an error, so it closes in both cases; failures go to ApiExceptionConsumer and
     * fire no event.
     */
    public void deleteSite(String siteUid) {
        PdsNetUtils.deletePlant(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    removeSiteSuccessEvent.call();
                }, new ApiExceptionConsumer());
    }

    /**
     * Same flow as deleteSite, but through the share endpoint, keyed by dtuId rather than a site
     * uid.
     */
    public void removeShareSite(String dtuId) {
        ShareNetUtils.deleteSharePlant(dtuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    removeSiteSuccessEvent.call();
                }, new ApiExceptionConsumer());
    }

    /**
     * Maps 1 to the normal icon, 2 to stop and 3 to alarm; every other code, including 0 or a
     * negative value, gets the offline icon.
     */
    public int getStatusIvRes(int runStatus) {
        int imageRes;
        if (runStatus == 1) {
            imageRes = R.mipmap.ic_normal;
        } else if (runStatus == 2) {
            imageRes = R.mipmap.ic_stop;
        } else if (runStatus == 3) {
            imageRes = R.mipmap.ic_alarm;
        } else {
            imageRes = R.mipmap.ic_offline;
        }
        return imageRes;
    }

    /**
     * One list row built from a server plant record; totalFlow and totalElec are already-formatted
     * strings here, unlike the home summary, where totalFlow is a double.
     */
    public static final class SiteModel {
        public String siteUid;
        public String siteName;
        public String deviceType;
        public String dtuImei;
        public boolean isShare;
        public boolean enableEdit;
        public String moduleSn;
        public String createTime;
        public int runStatus;
        public String totalFlow;
        public String totalElec;
        public String alarmContent;
    }
}
