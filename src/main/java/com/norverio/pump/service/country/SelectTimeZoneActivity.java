/*
 * Shows the time zones of one country as a searchable flat list and returns the tapped zone to the
 * launching activity. The country code arrives as an intent extra and is handed to the view model
 * before the request starts. The list, search box and clear icon are wired to the view model's
 * LiveData. Picking a zone serializes its bean to JSON and finishes with result code 101.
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
import com.norverio.pump.databinding.LoginActivitySelectTimeZoneBinding;
import com.norverio.pump.service.iservice.ICountryService;
import com.norverio.pump.utils.ClickUtils;

import java.util.ArrayList;

public class SelectTimeZoneActivity extends BaseViewBindingActivity<LoginActivitySelectTimeZoneBinding> {

    private SelectTimeZoneViewModel mViewModel;

    private BaseSectionQuickAdapter<TimeZoneSection, BaseViewHolder> timeZoneAdapter;

    /**
     * Intent extra key that CountryService uses to pass the country whose zones are listed.
     */
    public static final String COUNTRY_CODE = "country_code";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SelectTimeZoneViewModel.class);
        setLoadingDialogState(mViewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();

        // Must be set before getTimeZoneList below, which sends this code with the request.
        mViewModel.countryCode = getIntent().getStringExtra(COUNTRY_CODE);

        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.select_timezone);
        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, v -> finish());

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
                // Every edit refilters in the view model, including the clear icon's setText("").
                mViewModel.search(s.toString());
            }
        });

        // The initial empty list causes the adapter to be created on the first delivery. Later
        // deliveries only swap the data.
        mViewModel.timeZoneSectionLiveData.observe(this, list -> {
            if (timeZoneAdapter == null) {
                initCountryView();
            }
            timeZoneAdapter.setList(list);
        });
        mViewModel.searchDataLiveData.observe(this, s -> mBinding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE));
        mViewModel.getTimeZoneList();
    }

    /**
     * Reuses the country header layout but binds nothing to header rows. The view model's section
     * list holds only zone rows, so no header appears.
     */
    private void initCountryView() {
        (timeZoneAdapter = new BaseSectionQuickAdapter<TimeZoneSection, BaseViewHolder>(R.layout.login_item_country_header, R.layout.login_item_time_zone_content, new ArrayList<TimeZoneSection>()) {
            @Override
            protected void convertHeader(@NonNull BaseViewHolder helper, SelectTimeZoneActivity.TimeZoneSection item) {

            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, SelectTimeZoneActivity.TimeZoneSection item) {
                helper.setText(R.id.tv_time_zone, item.timeZoneBean.getTimeZoneName());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Header rows are skipped. A zone row returns its bean as JSON under the key
            // CountryService reads, with code 101.
            TimeZoneSection section = timeZoneAdapter.getItem(position);
            if (!section.isHeader()) {
                Intent intent = new Intent();
                intent.putExtra("timezone_bean", GsonUtils.toJson(section.timeZoneBean));
                setResult(101, intent);
                finish();
            }
        });
        mBinding.rvContent.setAdapter(timeZoneAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        timeZoneAdapter.setEmptyView(R.layout.common_layout_no_data);
    }

    /**
     * Row wrapper for the adapter. isHeader is true only when a non-empty header string was given,
     * so rows built from a bean are content rows.
     */
    static final class TimeZoneSection extends JSectionEntity {
        private String header;
        private ICountryService.TimeZoneBean timeZoneBean;

        public TimeZoneSection(String header) {
            this.header = header;
        }

        public TimeZoneSection(ICountryService.TimeZoneBean timeZoneBean) {
            this.timeZoneBean = timeZoneBean;
        }

        @Override
        public boolean isHeader() {
            return !TextUtils.isEmpty(header);
        }
    }
}
