/*
 * Loads the site list for the home screen and publishes it as LiveData. It also fetches the city
 * list used for filtering and removes owned or shared sites. getSiteData reads the public filter
 * fields, orderByIndex, the share flag and the page counter when the request is made, so callers
 * set those first and then load. Each response entry becomes a SiteModel appended to one shared
 * list, while lceState tracks the loading, content, error and no-more states. In demo mode a fixed
 * inline response replaces the network call.
 */
package com.norverio.pump.ui.vm.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.CityBean;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.GetCityListResponse;
import com.norverio.pump.net.response.vm.GetPlantListResponse;
import com.norverio.pump.net.utils.ShareNetUtils;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.ClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 首页数据ViewModel(VM)
 */
public class PlatformVmSiteViewModel extends BaseViewModel {

    /**
     * Sort orders passed unchanged as orderByIndex to the plant-list request; the default is 2.
     */
    public static final int ORDER_BY_DATE_ASCENDING = 1; //创建时间(升序)
    public static final int ORDER_BY_DATE_DESCENDING = 2; //创建时间(降序,默认)
    public static final int ORDER_BY_WATER_FLOW_LOW = 3;
    public static final int ORDER_BY_WATER_FLOW_HIGH = 4;

    //是否是共享站点
    private final MutableLiveData<Boolean> _displayShare = new MutableLiveData<>(false);
    /**
     * Read by getSiteData when the request is built, so a change only takes effect on the next
     * load.
     */
    public LiveData<Boolean> displayShareLiveData = _displayShare;

    public void setDisplayShare(boolean isShare) {
        _displayShare.setValue(isShare);
    }

    /**
     * Also clears the share flag, so choosing a sort order returns the next load to the non-shared
     * list; the new order is only used on the next getSiteData call.
     */
    public void setOrderIndex(int orderBy) {
        _displayShare.setValue(false);
        orderByIndex = orderBy;
    }

    /**
     * One row of the site list built from a plant-list entry; the integer flags become booleans by
     * comparing with 1, so any other value reads as false, and alarmContent stays null when the
     * entry has no event record.
     */
    static final class SiteModel {
        public String siteUid;
        public String siteName;
        public String dtuImei;
        public String moduleSn;
        public String createTime;
        public boolean isShare;
        public boolean enableEdit;
        public int runStatus;
        public String alarmContent;
    }

    /**
     * Kept across pages; the same instance is published after each load, so observers see earlier
     * pages plus the newly appended one.
     */
    private final List<SiteModel> siteModelList = new ArrayList<>();
    private final MutableLiveData<List<SiteModel>> _siteModelList = new MutableLiveData<>();
    public LiveData<List<SiteModel>> siteModelListLiveData = _siteModelList;

    public SingleLiveEvent<Void> removeSiteSuccessEvent = new SingleLiveEvent<>();

