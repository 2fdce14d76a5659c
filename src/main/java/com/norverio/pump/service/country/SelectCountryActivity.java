/*
 * Shows a searchable list of countries grouped under letter headers and returns the tapped one to
 * the launching activity. The view model loads and filters the data. This screen observes the view
 * model's section list, builds the adapter on the first emission and sends every edit of the
 * search box back to it. A side letter bar jumps the list to a letter's header. Picking a country
 * packs its number, name and phone code into a JSON extra and finishes with result code 100.
 */
package com.norverio.pump.service.country;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.LoginActivitySelectCountryBinding;
import com.norverio.pump.service.iservice.ICountryService;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.widget.CountryCode.CountrySortModel;

import java.util.ArrayList;

public class SelectCountryActivity extends BaseViewBindingActivity<LoginActivitySelectCountryBinding> {

    private SelectCountryViewModel mViewModel;

    private BaseSectionQuickAdapter<CountrySection, BaseViewHolder> countryAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registering the view model's loading state lets the base activity show a dialog while
        // the list request runs.
        mViewModel = new ViewModelProvider(this).get(SelectCountryViewModel.class);
        setLoadingDialogState(mViewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.select_country);
        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, v -> finish());

        mBinding.sidebarLetter.setTextView(mBinding.tvNumber);
        mBinding.sidebarLetter.setOnTouchingLetterChangedListener(s -> {
            // scroll to the header row of the touched letter
            int index = -1;
            // index tracks the adapter position of each entry, so on a match it is the header's
            // position. If the current search has filtered out that letter's header, nothing
            // scrolls.
            for (CountrySection section : countryAdapter.getData()) {
                index++;
                if (section.isHeader() && s.equalsIgnoreCase(section.letter)) {
                    ((LinearLayoutManager) (mBinding.rvContent.getLayoutManager())).scrollToPositionWithOffset(
                            index, 0);
                    break;
                }
            }

        });

        ClickUtils.applySingleDebouncing(mBinding.ivClear, v -> {
            mBinding.etSearch.setText("");
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters in the view model. The clear icon's setText("") also passes
                // through here.
                mViewModel.search(s.toString());
            }
        });

        // The LiveData starts as an empty list, so its first delivery creates the adapter. Later
        // deliveries only replace the adapter's contents.
        mViewModel.countrySectionLiveData.observe(this, list -> {
            if (countryAdapter == null) {
                initCountryView();
            }
            countryAdapter.setList(list);
        });

        mViewModel.searchDataLiveData.observe(this, s -> mBinding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE));

        // Starts the network load; its result reaches the list through the observer above.
        mViewModel.getCountryList();
    }

    /**
     * Header rows use the header layout and show the letter. Country rows show the name and the
     * phone code prefixed with "+".
     */
    private void initCountryView() {
        (countryAdapter = new BaseSectionQuickAdapter<CountrySection, BaseViewHolder>(R.layout.login_item_country_header, R.layout.login_item_country_content, new ArrayList<SelectCountryActivity.CountrySection>()) {
            @Override
            protected void convertHeader(@NonNull BaseViewHolder helper, SelectCountryActivity.CountrySection item) {
                helper.setText(R.id.tv_letter, item.letter);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, SelectCountryActivity.CountrySection item) {
                helper.setText(R.id.tv_country_name, item.countrySortModel.countryName)
                        .setText(R.id.tv_country_code, "+" + item.countrySortModel.phoneCode);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Taps on header rows are ignored; only country rows produce a result.
            SelectCountryActivity.CountrySection section = countryAdapter.getItem(position);
            if (!section.isHeader()) {
                Intent intent = new Intent();
                ICountryService.CountryBean countryBean = new ICountryService.CountryBean();
                countryBean.code = section.countrySortModel.countryNumber;
                countryBean.name = section.countrySortModel.countryName;
                countryBean.zoneCode = section.countrySortModel.phoneCode;
                // The "country_bean" key and code 100 are what CountryService reads back, so they
                // must change together.
                intent.putExtra("country_bean", GsonUtils.toJson(countryBean));
                setResult(100, intent);
                finish();
            }
        });
        mBinding.rvContent.setAdapter(countryAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        countryAdapter.setEmptyView(R.layout.common_layout_no_data);
    }


    /**
     * A row that is either a letter header or a country. isHeader depends only on a non-empty
     * letter, so rows built from a country model are content rows.
     */
    static final class CountrySection extends JSectionEntity {
        private String letter;
        private CountrySortModel countrySortModel;

        public CountrySection(String letter) {
            this.letter = letter;
        }

        public CountrySection(CountrySortModel countrySortModel) {
            this.countrySortModel = countrySortModel;
        }

        @Override
        public boolean isHeader() {
            return !TextUtils.isEmpty(letter);
        }
    }

}
