/*
 * Third wizard step: a site form with name, address, price and currency unit. On the China node it
 * asks for a region picked from a map; elsewhere it asks for a country and a timezone. Country,
 * timezone, currency and location picks go into the shared view model, whose LiveData writes the
 * text back into the views. Each watched text change re-runs checkInfoValid, which pushes a flag
 * to siteInfoValidLiveData, and that flag enables or disables Next. Next passes the trimmed name,
 * price and address detail to addPlant.
 */
package com.norverio.pump.ui.pds.create_site;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentCreatePdsSite3Binding;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.response.common.Currency;
import com.norverio.pump.service.CountryService;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.BottomListDialog;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class CreatePdsSiteFragment3 extends BaseViewBindingFragment<FragmentCreatePdsSite3Binding> {
    /**
     * Activity-scoped view model shared with the other wizard steps.
     */
    private CreatePdsSiteViewModel mViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.mViewModel = new ViewModelProvider(requireActivity()).get(CreatePdsSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows one set of location fields by node: the map-picked address on the China node,
        // country and timezone elsewhere. checkInfoValid checks the same set.
        mBinding.layoutInfo.groupCountry.setVisibility(Utils.isChinaNetNode() ? View.GONE : View.VISIBLE);
        mBinding.layoutInfo.groupTimezone.setVisibility(Utils.isChinaNetNode() ? View.GONE : View.VISIBLE);
        mBinding.layoutInfo.groupSiteAddress.setVisibility(Utils.isChinaNetNode() ? View.VISIBLE : View.GONE);
        // The address text and the position icon both open the picker with request code 2, but
        // only when NavigationUtils.isOPen allows it; otherwise a toast is shown.
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.tvSiteAddress, (view) -> {
            if (!NavigationUtils.isOPen(requireContext())) {
                Utils.toast(R.string.map_permission);
                return;
            }
            startActivityForResult(new Intent(requireContext(), GetLocationActivity.class), 2);
        });
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.ivPosition, (view) -> {
            if (!NavigationUtils.isOPen(requireContext())) {
                Utils.toast(R.string.map_permission);
                return;
            }
            startActivityForResult(new Intent(requireContext(), GetLocationActivity.class), 2);
        });

        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.tvCountry, (view) -> {
            // The pick is not written to the view directly; countryLiveData's observer sets the
            // text, and that setText fires the watcher.
            new CountryService().selectCountry(bean -> {
                mViewModel.setCountry(bean);
            });
        });
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.tvTimezone, (view) -> {
            new CountryService().selectTimeZone("", bean -> {
                mViewModel.setTimezone(bean);
            });
        });
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.tvPriceUnit, (view) -> {
            // The list comes back through showCurrencyDialog. The startup fetch below passes true
            // instead.
            mViewModel.getCurrencyList(false);
        });
        ClickUtils.applySingleDebouncing(mBinding.layoutInfo.ivPriceInfo, (view) -> {
            new TipDialog(requireContext())
                    .setTitleText(getString(R.string.tip))
                    .setContent(getString(R.string.price_info_tip))
                    .setCancelString(getString(R.string.confirm), (v) -> {
                        return true;
                    })
                    .show();
        });
        ClickUtils.applySingleDebouncing(mBinding.btnLast, (view) -> mViewModel.lastStep.call());
        // Only the three typed fields go to addPlant; country, timezone, currency and location
        // were already handed to the view model through its setters.
        ClickUtils.applySingleDebouncing(mBinding.btnNext, (view) -> mViewModel.addPlant(
                mBinding.layoutInfo.etSiteName.getText().toString().trim(),
                mBinding.layoutInfo.etPrice.getText().toString().trim(),
                mBinding.layoutInfo.etAddressDetail.getText().toString().trim()));
        watch(mBinding.layoutInfo.etSiteName);
        watch(mBinding.layoutInfo.etAddressDetail);
        watch(mBinding.layoutInfo.tvCountry);
        watch(mBinding.layoutInfo.tvTimezone);
        watch(mBinding.layoutInfo.etPrice);
        watch(mBinding.layoutInfo.tvPriceUnit);
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // A null value is skipped, so the old text stays. Each setText here also re-runs the
        // validity check through the watchers.
        mViewModel.timezoneLiveData.observe(this, (bean -> {
            if (bean != null) {
                mBinding.layoutInfo.tvTimezone.setText(bean.getTimeZoneName());
            }
        }));
        mViewModel.countryLiveData.observe(this, (bean -> {
            if (bean != null) {
                mBinding.layoutInfo.tvCountry.setText(bean.name);
            }
        }));
        mViewModel.currencyLiveData.observe(this, (bean -> {
            if (bean != null) {
                mBinding.layoutInfo.tvPriceUnit.setText(bean.getCurrencyName());
            }
        }));
        mViewModel.showCurrencyDialog.observe(this, (list) -> showCurrencyList(list));
        mViewModel.siteInfoValidLiveData.observe(this, (valid) -> {
            if (!valid) {
                mBinding.btnNext.setBackgroundResource(R.drawable.shape_bg_bnt_disable);
                mBinding.btnNext.setClickable(false);
            } else {
                mBinding.btnNext.setBackgroundResource(R.drawable.selector_create_site);
                mBinding.btnNext.setClickable(true);
            }
        });

        // Starting currency fetch, issued only after the observers above are registered.
        mViewModel.getCurrencyList(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK and data is handled; a cancel leaves the
        // fields unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            UserLocate mUserLocate = (UserLocate) data.getSerializableExtra("UserLocate");
            if (mUserLocate != null) {
                // Parts are joined with no separator, e.g. province "A", city "B", areas "C" give
                // "ABC".
                mBinding.layoutInfo.tvSiteAddress.setText(String.format("%s%s%s", mUserLocate.getProvince(), mUserLocate.getLocalcity(), mUserLocate.getAreas()));
                // The order matters: tvSiteAddress has no watcher, so this setText's watcher is
                // what re-checks validity once both fields are filled.
                mBinding.layoutInfo.etAddressDetail.setText(mUserLocate.getStreet());
                mViewModel.setUserLocation(mUserLocate);
            }
        }
    }

    /**
     * Builds one item per currency. Each item carries its Currency as its tag, which is read back
     * and stored when the item is picked.
     */
    private void showCurrencyList(List<Currency> list) {
        List<BottomListDialog.ItemList> newData = new ArrayList<>();
        for (Currency it : list) {
            newData.add(new BottomListDialog.ItemList(it.getCurrencyName(), it, (item) -> {
                mViewModel.setCurrency((Currency) item.getTag());
                return true;
            }));
        }
        // Preselects the first item whose name contains the current currency's name, e.g. current
        // "USD" and items ["EUR", "USD"] give 1. It stays at -1 when there is no current currency
        // or nothing matches.
        int selectIndex = -1;
        if (mViewModel.currencyLiveData.getValue() != null) {
            for (int i = 0, size = newData.size(); i < size; i++) {
                if (newData.get(i).getMainName().contains(mViewModel.currencyLiveData.getValue().getCurrencyName())) {
                    selectIndex = i;
                    break;
                }
            }
        }
        BottomListDialog dialog = new BottomListDialog(requireContext());
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss).setNewData(newData).setSelectPosition(selectIndex).show();

    }


    /**
     * Only afterTextChanged acts, so validity is rechecked after each edit or setText on the
     * watched view.
     */
    private void watch(TextView textView) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInfoValid();
            }
        });
    }

    /**
     * Whitespace-only counts as empty because of trim. On the China node it requires name, region,
     * detail, price and unit; elsewhere it requires name, detail, country, timezone, price and
     * unit.
     */
    private void checkInfoValid() {
        if (Utils.isChinaNetNode()) {
            mViewModel.setSiteInfoValid((
                    !TextUtils.isEmpty(mBinding.layoutInfo.etSiteName.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.tvSiteAddress.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.etAddressDetail.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.etPrice.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.tvPriceUnit.getText().toString().trim())));
        } else {
            mViewModel.setSiteInfoValid((
                    !TextUtils.isEmpty(mBinding.layoutInfo.etSiteName.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.etAddressDetail.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.tvCountry.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.tvTimezone.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.etPrice.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mBinding.layoutInfo.tvPriceUnit.getText().toString().trim())));

        }
    }
}
