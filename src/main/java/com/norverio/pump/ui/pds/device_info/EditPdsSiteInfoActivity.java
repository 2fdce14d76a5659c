/*
 * Screen for editing a site's name, address, location, country, time zone, price and price unit,
 * backed by EditPdsSiteInfoViewModel. launch passes the site uid as an extra, and initData hands
 * it to the ViewModel and connects the ViewModel's page and loading-dialog states to the base
 * activity. initView wires taps to the pickers, the map screen and save, while text watchers
 * stream trimmed input into the ViewModel. startObserve renders the loaded info and shows the
 * currency picker on request; after a successful save it posts UpdateSiteEvent and closes.
 */
package com.norverio.pump.ui.pds.device_info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityEditPdsSiteInfoBinding;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.response.common.Currency;
import com.norverio.pump.service.CountryService;
import com.norverio.pump.service.iservice.Callback;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.BottomListDialog;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditPdsSiteInfoActivity extends BaseViewBindingActivity<ActivityEditPdsSiteInfoBinding> {
    /**
     * Intent extra key shared by launch and initData.
     */
    private static final String SITE_UID = "site_uid";

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, EditPdsSiteInfoActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    private EditPdsSiteInfoViewModel mViewModel;
    /**
     * True when the ViewModel had no siteUid yet, meaning it was just created rather than retained
     * across a recreation of the activity; startObserve uses this flag to load only once.
     */
    private boolean mNewViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(EditPdsSiteInfoViewModel.class);
        mNewViewModel = mViewModel.siteUid == null;
        // Assigned after the check above, because assigning it first would make every ViewModel
        // look retained.
        mViewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        setLceState(mViewModel.lceState);
        setLoadingDialogState(mViewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.edit_site);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, view -> finish());
        // Country and time zone are shown off the China network node and the site address group on
        // it, so the two sets are never visible together.
        mBinding.layoutInfo.groupCountry.setVisibility(Utils.isChinaNetNode() ? View.GONE : View.VISIBLE);
        mBinding.layoutInfo.groupTimezone.setVisibility(Utils.isChinaNetNode() ? View.GONE : View.VISIBLE);
        mBinding.layoutInfo.groupSiteAddress.setVisibility(Utils.isChinaNetNode() ? View.VISIBLE : View.GONE);
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.ivPosition, view -> {
            // When NavigationUtils.isOPen returns false, a toast is shown and the map screen is
            // not opened.
            if (!NavigationUtils.isOPen(this)) {
                Utils.toast(R.string.map_permission);
                return;
            }
            Intent intent = new Intent(this, GetLocationActivity.class);
            // Request code 2 is matched in onActivityResult to receive the picked location.
            startActivityForResult(intent, 2);
        });
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.tvCountry, view ->
                new CountryService().selectCountry(country -> mViewModel.setCountry(country)));
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.tvTimezone, view ->
                new CountryService().selectTimeZone("", timeZone -> mViewModel.setTimezone(timeZone)));
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.tvPriceUnit, view -> mViewModel.getCurrencyList());
        ClickUtils.applySingleDebouncing(mBinding.btnSave, view -> mViewModel.save());
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.ivPriceInfo, view -> new TipDialog(EditPdsSiteInfoActivity.this)
                .setTitleText(getString(R.string.tip))
                .setContent(getString(R.string.price_info_tip))
                .setCancelString(getString(R.string.confirm), v -> true)
                .show());
        // Each watcher forwards the trimmed text after every change. setText in the basicInfo
        // observer also triggers them, so loaded values flow straight back into the ViewModel
        // setters.
        watch(mBinding.layoutInfo.etSiteName, text -> mViewModel.setSiteName(text));
        watch(mBinding.layoutInfo.etPrice, text -> mViewModel.setPrice(text));
        watch(mBinding.layoutInfo.etAddressDetail, text -> mViewModel.setAddress(text));
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Null values are ignored, so the fields keep their last contents.
        mViewModel.basicInfoLiveData.observe(this, basicInfoModel -> {
            if (basicInfoModel != null) {
                mBinding.layoutInfo.etSiteName.setText(basicInfoModel.plantName);
                mBinding.layoutInfo.tvSiteAddress.setText(basicInfoModel.fullAddress);
                mBinding.layoutInfo.etAddressDetail.setText(basicInfoModel.address);
                mBinding.layoutInfo.etPrice.setText(basicInfoModel.price);
                mBinding.layoutInfo.tvTimezone.setText(basicInfoModel.timezoneName);
                mBinding.layoutInfo.tvCountry.setText(basicInfoModel.countryName);
                mBinding.layoutInfo.tvPriceUnit.setText(basicInfoModel.priceUnit);
            }
        });
        mViewModel.showCurrencyDialog.observe(this, this::showCurrencyList);
        // Shows a toast, broadcasts UpdateSiteEvent on the default EventBus for any subscribers,
        // then closes the screen.
        mViewModel.uploadSuccessEvent.observe(this, unused -> {
            ToastUtils.showShort(R.string.update_success);
            EventBus.getDefault().post(new UpdateSiteEvent());
            finish();
        });
        // The first load runs after the observers are attached, only for a new ViewModel; the
        // same action serves as the retry.
        if (mNewViewModel) {
            getRetryAction().run();
        }
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> mViewModel.getBaseInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            //地图选择地址返回
            if (resultCode == Activity.RESULT_OK) {
                //响应返回的数据
                if (data != null) {
                    // The map screen returns a serialized UserLocate under the key "UserLocate"; a
                    // missing extra or a null value leaves the location unchanged.
                    UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                    if (userLocate != null) {
                        mViewModel.setUserLocation(userLocate);
                    }
                }
            }
        }
    }

    /**
     * Builds one row per currency carrying the Currency as its tag, and passes as the selected
     * position the first row whose name contains the current priceUnit. For example, priceUnit
     * "USD" matches the first name that includes "USD". With no model, no unit or no match, the
     * position stays -1.
     */
    private void showCurrencyList(List<Currency> currencies) {
        List<BottomListDialog.ItemList> itemList = new ArrayList<>();
        for (Currency currency : currencies) {
            itemList.add(new BottomListDialog.ItemList(currency.getCurrencyName(), currency,
                    item -> {
                        // The chosen currency reaches the ViewModel through the row's tag rather
                        // than by index.
                        mViewModel.setCurrency((Currency) item.getTag());
                        return true;
                    }));
        }
        int selectPosition = -1;
        if (mViewModel.basicInfoLiveData.getValue() != null
                && mViewModel.basicInfoLiveData.getValue().priceUnit != null) {
            for (int i = 0, n = itemList.size(); i < n; i++) {
                BottomListDialog.ItemList item = itemList.get(i);
                if (item.getMainName().contains(mViewModel.basicInfoLiveData.getValue().priceUnit)) {
                    selectPosition = i;
                    break;
                }
            }
        }

        BottomListDialog dialog = new BottomListDialog(EditPdsSiteInfoActivity.this);
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)
                .setNewData(itemList)
                .setSelectPosition(selectPosition)
                .show();
    }

    /**
     * Attaches a watcher that reports only the final text of each edit, trimmed, so leading and
     * trailing spaces never reach the ViewModel; the other two callbacks do nothing.
     */
    private void watch(EditText editText, Callback<String> callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callback.act(editable.toString().trim());
            }
        });
    }
}
