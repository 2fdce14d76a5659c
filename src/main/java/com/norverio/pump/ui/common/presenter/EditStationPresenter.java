/*
 * Holds the shared state and flow for screens that edit a station's location: coordinates,
 * country, time zone and a three-level region choice of province, city and area. A location from a
 * map screen or a UserLocate fills lat and lon and picks a matching time zone. For China it also
 * shows the region picker and pre-fills the province, city and area codes from the six-digit
 * administrative code. Region lists are fetched on demand from the JSON API and pushed into the
 * view's AddressSelector, whose clicks write the chosen codes and names back into the public
 * fields for subclasses to submit. The host view must be an Activity or a fragment, because the
 * dialog and the animations need its Activity.
 */
package com.norverio.pump.ui.common.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.model.CityImpl;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.model.Zone;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.ProvincesListResponse;
import com.norverio.pump.ui.common.view.IEditStationView;
import com.norverio.pump.utils.LogUtils;
import com.norverio.pump.utils.TypeConvertUtil;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.ListDialog;
import com.norverio.pump.widget.addressselector.AddressSelector;
import com.norverio.pump.widget.addressselector.CityInterface;
import com.norverio.pump.widget.addressselector.OnItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditStationPresenter<T extends IEditStationView> extends IPresenter<T> {
    /**
     * Country code sent with edits; setUserlocate sets "CN" for China and chooseCountry copies the
     * code that was picked.
     */
    public String mCountryCode = "PRC";
    /**
     * Cached selector data for the three tabs; each list is replaced as a whole when its level
     * loads, and showArea reuses them once provinces exist.
     */
    public ArrayList<CityInterface> provincesList = new ArrayList<>();
    public ArrayList<CityInterface> cityList = new ArrayList<>();
    public ArrayList<CityInterface> areasList = new ArrayList<>();
    public Activity mContext;

    /**
     * Time zone id sent with edits: either a zone's Windows id or "PRC", which is set whenever
     * China is chosen (and, in chooseCountry, HK, TW or MO).
     */
    public String mTimezone;
    public String zoneUTC;
    public List<Zone> timeZoneList;
    /**
     * Latitude and longitude truncated toward zero to six decimals; 0 when the source string is
     * empty.
     */
    public double lat;
    public double lon;
    /**
     * Set by the constructor from its argument and used by every method here.
     */
    public T iView;
    /**
     * A code is an empty string when that level is not chosen; choosing a higher level clears the
     * codes below it.
     */
    public String mProvinceCode, mProvinceName;
    public String mCityCode, mCityName;
    public String mAreaCode, mAreaName;

    protected ListDialog timeZoneDialog;

    public EditStationPresenter(T view) {
        super(view);
        // Must come first, because initView builds the ListDialog with mContext; a view that is
        // neither an Activity nor a fragment throws here before anything else is built.
        getContext(view);
        iView = view;
        // Runs after iView is assigned because initAddressSelector reads the selector from the
        // view.
        initView();
    }

    private void initView() {
        timeZoneDialog = new ListDialog(mContext);
        initAddressSelector();
    }

    private void getContext(T view) {
        if (view instanceof Activity) {
            mContext = (Activity) view;
        } else if (view instanceof Fragment) {
            mContext = ((Fragment) view).getActivity();
        } else if (view instanceof android.app.Fragment) {
            mContext = ((android.app.Fragment) view).getActivity();
        } else {
            throw new IllegalArgumentException("Can not get the activity value");
        }
    }


    public void getPositionFromMap(Intent data) {
        String latStr = data.getStringExtra("lat");
        String lonStr = data.getStringExtra("lon");
        // ROUND_DOWN truncates toward zero at six places: "31.2345678" becomes 31.234567 and
        // "-12.3456789" becomes -12.345678. A missing extra becomes 0.
        lat = new BigDecimal(TextUtils.isEmpty(latStr) ? "0" : latStr)
                .setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
        lon = new BigDecimal(TextUtils.isEmpty(lonStr) ? "0" : lonStr)
                .setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
        // When a UserLocate extra exists, setUserlocate replaces the coordinates that were just
        // read from the lat and lon extras.
        UserLocate userlocate = (UserLocate) data.getSerializableExtra("UserLocate");
        if (userlocate == null) {
            return;
        }
        setUserlocate(userlocate);
    }

    public void setUserlocate(UserLocate userlocate) {
        if (userlocate == null) {
            return;
        }
        String latStr = userlocate.getLatitude();
        lat = new BigDecimal(TextUtils.isEmpty(latStr) ? "0" : latStr)
                .setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
        String lonStr = userlocate.getLongitude();
        lon = new BigDecimal(TextUtils.isEmpty(lonStr) ? "0" : lonStr)
                .setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
        String countryName = userlocate.getCountryName();
        zoneUTC = userlocate.getZoneUTC();
        // The zone list is taken once from GlobalDataManager and kept; if it is still null, the
        // loop below is skipped and no time zone is chosen.
        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        for (int i = 0; timeZoneList != null && i < timeZoneList.size(); i++) {
            Zone zone = timeZoneList.get(i);
            // Picks the first zone whose display name contains the UTC offset text, and only when
            // a country name is known.
            if (!TextUtils.isEmpty(zoneUTC) && zone.getName().contains(zoneUTC) && !TextUtils.isEmpty(countryName)) {
                // For China several zones share the offset, so only a Beijing zone ends the
                // search; other matching zones are passed over.
                if (countryName.equalsIgnoreCase("china") || countryName.contains("中国")) {
                    if (zone.getName().contains("Beijing") || zone.getName().contains("北京")) {//中国固定使用北京时区
                        this.mTimezone = zone.getWindowsId();
                        iView.setTimeZone(zone.getName());
                        break;
                    }
                } else {
                    this.mTimezone = zone.getWindowsId();
                    iView.setTimeZone(zone.getName());
                    break;
                }
            }
        }
        iView.showCountry(TextUtils.isEmpty(countryName) ? "" : countryName);
        if (!TextUtils.isEmpty(countryName)) {
            if ("china".equalsIgnoreCase(countryName) || "中国".equals(countryName)) {
                // Overwrites whatever the loop picked: China always gets "PRC" as the time zone
                // and "CN" as the country code, and the region picker replaces the time-zone
                // picker.
                this.mTimezone = "PRC";
                mCountryCode = "CN";
                iView.showArea(true);
                iView.showTimeZone(false);
                initAdressWithin_CN(userlocate);

            } else {
                iView.showArea(false);
                iView.showTimeZone(true);
            }
        }
        // Shows the street, or empty text when the locate has none.
        iView.showPlantAddress(!TextUtils.isEmpty(userlocate.getStreet()) ? userlocate.getStreet() : "");
    }

    /**
     * 中国添加解析省区
     */
    private void initAdressWithin_CN(UserLocate userlocate) {
        // Region pre-fill runs only when the Utils map check passes; otherwise the region picker
        // starts empty.
        if (!Utils.useGaoDeMap(AppContext.getInstance()))
            return;
        String code = userlocate.getAdCode();
        String province = userlocate.getProvince();
        String city = userlocate.getLocalcity();
        String area = userlocate.getAreas();
        // Needs a six-digit code and a province name; otherwise the existing codes are left as
        // they are.
        if (TextUtils.isEmpty(code) || code.length() != 6)
            return;
        if (TextUtils.isEmpty(province))
            return;

        StringBuilder builder = new StringBuilder();
        builder.append(province);
        int codeint = TypeConvertUtil.stringToInt(code.substring(0, 2));
        // A prefix of 71 or more clears all three codes and returns without calling
        // showAreaResult.
        if (codeint >= 71) { //港，澳，台
            mProvinceCode = "";
            mCityCode = "";
            mAreaCode = "";
            return;
        }

        // All three codes are prefixes of the same adcode: "330106" gives province "33", city
        // "3301" and area "330106". The city and area codes are set only when their names are
        // present.
        mProvinceCode = code.substring(0, 2);
        mCityCode = "";
        mAreaCode = "";
        // Preloads the city tab for this province, and further down the area tab for the city, so
        // the selector already holds those lists when it opens.
        getCitysList(mProvinceCode);
        if (!TextUtils.isEmpty(city)) {
            builder.append(city);
            mCityCode = code.substring(0, 4);

            getAreasList(mCityCode);
            if (!TextUtils.isEmpty(area)) {
                builder.append(area);
                mAreaCode = code;
            }
        }
        // The names are joined with no separator, as province, city and area in one string.
        iView.showAreaResult(builder.toString());
    }

    public void getProvinces() {
        iView.requestStarted();
        // Always loads the list for "CN", so the picker covers China only.
        JsonHttpClient.getInstance().getJsonApiService().loadProvinces("CN")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvincesListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.requestFailed(e.toString());
                    }

                    @Override
                    public void onNext(ProvincesListResponse provincesListResponse) {
                        // Only error code "0" fills the province list; requestFinish is signalled
                        // before the list is processed, and processing may start a city request of
                        // its own.
                        if (provincesListResponse.getError_code().equals("0")) {
                            iView.requestFinish();
                            getProvincesSuccess(provincesListResponse.getProvincesList());
                            LogUtils.e("tag==provincesListResponse.getProvincesList ()=" + provincesListResponse.getProvincesList().size());
                        } else {
                            iView.requestFailed("");
                        }
                    }
                });
    }


    public void getCitysList(String provinceCode) {
        iView.requestStarted();
        // Cities are loaded by their parent code through loadAreas, the same endpoint getAreasList
        // uses with a city code.
        JsonHttpClient.getInstance().getJsonApiService().loadAreas(provinceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvincesListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("tag===onError=" + e.toString());
                        iView.requestFailed(e.toString());
                    }

                    @Override
                    public void onNext(ProvincesListResponse provincesListResponse) {
                        LogUtils.e("tag===onNext=" + provincesListResponse);
                        // The list is passed on as returned; getCitysListSuccess signals
                        // requestFinish even when the list is empty.
                        getCitysListSuccess(provincesListResponse.getProvincesList());
                    }
                });
    }

    public void getAreasList(String cityCode) {
        iView.requestStarted();
        JsonHttpClient.getInstance().getJsonApiService().loadAreas(cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvincesListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("tag===onError=" + e.toString());
                        iView.requestFailed(e.toString());
                    }

                    @Override
                    public void onNext(ProvincesListResponse provincesListResponse) {
                        getAreasListSuccess(provincesListResponse.getProvincesList());
                    }
                });
    }


    /**
     * A null or empty list leaves the cached provinces and the view untouched.
     */
    public void getProvincesSuccess(List<ProvincesListResponse.Provinces_area> list) {
        if (list != null && !list.isEmpty()) {
            provincesList.clear();
            provincesList.addAll(updateSelectorView(0, list));
            iView.getAddressSelector().setCityList(provincesList, cityList, areasList);
            // When editing an existing plant on the China node with a stored province, the
            // matching province's cities are loaded and getCitysListSuccess ends the request;
            // otherwise requestFinish is called here.
            if (iView.getPlant() != null && Utils.isChinaNetNode()
                    && !TextUtils.isEmpty(iView.getPlant().getData().getProvince())) {
                for (int i = 0; i < provincesList.size(); i++) {
                    // Every province that matches starts its own city request.
                    if (chineseMatch(iView.getPlant().getData().getProvince(), provincesList.get(i).getCityName())) {
                        getCitysList(provincesList.get(i).getCityCode());
                    }
                }
            } else {
                iView.requestFinish();
            }
        }
    }

    private boolean chineseMatch(String regex, String text) {

        // The stored province name is compiled as a regular expression and find() succeeds on any
        // occurrence, so "Zhejiang" is found in "Zhejiang Province".
        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(text);

        boolean b= matcher.find();
        if (b){
            return true;
        }else {
            return false;
        }
    }

    private void getCitysListSuccess(List<ProvincesListResponse.Provinces_area> list) {
        iView.requestFinish();
        if (list != null && !list.isEmpty()) {
            // Only the city list is replaced; the provinces stay, and the previous areas remain
            // until a new area list loads.
            cityList.clear();
            cityList.addAll(updateSelectorView(1, list));
            iView.getAddressSelector().setCityList(provincesList, cityList, areasList);

        }
    }

    private void getAreasListSuccess(List<ProvincesListResponse.Provinces_area> list) {
        iView.requestFinish();
        if (list != null && !list.isEmpty()) {
            iView.requestFinish();
            areasList.clear();
            areasList.addAll(updateSelectorView(2, list));
            iView.getAddressSelector().setCityList(provincesList, cityList, areasList);
        }
    }

    /**
     * Wraps each API row as a CityImpl tagged with its selector tab (0 province, 1 city, 2 area),
     * its parent code, name and code. Returns null for an empty list, which the callers avoid by
     * checking first.
     */
    private ArrayList<CityImpl> updateSelectorView(int tabIndex, List<ProvincesListResponse.Provinces_area> list) {

        if (list == null || list.size() < 1) {
            return null;
        }
        ArrayList<CityImpl> cityList = new ArrayList<>();

        int len = list.size();
        for (int i = 0; i < len; i++) {
            cityList.add(new CityImpl(tabIndex, list.get(i).getParentCode(), list.get(i).getName(), list.get(i).getCode()));
        }
        return cityList;
    }


    public void chooseCountry(Intent data) {
        Bundle bundle = data.getExtras();
        String countryName = bundle.getString("countryName");
        String countryCode = bundle.getString("countryCode");
        LogUtils.e("tag===countryCode=" + countryCode);
        // China and the three listed regions use the region picker and the "PRC" time zone, and
        // every other country shows the time-zone picker; both paths clear the old region codes,
        // which belonged to the previous country.
        if (countryCode.equalsIgnoreCase("CN") || countryCode.equalsIgnoreCase("HK") ||
                countryCode.equalsIgnoreCase("TW") || countryCode.equalsIgnoreCase("MO")) {
            mTimezone = "PRC";
            iView.showTimeZone(false);
            iView.showArea(true);
            mProvinceCode = "";
            mCityCode = "";
            mAreaCode = "";
            // The region text is cleared only in this branch, because the region row is hidden in
            // the other one.
            iView.showAreaResult("");
        } else {
            iView.showTimeZone(true);
            iView.showArea(false);
            mProvinceCode = "";
            mCityCode = "";
            mAreaCode = "";
        }
        mCountryCode = countryCode;
        iView.showCountry(countryName);

    }

    public void showChooseTime() {
        List<Zone> zoneList = GlobalDataManager.getInstance().getZoneList();
        // With no zones cached, this call only starts loading them and shows no dialog; a later
        // call shows the dialog once the list is cached.
        if (zoneList != null && zoneList.size() > 0) {
            zoneDialog();
        } else {
            GlobalDataManager.getInstance().getZoneListInit();
        }
    }


    private void zoneDialog() {
        List<Zone> zoneList = GlobalDataManager.getInstance().getZoneList();
        timeZoneDialog.show();
        // Dialog rows are the zone names in list order, so row index i maps to zone i.
        String[] strings = new String[zoneList.size()];
        for (int i = 0; i < zoneList.size(); i++) {
            strings[i] = zoneList.get(i).getName();
        }
        timeZoneDialog.setData(strings);
        timeZoneDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                iView.setTimeZone(timeZoneDialog.getData()[i]);

                // Reads the zone list again at click time, so the index matches only while
                // GlobalDataManager's list keeps the order used to build the rows.
                mTimezone = GlobalDataManager.getInstance().getZoneList().get(i).getWindowsId();
                timeZoneDialog.dismiss();
            }
        });
    }


    public void showArea() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.appeal_pop_anim_enter);//弹出
        iView.getChooseAddressLayout().setAnimation(animation);
        iView.getChooseAddressLayout().setVisibility(View.VISIBLE);
        // Opens the selector with the cached lists when provinces are already loaded; on the first
        // open it fetches provinces instead.
        if (provincesList.size() > 0) {
            iView.getAddressSelector().setCityList(provincesList, cityList, areasList);
        } else {
            getProvinces();
        }
    }

    private void initAddressSelector() {
        // Without a selector in the view, no listeners are installed and no region choice can be
        // made.
        if (iView.getAddressSelector() == null || iView.getAddressSelector() == null) {
            return;
        }

        // Three tabs: province, city and area.
        iView.getAddressSelector().setTabAmount(3);

        iView.getAddressSelector().setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void itemClick(AddressSelector selector, CityInterface province, CityInterface city, CityInterface area, int currentTabIndex, int position) {
                // A pick at one level resets the levels below it; only a pick at the area level
                // finishes the choice and hides the selector layout.
                switch (currentTabIndex) {
                    case 0:
                        mProvinceCode = province.getCityCode();
                        mCityCode = "";
                        mAreaCode = "";
                        mProvinceName = province.getCityName();
                        iView.showAreaResult(mProvinceName);
                        break;
                    case 1:
                        mProvinceCode = province.getCityCode();
                        mProvinceName = province.getCityName();
                        mCityCode = city.getCityCode();
                        mCityName = city.getCityName();
                        mAreaCode = "";
                        iView.showAreaResult(mProvinceName + mCityName);
                        break;
                    case 2:

                        mProvinceCode = province.getCityCode();
                        mProvinceName = province.getCityName();
                        mCityCode = city.getCityCode();
                        mCityName = city.getCityName();
                        mAreaCode = area.getCityCode();
                        mAreaName = area.getCityName();
                        iView.showAreaResult(mProvinceName + mCityName + mAreaName);
                        iView.getChooseAddressLayout().setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The selector asks for data when a tab needs it: parentKey is used as the province code
        // for tab 1 and as the city code for tab 2, and tab 0 ignores it.
        iView.getAddressSelector().setDataQuest(new AddressSelector.OnDataQuest() {

            @Override
            public void onCityDataQuest(int tabIndex, String parentKey) {

                switch (tabIndex) {
                    case 0:
                        getProvinces();
                        break;
                    case 1:
                        getCitysList(parentKey);
                        break;
                    case 2:
                        getAreasList(parentKey);
                        break;
                }
            }
        });
    }


}
