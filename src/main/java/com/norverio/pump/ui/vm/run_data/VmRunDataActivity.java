/*
 * Shows the live run readings of one device at a site, chosen from a spinner. launch puts the site
 * uid into the intent, initData gives it to VmRunDataViewModel, and initView runs the retry
 * action, which first loads the site's basic info. Its device list fills the spinner, and picking
 * an entry selects that device and fetches realtime data, which becomes fifteen labelled list
 * rows. Pull-to-refresh and later retries repeat the realtime fetch for the selected device.
 */
package com.norverio.pump.ui.vm.run_data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityVmRunDataBinding;
import com.norverio.pump.ui.pdg.create_site.ProductTypeSpinnerAdapter;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:运行数据
 */
public class VmRunDataActivity extends BaseViewBindingActivity<ActivityVmRunDataBinding> {
    /**
     * Intent extra key written by launch and read back by initData.
     */
    private static final String SITE_UID = "site_uid";
    private VmRunDataViewModel viewModel;
    private BaseQuickAdapter<ItemRunData, BaseViewHolder> mAdapter;

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, VmRunDataActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ViewModelProvider keeps the same view model across configuration changes, so isFirst and
        // the loaded basic info survive them, while siteUid is rewritten from the intent each
        // time.
        viewModel = new ViewModelProvider(this).get(VmRunDataViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.fun_data);

        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        //初始化下拉刷新
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Pull-to-refresh only re-requests realtime data, never basic info; the lceState observer
        // below ends the animation.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getRefreshRealtimeData());

        //初始化列表
        mAdapter = new BaseQuickAdapter<VmRunDataActivity.ItemRunData, BaseViewHolder>(R.layout.item_vm_run_data) {
            @Override
            protected void convert(BaseViewHolder holder, ItemRunData item) {
                // A null or empty value leaves the value text blank, which is how the empty model
                // from the error path shows labels only; otherwise the value, a space and the unit
                // are joined, so unitless rows keep a trailing space. The divider is hidden only
                // on the last row, position 14 of 15.
                holder
                        .setText(R.id.tv_tip, item.tip)
                        .setText(R.id.tv_value, TextUtils.isEmpty(item.value) ? "" : (item.value + " " + item.unit))
                        .setGone(R.id.v_line, holder.getBindingAdapterPosition() == mAdapter.getItemCount() - 1);
            }
        };
        mBinding.rvData.setAdapter(mAdapter);
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setHasFixedSize(true);
        // On first open isFirst is true, so this starts the basic info request; realtime data
        // waits for a spinner selection.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        // isFirst turns false only after basic info loads, so a failed first load retries basic
        // info, while later retries fetch realtime data.
        if (!viewModel.isFirst) {
            return () -> viewModel.getRefreshRealtimeData();
        }
        return () -> viewModel.getBasicInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        viewModel.lceState.state.observe(this, state -> {
            // While a pull-to-refresh runs, the page's load views are left alone: any state other
            // than 0 stops the refresh indicator and 0 keeps it spinning.
            if (mBinding.smartRefreshLayout.isRefreshing()) {
                if (state != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            } else {
                handleLceState(state);
            }
        });


        viewModel.basicInfoModelLiveData.observe(this, basicInfoModel -> {
            if (basicInfoModel != null) {
                //success
                List<String> spinnerDeviceAddressList = new ArrayList<>();
                // One entry per device, its number followed by "#" (device number 1 shows as
                // "1#"), kept in list order so a spinner position indexes deviceInfoModelList in
                // selectDevice.
                for (VmDeviceInfoModel vmDeviceInfoModel : basicInfoModel.deviceInfoModelList) {
                    spinnerDeviceAddressList.add(vmDeviceInfoModel.deviceNum + "#");
                }

                initSpinner(spinnerDeviceAddressList);
            }
        });

        viewModel.deviceDataModelLiveData.observe(this, model -> {
            if (model != null) {
                mBinding.deviceInfo.tvProductType.setText(model.productType);
                mBinding.deviceInfo.tvDeviceAddress.setText(model.deviceAddress);
                mBinding.deviceInfo.tvDeviceSn.setText(model.deviceSn);
            }
        });

        viewModel.runDataModelLiveData.observe(this, model -> {
            if (model != null) {
                //success
                List<ItemRunData> data = new ArrayList<>();
                // Fifteen rows in fixed order, each a label, the model's raw text and a unit;
                // update date and the DI and DO status rows have no unit.
                data.add(new ItemRunData(getString(R.string.update_date), model.updateDate, ""));
                data.add(new ItemRunData(getString(R.string.run_time), model.runTime, getString(R.string.unit_min)));
                data.add(new ItemRunData(getString(R.string.run_hz), model.runFrq, getString(R.string.unit_hz)));
                data.add(new ItemRunData(getString(R.string.set_frequency), model.setFrq, getString(R.string.unit_hz)));
                data.add(new ItemRunData(getString(R.string.output_current), model.outCurr, getString(R.string.unit_a)));
                data.add(new ItemRunData(getString(R.string.out_voltage), model.outVolt, getString(R.string.unit_v)));
                data.add(new ItemRunData(getString(R.string.bus_voltage), model.pVVolt, getString(R.string.unit_v)));
                data.add(new ItemRunData(getString(R.string.ai1_voltage), model.aI1Volt, getString(R.string.unit_v)));
                data.add(new ItemRunData(getString(R.string.ai2_voltage), model.aI2Volt, getString(R.string.unit_v)));
                data.add(new ItemRunData(getString(R.string.temperature), model.radiatorTemp, getString(R.string.unit_c)));
                data.add(new ItemRunData(getString(R.string.output_power), model.outPower, getString(R.string.unit_kw)));
                data.add(new ItemRunData(getString(R.string.output_turning_cabinet), model.outTorque, getString(R.string.unit_nm)));
                data.add(new ItemRunData(getString(R.string.di_input_status), model.diFlag, ""));
                data.add(new ItemRunData(getString(R.string.do_output_status), model.dOFlag, ""));
                data.add(new ItemRunData(getString(R.string.load_speed_display), model.loadSpeed, getString(R.string.unit_rpm)));

                if (mAdapter != null) {
                    mAdapter.setList(data);
                }
            }
        });
    }