    /**
     * With isLoadMore false the list is rebuilt from page 1; with true the next page is appended.
     * Demo mode ignores the flag and the filters and always shows the fixed entry.
     */
    public void getSiteData(boolean isLoadMore) {
        if (Utils.isDemo()) {
            String respJson = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": [\n" +
                    "        {\n" +
                    "            \"createDate\": \"2022-07-06 14:03:23\",\n" +
                    "            \"deviceType\": \"\",\n" +
                    "            \"enableDelete\": 1,\n" +
                    "            \"enableEdit\": 1,\n" +
                    "            \"eventRecord\": {\n" +
                    "                \"errorIndex\": \"\",\n" +
                    "                \"errorIndexDes\": \"\",\n" +
                    "                \"errorTime\": \"\",\n" +
                    "                \"errorType\": \"\",\n" +
                    "                \"errorTypeDes\": \"\"\n" +
                    "            },\n" +
                    "            \"imei\": \"868739059451850\",\n" +
                    "            \"isShared\": 0,\n" +
                    "            \"moduleSn\": \"328002135000067\",\n" +
                    "            \"plantName\": \"Demo\",\n" +
                    "            \"plantUid\": \"47286C68-991F-4A09-A5CA-48483DE75513\",\n" +
                    "            \"runStatus\": 4,\n" +
                    "            \"totalElec\": 0,\n" +
                    "            \"totalFlow\": 0\n" +
                    "        }\n" +
                    "    ]\n" +
                    "}";
            GetPlantListResponse resp = GsonUtils.fromJson(respJson,
                    GetPlantListResponse.class);
            // The fixed response is treated as the last page, and the list is replaced rather than
            // appended.
            lceState.showNoMore();
            siteModelList.clear();
            for (GetPlantListResponse.DataBean location : resp.getData()) {
                SiteModel siteModel = new SiteModel();
                siteModel.siteUid = location.getPlantUid();
                siteModel.siteName = location.getPlantName();
                siteModel.dtuImei = location.getImei();
                siteModel.isShare = (location.getIsShared() == 1);
                siteModel.enableEdit = (location.getEnableEdit() == 1);
                siteModel.moduleSn = location.getModuleSn();
                siteModel.createTime = location.getCreateDate();
                siteModel.runStatus = location.getRunStatus();
                if(location.getEventRecord() != null)
                    siteModel.alarmContent = location.getEventRecord().getErrorTypeDes();
                siteModelList.add(siteModel);
            }
            _siteModelList.setValue(siteModelList);
        } else {
            // pageNo changes before the request is made and is stepped back if a load-more fails.
            if (isLoadMore) {
                pageNo += 1;
            } else {
                pageNo = 1;
            }
            VmNetUtils.getPlantList(filterSiteName, filterModuleSn, filterDtuImei, filterCityCode,
                            _displayShare.getValue(), orderByIndex, pageNo, pageSize)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        // The list is cleared only when the response arrives, so a refresh keeps
                        // the old rows on screen until then, and a failed refresh leaves them in
                        // place.
                        if (!isLoadMore)
                            siteModelList.clear();
                        // A short page marks the end: with pageSize 10, a response of 7 entries
                        // shows no-more, while exactly 10 leaves paging open even if nothing
                        // follows.
                        if (resp.getData().size() < pageSize) {
                            lceState.showNoMore();
                        } else {
                            lceState.showContent();
                        }
                        // Same mapping as the demo loop; a new SiteModel field must be filled in
                        // both places.
                        for (GetPlantListResponse.DataBean location : resp.getData()) {
                            SiteModel siteModel = new SiteModel();
                            siteModel.siteUid = location.getPlantUid();
                            siteModel.siteName = location.getPlantName();
                            siteModel.dtuImei = location.getImei();
                            siteModel.isShare = (location.getIsShared() == 1);
                            siteModel.enableEdit = (location.getEnableEdit() == 1);
                            siteModel.moduleSn = location.getModuleSn();
                            siteModel.createTime = location.getCreateDate();
                            siteModel.runStatus = location.getRunStatus();
                            if(location.getEventRecord() != null)
                                siteModel.alarmContent = location.getEventRecord().getErrorTypeDes();
                            siteModelList.add(siteModel);
                        }
                        _siteModelList.setValue(siteModelList);
                    }, new ApiExceptionConsumer(eb -> {
                        // Undoes the increment so the next load-more asks for the same page:
                        // pageNo 2 that fails returns to 1, and the retry requests 2 again. A
                        // refresh stays at page 1.
                        if (isLoadMore)
                            pageNo -= 1;
                        lceState.showError();
                    }));
        }
    }

    /**
     * Turns each city entry into a CityBean and hands the list to cityCallback; with a null
     * callback the response is fetched but dropped. On any error the state returns to content and
     * the callback is not called.
     */
    public void getCityList(ClickListener<List<CityBean>> cityCallback) {
        VmNetUtils.getPlantCityList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    lceState.showContent();
                    if (cityCallback != null) {
                        List<CityBean> cityList = new ArrayList<>();
                        for (GetCityListResponse.DataBean domain : resp.getData()) {
                            CityBean city = new CityBean();
                            city.setName(domain.getName());
                            city.setCode(domain.getCode());
                            cityList.add(city);
                        }
                        cityCallback.click(cityList);
                    }
                }, throwable -> {
                    lceState.showContent();
                });
    }

    /**
     * The loading dialog shows on subscribe and hides when the subscription ends, after success or
     * error. removeSiteSuccessEvent, shared with removeShareSite, fires only on success; the list
     * is not reloaded here.
     */
    public void deleteSite(final String siteId) {
        VmNetUtils.deletePlant(siteId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(resp -> {
                            removeSiteSuccessEvent.call();
                        }, new ApiExceptionConsumer()
                );
    }

    /**
     * Same dialog and event handling as deleteSite, but through the shared-site removal call.
     */
    public void removeShareSite(final String siteId) {
        ShareNetUtils.deleteSharePlant(siteId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(resp -> {
                            removeSiteSuccessEvent.call();
                        }, new ApiExceptionConsumer()
                );
    }

    /**
     * Also decides the end of paging in getSiteData; pageNo is 1-based and only changed there.
     */
    private final int pageSize = 10;
    private int pageNo = 1;

    public String filterSiteName = ""; //站点名称
    public String filterModuleSn = ""; //MODBUS的SN
    public String filterDtuImei = ""; //DTU的IMEI号码
    public String filterCityCode = "";//站点所在城市编号
    public int orderByIndex = ORDER_BY_DATE_DESCENDING;
}
