/*
 * Fetches the time zones for countryCode and filters them for SelectTimeZoneActivity. Loaded zones
 * stay in server order in timeZoneList, each paired with a spelling key of its name. search stores
 * the text for the clear icon and republishes the filtered rows. Filtering has two modes, chosen
 * by the first character of the text.
 */
package com.norverio.pump.service.country;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.utils.NetUtils;
import com.norverio.pump.service.iservice.ICountryService;
import com.norverio.pump.utils.SaltEnCodeHelper;
import com.norverio.pump.widget.CountryCode.CharacterParserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectTimeZoneViewModel extends BaseViewModel {

    /**
     * Set by the activity from its intent extra before the request, and sent as the countryCode
     * parameter.
     */
    public String countryCode = "";

    private final CharacterParserUtil characterParserUtil = new CharacterParserUtil();
    private final List<TimeZoneSortModel> timeZoneList = new ArrayList<>();

    private final MutableLiveData<String> _searchData = new MutableLiveData<>("");
    public LiveData<String> searchDataLiveData = _searchData;

    private final MutableLiveData<List<SelectTimeZoneActivity.TimeZoneSection>> _timeZoneSectionList = new MutableLiveData<>(new ArrayList<>());
    public LiveData<List<SelectTimeZoneActivity.TimeZoneSection>> timeZoneSectionLiveData = _timeZoneSectionList;

    /**
     * Before the load completes, timeZoneList is empty, so this publishes an empty list; the load
     * then reapplies the stored text.
     */
    public void search(String search) {
        _searchData.setValue(search);
        List<TimeZoneSortModel> searchList = search(search, timeZoneList);
        _timeZoneSectionList.setValue(getSectionList(searchList));
    }

    public void getTimeZoneList() {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("countryCode", countryCode);

        // Same pattern as the country load. The dialog is shown on subscribe and hidden when the
        // subscription ends, and results arrive on the main thread so setValue can be used.
        JsonHttpClient.getInstance().getCommonApiService().getTimeZoneList(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    ldState.hideLoadingDialog();
                })
                .subscribe(response -> {
                    timeZoneList.clear();
                    timeZoneList.addAll(getTimeZoneList(response.getZoneList()));

                    // Unlike countries, time zones keep the server's order. The list is
                    // published filtered by the current search text.
                    _timeZoneSectionList.setValue(getSectionList(search(_searchData.getValue(), timeZoneList)));
                }, new ApiExceptionConsumer());
    }

    private List<TimeZoneSortModel> getTimeZoneList(List<ICountryService.TimeZoneBean> timeZoneBeans) {
        List<TimeZoneSortModel> list = new ArrayList<>();
        for (ICountryService.TimeZoneBean timeZoneBean : timeZoneBeans) {
            // The sort key is the spelling of the name from CharacterParserUtil. It is used only
            // by the letter branch of search.
            TimeZoneSortModel timeZoneSortModel = new TimeZoneSortModel(timeZoneBean, characterParserUtil.getSelling(timeZoneBean.getTimeZoneName()));
            list.add(timeZoneSortModel);
        }
        return list;
    }

    /**
     * Wraps each model as a zone row. No header rows are produced, so the screen shows a flat
     * list.
     */
    public List<SelectTimeZoneActivity.TimeZoneSection> getSectionList(List<TimeZoneSortModel> list) {
        List<SelectTimeZoneActivity.TimeZoneSection> sectionList = new ArrayList<>();
        for (TimeZoneSortModel timeZoneSortModel : list) {
            sectionList.add(new SelectTimeZoneActivity.TimeZoneSection(timeZoneSortModel.timeZoneBean));
        }
        return sectionList;
    }

    /**
     * Text starting with a digit, "/" or "+" is matched case-sensitively against the name, both as
     * typed and with hyphens and whitespace removed, so "+08-00" also matches a name containing
     * "+0800". Other text is matched case-insensitively against the name or the space-free sort
     * key. An empty string takes the second branch and matches every zone that has a bean.
     */
    public List<TimeZoneSortModel> search(String search, List<TimeZoneSortModel> allList) {
        List<TimeZoneSortModel> hintList = new ArrayList<>();
        // 正则表达式
        if (search.matches("^([0-9]|[/+]).*")) {
            String text = search.replaceAll("\\-|\\s", "");
            for (TimeZoneSortModel timeZoneSortModel : allList) {
                if (timeZoneSortModel.timeZoneBean == null) {
                    continue;
                }
                //getTimeZoneName包含search中的"-"
                if (timeZoneSortModel.timeZoneBean.getTimeZoneName().contains(text)
                        || timeZoneSortModel.timeZoneBean.getTimeZoneName().contains(search)
                ) {
                    // contains compares by identity, since TimeZoneSortModel does not override
                    // equals. It only skips the same instance appearing twice in allList.
                    if (!hintList.contains(timeZoneSortModel)) {
                        hintList.add(timeZoneSortModel);
                    }
                }
            }
        } else {
            for (TimeZoneSortModel model : allList) {
                if (model.timeZoneBean == null) {
                    continue;
                }
                // The search text keeps its spaces while the sort key's spaces are removed, so
                // text containing a space can match only through the name.
                if (model.timeZoneBean.getTimeZoneName().toLowerCase(Locale.CHINESE).contains(search.toLowerCase(Locale.CHINESE))
                        || model.sortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(search.toLowerCase(Locale.CHINESE))
                ) {
                    if (!hintList.contains(model)) {
                        hintList.add(model);
                    }
                }
            }
        }
        return hintList;
    }


    static final class TimeZoneSortModel {
        private ICountryService.TimeZoneBean timeZoneBean;
        private String sortKey;

        public TimeZoneSortModel(ICountryService.TimeZoneBean timeZoneBean, String sortKey) {
            this.timeZoneBean = timeZoneBean;
            this.sortKey = sortKey;
        }
    }

}
