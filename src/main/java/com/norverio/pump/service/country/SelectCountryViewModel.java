/*
 * Loads the country list for the picker, sorts it and turns it into letter-grouped rows for
 * SelectCountryActivity. The request result is kept in countryList as the full sorted set. search
 * filters that set through GetCountryNameSort and republishes the grouped rows. The current search
 * text is published separately for the clear icon. Both LiveData values are set on the main
 * thread.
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
import com.norverio.pump.widget.CountryCode.CountryComparator;
import com.norverio.pump.widget.CountryCode.CountrySortModel;
import com.norverio.pump.widget.CountryCode.GetCountryNameSort;
import com.norverio.pump.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectCountryViewModel extends BaseViewModel {

    private final CharacterParserUtil characterParserUtil = new CharacterParserUtil();
    private final GetCountryNameSort getCountryNameSort = new GetCountryNameSort();
    /**
     * Full sorted result of the last successful load, and the base for all filtering; it is empty
     * until the request returns.
     */
    private final List<CountrySortModel> countryList = new ArrayList<>();

    private final MutableLiveData<String> _searchData = new MutableLiveData<>("");
    public LiveData<String> searchDataLiveData = _searchData;

    private final MutableLiveData<List<SelectCountryActivity.CountrySection>> _countrySectionList = new MutableLiveData<>(new ArrayList<>());
    public LiveData<List<SelectCountryActivity.CountrySection>> countrySectionLiveData = _countrySectionList;

    /**
     * The text is stored first so that a load finishing later can reapply it. Before the load
     * completes, this filters an empty list.
     */
    public void search(String search) {
        _searchData.setValue(search);
        List<CountrySortModel> searchList = getCountryNameSort.search(search, countryList);
        _countrySectionList.setValue(getSectionList(searchList));
    }

    public void getCountryList() {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // Sends the user's id and token. doOnSubscribe sits below subscribeOn, so it runs on the
        // subscribing thread. doOnUnsubscribe hides the dialog when the subscription ends, after
        // success or error. observeOn delivers the result on the main thread, where setValue is
        // allowed.
        JsonHttpClient.getInstance().getCommonApiService().getCountryList(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    ldState.hideLoadingDialog();
                })
                .subscribe(getCountryListResponse -> {
                    countryList.clear();
                    countryList.addAll(getCountryList(getCountryListResponse.getAreaList()));
                    // This publishes the list filtered by any search text already entered.
                    _countrySectionList.setValue(getSectionList(getCountryNameSort.search(_searchData.getValue(), countryList)));
                }, new ApiExceptionConsumer());
    }


    /**
     * Builds one sort model per bean. Its sort key is the spelling of the name from
     * CharacterParserUtil, and its sort letter is derived from that key. The list is then ordered
     * with CountryComparator before grouping.
     */
    private List<CountrySortModel> getCountryList(List<ICountryService.CountryBean> countryCodeBeans) {
        List<CountrySortModel> countryList = new ArrayList<>();
        for (ICountryService.CountryBean countryCodeBean : countryCodeBeans) {

            CountrySortModel countrySortModel = new CountrySortModel(countryCodeBean.name, countryCodeBean.code, countryCodeBean.zoneCode, characterParserUtil.getSelling(countryCodeBean.name));
            countrySortModel.sortLetters = getCountryNameSort.getSortLetterBySortKey(countrySortModel.countrySortKey);

            countryList.add(countrySortModel);
        }

        Collections.sort(countryList, new CountryComparator());

        return countryList;
    }


    /**
     * Walks SideBar.LETTER in order. For each letter that has matching models, it emits a header
     * followed by those models in their incoming order. Models whose sortLetters match no entry
     * are left out. For example, models with sort letters A, A and B give header A, the two A
     * models, header B, then the B model.
     */
    public List<SelectCountryActivity.CountrySection> getSectionList(List<CountrySortModel> list) {
        List<CountrySortModel> countryList = new ArrayList<>();
        List<SelectCountryActivity.CountrySection> sectionList = new ArrayList<>();
        for (String sign : SideBar.LETTER) {
            // One scratch list is reused for every letter, so it is emptied before each
            // collection.
            countryList.clear();
            for (CountrySortModel countryCode : list) {
                if (sign.equalsIgnoreCase(countryCode.sortLetters)) {
                    countryList.add(countryCode);
                }
            }

            if (!countryList.isEmpty()) {
                sectionList.add(new SelectCountryActivity.CountrySection(sign));
                for (CountrySortModel countryCode : countryList) {
                    sectionList.add(new SelectCountryActivity.CountrySection(countryCode));
                }
            }
        }
        return sectionList;
    }

}
