/*
 * Shows a list of real-time run values for one pump, picked by its index in the pump list of a
 * view model shared with the host activity. When that shared run data arrives, the pump's
 * identifiers are copied into this fragment's own view model and a fetch is started through the
 * retry action. The fragment view model's device data then becomes a fixed-order list of
 * label/value rows, with two extra power rows for the PDS51 type, or the same labels with empty
 * values when no data came back. Pull-to-refresh starts the same fetch. Loading state goes to the
 * base class's LCE handling only on the first fetch; after that it just ends the refresh
 * animation.
 */
package com.norverio.pump.ui.pds.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentRunDataBinding;
import com.norverio.pump.model.PdsInfoModel;
import com.norverio.pump.ui.common.model.SiteConstants;
import com.norverio.pump.ui.pds.detail.PdsRunDataFragmentViewModel;
import com.norverio.pump.ui.pds.detail.PdsRunDataViewModel;
import com.norverio.pump.utils.Utils;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

/*
* 实时数据
* */
public class PdsRunDataFragment extends BaseViewBindingFragment<FragmentRunDataBinding> {

    public PdsRunDataFragment() {}

    /**
     * The position stored here is read back in initData and later used as an index into the shared
     * pump list.
     */
    public static PdsRunDataFragment getInstance(int position){
        PdsRunDataFragment fragment = new PdsRunDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION,position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scoped to the activity, so fragments created with different positions all observe the same
     * run data.
     */
    private PdsRunDataViewModel runDataViewModel;
    /**
     * Scoped to this fragment; it holds the identifiers of the selected pump and performs the
     * real-time fetch.
     */
    private PdsRunDataFragmentViewModel viewModel;
    /**
     * Index of this fragment's pump in pumpList; stays 0 when no arguments were set.
     */
    private int position;
    private BaseQuickAdapter<ItemRunData, BaseViewHolder> runDataAdapter;

    private static final String KEY_POSITION = "key_position";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            position = arguments.getInt(KEY_POSITION,0);
        }
        runDataViewModel = new ViewModelProvider(requireActivity()).get(PdsRunDataViewModel.class);
        viewModel = new ViewModelProvider(this).get(PdsRunDataFragmentViewModel.class);


    }

    @Override
    protected void initView() {
        super.initView();

        runDataAdapter = new BaseQuickAdapter<ItemRunData, BaseViewHolder>(R.layout.item_run_data, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ItemRunData item) {
                //设置条目背景
                int position = helper.getBindingAdapterPosition();
                // Alternates row shading by adapter position: row 0 gets the tinted color, row 1
                // is white, row 2 tinted, and so on.
                if (position % 2 ==1){
                    helper.itemView.setBackgroundColor(Color.WHITE);
                }else {
                    helper.itemView.setBackgroundColor(Color.parseColor("#51EAF6FC"));
                }
                //数据
                helper.setText(R.id.tv_tip,item.dataTip)
                        .setTextColor(R.id.tv_value,item.textColor)
                        .setText(R.id.tv_value, item.dataValue);
                // setTextSize(float) takes scaled-pixel units, so the row's default of 11 or the
                // status row's 13 is in sp.
                final AppCompatTextView tv = helper.getView(R.id.tv_value);
                tv.setTextSize(item.textSize);
            }
        };
        mBinding.rvRunData.setAdapter(runDataAdapter);
        mBinding.rvRunData.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Row changes never change the RecyclerView's own size, so it can skip re-measuring when
        // the list is replaced.
        mBinding.rvRunData.setHasFixedSize(true);
        mBinding.rvRunData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //横线
                int heightSpace = Utils.dp2px(requireContext(),1);
                outRect.set(0,0,0,heightSpace);
            }
        });
        mBinding.smartLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.getRefreshRealtimeData();
        });
        // Content stays untouchable while a pull refresh is in progress.
        mBinding.smartLayout.setDisableContentWhenRefresh(true);
        mBinding.smartLayout.setRefreshHeader(new MaterialHeader(requireContext()));


    }

    @Override
    protected int layoutLoadId() {
        return R.id.smartLayout;
    }

    @Override
    protected Runnable getRetryAction() {
        // The same fetch serves the base class's retry, pull-to-refresh and the arrival of new
        // shared run data.
        return () -> viewModel.getRefreshRealtimeData();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Before the first data arrives, each state goes to the base class's handler. Afterwards,
        // any non-zero state only stops the pull-refresh spinner, and state 0 leaves it running.
        viewModel.lceState.state.observe(this,state->{
            if (viewModel.isFirstGetData){
                handleLceState(state);
            }else {
                if (state != 0){
                    mBinding.smartLayout.finishRefresh();
                }
            }
        });
        runDataViewModel.runDataModelLiveData.observe(this,pdsRunDataModel -> {
            if (pdsRunDataModel != null){
                if (pdsRunDataModel.pumpList != null) {
                    // position must be a valid index into pumpList.
                    final PdsInfoModel deviceInfoModel = pdsRunDataModel.pumpList.get(position);
                    //更新数据
                    viewModel.imei = pdsRunDataModel.imei;
                    viewModel.deviceSn = deviceInfoModel.deviceSn;
                    viewModel.deviceNo = deviceInfoModel.deviceNo;
                    viewModel.deviceType = deviceInfoModel.deviceModel;
                    // Fetches at once with the identifiers just set, so each change in the shared
                    // run data reloads this pump's values.
                    getRetryAction().run();
                }
            }
        });
        viewModel.deviceDataModelLiveData.observe(this,model ->{
            // Both branches add the rows in the same order, so a placeholder row and a filled row
            // share the same position and shading.
            List<ItemRunData> dataList = new ArrayList<>();
            // Placeholders use the two-argument constructor, so an empty value gets the dimmed
            // text color. That gives 10 rows, or 12 for PDS51.
            if (model == null) {
                dataList.add(new ItemRunData(getString(R.string.work_status),""));
                dataList.add(new ItemRunData(getString(R.string.run_hz),""));
                dataList.add(new ItemRunData(getString(R.string.out_current),""));
                dataList.add(new ItemRunData(getString(R.string.run_time),""));
                dataList.add(new ItemRunData(getString(R.string.bus_voltage),""));
                dataList.add(new ItemRunData(getString(R.string.out_voltage),""));
                dataList.add(new ItemRunData(getString(R.string.error_code_none),""));
                // The literal is the receiver, so a null deviceType just adds no extra rows.
                if ("PDS51".equalsIgnoreCase(viewModel.deviceType)) {
                    // PDS51 ，比 pds01多了两项 直流功率，交流功率
                    dataList.add(new ItemRunData(getString(R.string.dc_power),""));
                    dataList.add(new ItemRunData(getString(R.string.ac_power),""));
                }
                dataList.add(new ItemRunData(getString(R.string.chart_power),""));
                dataList.add(new ItemRunData(getString(R.string.flow),""));
                dataList.add(new ItemRunData(getString(R.string.chart_produt_power),""));

            }else {
                //工作状态
                dataList.add(new ItemRunData(getString(R.string.work_status),SiteConstants.getSiteStatusText(requireContext(),model.invStatus),SiteConstants.getSiteStatusTextColor(model.invStatus),13));
                //运行频率
                dataList.add(new ItemRunData(getString(R.string.run_hz),model.runFrq));
                //输出电流
                dataList.add(new ItemRunData(getString(R.string.out_current),model.outCurr));
                //运行时间
                dataList.add(new ItemRunData(getString(R.string.run_time),model.time));
                //母线电压
                dataList.add(new ItemRunData(getString(R.string.bus_voltage),model.busVolt));
                //输出电压
                dataList.add(new ItemRunData(getString(R.string.out_voltage),model.outVolt));
                //异常代码
                dataList.add(new ItemRunData(getString(R.string.error_code_none),model.errorNum));
                if ("PDS51".equalsIgnoreCase(viewModel.deviceType)) {
                    // PDS51 ，比 pds01多了两项 直流功率，交流功率
                    dataList.add(new ItemRunData(getString(R.string.dc_power),model.pvPower));
                    dataList.add(new ItemRunData(getString(R.string.ac_power),model.acPower));
                }
                //输出功率
                dataList.add(new ItemRunData(getString(R.string.chart_power),model.outPower));
                //流量
                dataList.add(new ItemRunData(getString(R.string.flow),model.invFlow));
                //总发电量
                dataList.add(new ItemRunData(getString(R.string.chart_produt_power),model.invEnergy));
            }
            // Replaces the whole adapter list on every update rather than merging it.
            runDataAdapter.setList(dataList);
        });

    }

    /**
     * One label/value row together with the text color and size used for its value.
     */
    private static final  class ItemRunData{
        public ItemRunData(String tip,String value){
            this.dataTip = tip;
            this.dataValue = value;
            // An empty string selects the same color with a partial alpha, so placeholder rows
            // look dimmer. A null value is not equal to "" and gets the full color.
            this.textColor = Color.parseColor("".equals(value)? "#99172331":"#172331");
        }

        /**
         * The caller sets color and size directly; textSize would otherwise stay 11.
         */
        public ItemRunData(String tip,String value,int textColor,int textSize){
            this.dataTip = tip;
            this.dataValue = value;
            this.textColor = textColor;
            this.textSize = textSize;
        }
        String dataTip;
        String dataValue;
        int textColor;
        int textSize=11;
    }

}