    /**
     * 设置下拉框数据和监听
     *
     * @param deviceAddressList
     */
    private void initSpinner(List<String> deviceAddressList) {
        // Posted so it runs after layout, when getMeasuredWidth gives the spinner's real width for
        // the drop-down rather than 0.
        mBinding.deviceInfo.spinnerDeviceAddress.post(() -> {
            //设置spinner数据和适配器
            ProductTypeSpinnerAdapter mAdapter = new ProductTypeSpinnerAdapter(this, deviceAddressList);
            mBinding.deviceInfo.spinnerDeviceAddress.setDropDownWidth(mBinding.deviceInfo.spinnerDeviceAddress.getMeasuredWidth());
            mBinding.deviceInfo.spinnerDeviceAddress.setAdapter(mAdapter);
            mBinding.deviceInfo.spinnerDeviceAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // 在此处获取选定的设备
                    viewModel.selectDevice(position);

                    // selectDevice must run first, because the realtime request reads the selected
                    // device's address and product type; isFirst is already false here, so this
                    // fetches realtime data.
                    getRetryAction().run();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    @Override
    protected int layoutLoadId() {
        // Returns the run data list's id for the base activity.
        return R.id.rv_data;
    }

    /**
     * One list row: a label, the reading as received, and the unit appended when the reading is
     * not empty.
     */
    private static final class ItemRunData {
        public String tip;
        public String value;
        public String unit;

        public ItemRunData(String tip, String value, String unit) {
            this.tip = tip;
            this.value = value;
            this.unit = unit;
        }
    }

}
