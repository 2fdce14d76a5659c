/*
 * Shows one pump site's home page: status lights, current and target pressure, a diagram of up to
 * six pump rows with frequency and power, and a four-item action grid. Home data comes from
 * PdgSiteHomePresenter into getHomeInfoSuccess. That method stores the bean, fills the views and
 * sizes the diagram. When a device numbered 1 exists, it also asks NetDeviceMainPresenter for the
 * start/stop and reset status that the grid adapter displays. Grid taps and the target-pressure
 * label open dialogs that send a start, stop or reset code, or a parameter value, and each success
 * reloads the page. The fields runStatus, dataBean and deviceSnMain are shared by these paths and
 * gate which actions are allowed.
 */
package com.norverio.pump.ui.pdg.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.model.SiteHomeDataBean;
import com.norverio.pump.model.SiteHomeDeviceBean;
import com.norverio.pump.net.response.GetSaveParaTaskResponse;
import com.norverio.pump.net.response.platform.GetHomeInfoPlatformResponse;
import com.norverio.pump.ui.common.adapter.SiteHomeAdapter;
import com.norverio.pump.ui.common.presenter.NetDeviceMainPresenter;
import com.norverio.pump.ui.common.presenter.NetSaveParaPresenterPresenter;
import com.norverio.pump.ui.common.view.INetDeviceMainView;
import com.norverio.pump.ui.pdg.activity.PdgDeviceRunInfoActivity;
import com.norverio.pump.ui.pdg.presenter.PdgSiteHomePresenter;
import com.norverio.pump.ui.pdg.view.INetSaveParaView;
import com.norverio.pump.ui.pdg.view.ISitePdgHomeView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.DashView;
import com.norverio.pump.widget.GoodAlertDialog;
import com.norverio.pump.widget.GoodEditDialog;
import com.norverio.pump.widget.NoScrollGridView;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import java.util.List;

/**
 * Pdg场站子页Fragment
 */
public class PdgSiteHomeFragment extends LazyFragment implements ISitePdgHomeView, INetDeviceMainView, INetSaveParaView {
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView ivRun;//运行
    private ImageView ivStop;//停机
    private ImageView ivError;//故障
    private ImageView ivOffline;//离线
    private TextView tvCurrentPressureValue;//实时压力数据
    private TextView tvTargetPressureValue;//设定压力数据
    //总压力
    private TextView tvPressureValue;
    private NoScrollGridView gridView;
    private SiteHomeAdapter siteHomeAdapter;
    /**
     * Created on the first getHomeInfo call and reused afterwards; this fragment is passed in as
     * the view that receives the callbacks.
     */
    private PdgSiteHomePresenter siteHomePresenter;
    //开关机、复位
    private NetDeviceMainPresenter netDeviceMainPresenter;
    private RelativeLayout viewSitePdgRunInfoImage;
    /**
     * Containers for the six pump rows. Entry i of the device list is drawn into rl_device(i+1),
     * so the first device in the list fills rl_device1 whatever its device number is.
     */
    private RelativeLayout rl_device1, rl_device2, rl_device3, rl_device4, rl_device5, rl_device6;
    private TextView tvName1, tvValue1, tvControllerHzValue1, tvControllerHzUnit1;
    private TextView tvName2, tvValue2, tvControllerHzValue2, tvControllerHzUnit2;
    private TextView tvName3, tvValue3, tvControllerHzValue3, tvControllerHzUnit3;
    private TextView tvName4, tvValue4, tvControllerHzValue4, tvControllerHzUnit4;
    private TextView tvName5, tvValue5, tvControllerHzValue5, tvControllerHzUnit5;
    private TextView tvName6, tvValue6, tvControllerHzValue6, tvControllerHzUnit6;
    /**
     * The four animated connector lines; they are always switched together, all running or all
     * stopped.
     */
    private DashView dash1, dash2, dash3, dash4;
    /**
     * tvLine2, ivLine1, rlPdgOutlet, rlPressure and dash4 are the diagram parts that
     * changeDeviceNumParam resizes or shifts to fit the number of devices.
     */
    private View tvLine2;
    private RelativeLayout rlPressure;
    private ImageView ivLine1;
    private RelativeLayout rlPdgOutlet;
    private TextView tvTargetPressure;
    private ImageView ivDeviceStatus1, ivDeviceStatus2, ivDeviceStatus3, ivDeviceStatus4, ivDeviceStatus5, ivDeviceStatus6;

    /**
     * Last home data received; null until the first successful load, and getMainDeviceSn returns
     * an empty string while it is null.
     */
    private SiteHomeDataBean dataBean;
    private NetSaveParaPresenterPresenter netSaveParaPresenterPresenter;
    /**
     * Serial of the device numbered 1, cached by getMainDeviceSn. getSwitchParaStatus and
     * setRcSettingDevice read this field rather than looking it up, so it must be refreshed before
     * either is called.
     */
    private String deviceSnMain;
    /**
     * Site id read from the "SITE_UID" fragment argument and sent with every home-info request.
     */
    private String plantUid;
    //系统：1-开机  2-停机  3-报警  4-离线
    private int runStatus;
    /**
     * First value from the switch status response. A value of 1 makes setSysOpenOrClose show the
     * waiting toast instead of opening the dialog.
     */
    private int startOrStopStatus;//开关机
    /**
     * Second value from the switch status response. It keeps its previous value when the response
     * carries only one element.
     */
    private int resetStatus;//复位
    //开关机、复位标识
    private static final String START = "1";
    private static final String STOP = "2";
    private static final String RESET = "3";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be inflated before bindView, because bindView looks up every view from
        // contentView.
        setContentView(R.layout.fragment_site_pdg_home);
        bindView(contentView);
        // A null site id finishes the hosting context, since no home data can be requested without
        // it.
        plantUid = getArguments().getString("SITE_UID");
        if (plantUid == null) {
            mContext.finish();
        }
        AppLog.d("plantUid:" + plantUid);
        // Order matters here. initView needs the row containers bound by bindView, and initData
        // sets isLoad, which lets the later resume and start callbacks reload.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        initDeviceRunView();
        // The adapter draws the four grid items and receives both the run status and the
        // switch/reset status used to render them.
        siteHomeAdapter = new SiteHomeAdapter(mContext);
        gridView.setAdapter(siteHomeAdapter);
        // Grid positions map to actions: 0 only checks for a main device, 1 opens run info, 2
        // resets and 3 toggles start/stop.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    //状态为0或离线时不处理
                    if (runStatus != 0 && runStatus != 4) {
                        deviceSnMain = getMainDeviceSn();
                        if (deviceSnMain == null || deviceSnMain.isEmpty()) {
                            Utils.toast(R.string.not_has_main_pump_or_load_err);
                        }
                    }
                    break;
                case 1:
                    //变频看板（运行参数）
                    if (runStatus == 0 || runStatus == 4) return;
                    deviceSnMain = getMainDeviceSn();
                    if (deviceSnMain == null || deviceSnMain.isEmpty()) {
                        Utils.toast(R.string.not_has_main_pump_or_load_err);
                        return;
                    }
                    // The run-info screen is opened with the site id, not the device serial; the
                    // serial check above only decides whether it may open.
                    PdgDeviceRunInfoActivity.launch(mContext, plantUid);
                    break;
                case 2:
                    //复位
                    if (Utils.demoCheck()) return;
                    if (runStatus == 0 || runStatus == 4) return;
                    deviceSnMain = getMainDeviceSn();
                    if (deviceSnMain == null || deviceSnMain.isEmpty()) {
                        Utils.toast(R.string.not_has_main_pump_or_load_err);
                        return;
                    }
                    // Reset goes through a confirmation dialog. The RESET code is sent only from
                    // its confirm button.
                    setDeviceData(3, R.string.confirm_set_device_reset);
                    break;
                case 3:
                    //开关机
                    if (Utils.demoCheck()) return;
                    setSysOpenOrClose();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Runs the start/stop grid action. It requires a main-device serial and no pending switch
     * (startOrStopStatus != 1), then picks the command from runStatus. For example, runStatus 1
     * asks to stop and sends "2", runStatus 2 asks to start and sends "1", and any other status
     * (alarm 3, offline 4, 0) only shows a toast.
     */
    private void setSysOpenOrClose() {
        deviceSnMain = getMainDeviceSn();
        if (deviceSnMain == null || deviceSnMain.isEmpty()) {
            Utils.toast(R.string.not_has_main_pump_or_load_err);
            return;
        }
        // A switch status of 1 blocks a new command, even when runStatus would otherwise allow
        // one.
        if (startOrStopStatus == 1) {
            Utils.toast(R.string.setting_waitting);
            return;
        }
        if (runStatus == 1) {
            setDeviceData(2, R.string.confirm_set_device_stop);
            return;
        }
        if (runStatus == 2) {
            setDeviceData(1, R.string.confirm_set_device_start);
            return;
        }
        // Reached for every runStatus other than 1 or 2.
        ToastUtils.showShort(R.string.device_status_can_not_set);
    }

    private void initDeviceRunView() {
        // All six rows start hidden. getHomeInfoSuccess makes visible only as many rows as there
        // are devices.
        rl_device1.setVisibility(View.GONE);
        rl_device2.setVisibility(View.GONE);
        rl_device3.setVisibility(View.GONE);
        rl_device4.setVisibility(View.GONE);
        rl_device5.setVisibility(View.GONE);
        rl_device6.setVisibility(View.GONE);
        //设备1
        tvName1 = (TextView) rl_device1.findViewById(R.id.tv_name);
        tvValue1 = (TextView) rl_device1.findViewById(R.id.tv_value);
        ivDeviceStatus1 = (ImageView) rl_device1.findViewById(R.id.iv_device_status);
        tvControllerHzValue1 = rl_device1.findViewById(R.id.tv_controller_hz_value);
        tvControllerHzUnit1 = rl_device1.findViewById(R.id.tv_controller_hz_unit);
        //设备2
        tvName2 = (TextView) rl_device2.findViewById(R.id.tv_name);
        tvValue2 = (TextView) rl_device2.findViewById(R.id.tv_value);
        ivDeviceStatus2 = (ImageView) rl_device2.findViewById(R.id.iv_device_status);
        tvControllerHzValue2 = rl_device2.findViewById(R.id.tv_controller_hz_value);
        tvControllerHzUnit2 = rl_device2.findViewById(R.id.tv_controller_hz_unit);
        //设备3
        tvName3 = (TextView) rl_device3.findViewById(R.id.tv_name);
        tvValue3 = (TextView) rl_device3.findViewById(R.id.tv_value);
        ivDeviceStatus3 = (ImageView) rl_device3.findViewById(R.id.iv_device_status);
        tvControllerHzValue3 = rl_device3.findViewById(R.id.tv_controller_hz_value);
        tvControllerHzUnit3 = rl_device3.findViewById(R.id.tv_controller_hz_unit);
        //设备4
        tvName4 = (TextView) rl_device4.findViewById(R.id.tv_name);
        tvValue4 = (TextView) rl_device4.findViewById(R.id.tv_value);
        ivDeviceStatus4 = (ImageView) rl_device4.findViewById(R.id.iv_device_status);
        tvControllerHzValue4 = rl_device4.findViewById(R.id.tv_controller_hz_value);
        tvControllerHzUnit4 = rl_device4.findViewById(R.id.tv_controller_hz_unit);
        //设备5
        tvName5 = (TextView) rl_device5.findViewById(R.id.tv_name);
        tvValue5 = (TextView) rl_device5.findViewById(R.id.tv_value);
        ivDeviceStatus5 = (ImageView) rl_device5.findViewById(R.id.iv_device_status);
        tvControllerHzValue5 = rl_device5.findViewById(R.id.tv_controller_hz_value);
        tvControllerHzUnit5 = rl_device5.findViewById(R.id.tv_controller_hz_unit);
        //设备6
        tvName6 = (TextView) rl_device6.findViewById(R.id.tv_name);
        tvValue6 = (TextView) rl_device6.findViewById(R.id.tv_value);
        ivDeviceStatus6 = (ImageView) rl_device6.findViewById(R.id.iv_device_status);
        tvControllerHzValue6 = rl_device6.findViewById(R.id.tv_controller_hz_value);
        tvControllerHzUnit6 = rl_device6.findViewById(R.id.tv_controller_hz_unit);

    }

    //type:1-开机，2-停机，3-复位
    private void setDeviceData(final int type, int msgId) {
        new GoodAlertDialog(mContext).builder()
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.tips)
                .setMsg(msgId)
                .setPositiveButton(R.string.confirm, view -> {
                    if (type == 1) {
                        setRcSettingDevice(START);
                    } else if (type == 2) {
                        setRcSettingDevice(STOP);
                    } else if (type == 3) {
                        setRcSettingDevice(RESET);
                    }
                })
                .setNegativeButton(R.string.cancel, view -> {
                })
                .show();
    }

    //获取主机设备sn
    private String getMainDeviceSn() {
        if (dataBean != null) {
            if (dataBean.getDeviceInfoList() != null && !dataBean.getDeviceInfoList().isEmpty()) {
                for (int i = 0; i < dataBean.getDeviceInfoList().size(); i++) {
                    int deviceNo = dataBean.getDeviceInfoList().get(i).getDeviceNo();
                    if (deviceNo == 1) {//主机
                        return deviceSnMain = dataBean.getDeviceInfoList().get(i).getDeviceSn();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Requests home data and sets isLoad, so later resume and start callbacks know a first load
     * has been made.
     */
    private void initData() {
        getHomeInfo();
        isLoad = true;
    }

    /**
     * Stays false until initData first runs from onCreateViewLazy; it keeps the lifecycle
     * callbacks below from loading before the views exist.
     */
    private boolean isLoad;

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (isLoad) {
            initData();
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        if (isLoad) {
            initData();
        }
    }


    private void initListener() {
        // The pull-down spinner is stopped at once. The presenter's start callback shows the load
        // dialog, which covers progress instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getHomeInfo();
        });
        // Tapping the target-pressure label edits the target pressure.
        tvTargetPressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditPressureDialog();
            }
        });
    }

    /**
     * Opens an edit dialog prefilled with the shown target pressure and the bar unit. Saving sends
     * the typed text as parameter "F000" to the main device.
     */
    private void showEditPressureDialog() {
        final GoodEditDialog goodEditDialog = new GoodEditDialog(mContext).builder();
        goodEditDialog.setTitle(R.string.target_pressure)
                .setMsg(tvTargetPressureValue.getText().toString().trim())
                .setMsgUnit(R.string.unit_bar)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.save, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String msg = goodEditDialog.getMsg();
                        // The serial is looked up fresh here. If no device numbered 1 exists, an
                        // empty serial is passed.
                        saveParaTask(getMainDeviceSn(), "F000", msg);
                    }
                }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    //获取场站主页数据
    public void getHomeInfo() {
        if (siteHomePresenter == null) {
            siteHomePresenter = new PdgSiteHomePresenter(this);
        }
        siteHomePresenter.getHomeInfo(plantUid);
    }

    //获取控制开关机和复位状态
    public void getSwitchParaStatus() {
        if (netDeviceMainPresenter == null) {
            netDeviceMainPresenter = new NetDeviceMainPresenter(this);
        }
        netDeviceMainPresenter.getSwitchParaStatus(deviceSnMain);
    }

    //变频设备控制
    public void setRcSettingDevice(String stringCode) {
        if (netDeviceMainPresenter == null) {
            netDeviceMainPresenter = new NetDeviceMainPresenter(this);
        }
        netDeviceMainPresenter.setRcSettingDevice(deviceSnMain, stringCode);
    }

    //下发参数设置
    public void saveParaTask(String deviceSn, String paraCode, String paraValue) {
        if (netSaveParaPresenterPresenter == null) {
            netSaveParaPresenterPresenter = new NetSaveParaPresenterPresenter(this);
        }
        netSaveParaPresenterPresenter.saveParaTask(deviceSn, paraCode, paraValue);
    }

    @Override
    public void getHomeInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void getHomeInfoSuccess(GetHomeInfoPlatformResponse response) {
        hideLoadDialog();
        if (response == null) return;
        dataBean = response.getData();
        // Built even when the pressure string is empty, in which case only the unit is shown.
        tvPressureValue.setText(String.format("%s%s", dataBean.getCurrentPressure(), mContext.getString(R.string.unit_bar)));

        // Both pressure strings must be non-null here, since isEmpty is called on them directly.
        if (dataBean.getCurrentPressure().isEmpty()) {
            tvCurrentPressureValue.setText("");
        } else {
            tvCurrentPressureValue.setText(dataBean.getCurrentPressure());
        }
        if (dataBean.getTargetPressure().isEmpty()) {
            tvTargetPressureValue.setText("");
        } else {
            tvTargetPressureValue.setText(dataBean.getTargetPressure());
        }

        runStatus = dataBean.getRunStatus();
        //系统：1-开机  2-停机  3-报警  4-离线
        switch (runStatus) {
            case 1://运行
                ivRun.setImageResource(R.mipmap.net_run_light);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                break;
            case 2://停机
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_light);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                break;
            case 3://报警
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_light);
                ivOffline.setImageResource(R.mipmap.net_offline_gray);
                break;
            case 4://离线
                ivRun.setImageResource(R.mipmap.net_run_gray);
                ivStop.setImageResource(R.mipmap.net_stop_gray);
                ivError.setImageResource(R.mipmap.net_alarm_gray);
                ivOffline.setImageResource(R.mipmap.net_offline_light);
                break;
            default:
                break;
        }
        // The adapter receives the raw run status so it can render the grid items for it.
        siteHomeAdapter.setHomeData(dataBean.getRunStatus());

        //设备数布置图
        List<SiteHomeDeviceBean> deviceInfoList = dataBean.getDeviceInfoList();
        int deviceNoSize = 0;
        // A null or empty list hides the diagram without removing its space (INVISIBLE, not GONE).
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            deviceNoSize = deviceInfoList.size();
            viewSitePdgRunInfoImage.setVisibility(View.VISIBLE);
            switch (deviceNoSize) {
                case 1:
                    changeDeviceNumParam(215, 27, 87.5F, 10, 304, 279, 78, 2);
                    break;
                case 2:
                    changeDeviceNumParam(215, 27, 150, 10, 304, 279, 140, 2);
                    break;
                case 3:
                    changeDeviceNumParam(215, 27, 212.5F, 10, 304, 279, 202, 2);
                    break;
                case 4:
                    changeDeviceNumParam(277.5F, 27, 275, 10, 366.5F, 341.5F, 265, 2);
                    break;
                case 5:
                    changeDeviceNumParam(340, 27, 337.5F, 10, 429, 404, 328, 2);
                    break;
                case 6:
                    // A list longer than six entries matches no case, so the diagram keeps the
                    // sizes from the previous load.
                    changeDeviceNumParam(377, 27, 402, 10, 467, 449.5F, 392, 2);
                    break;
            }
            //获取每个设备的详细数据
            boolean isControllerRun = false;
            // Every entry is visited, but only indices 0 to 5 have a row, so a seventh entry
            // onward changes nothing except the animation below.
            for (int i = 0; i < deviceNoSize; i++) {
                int deviceNo = deviceInfoList.get(i).getDeviceNo();
                double frequency = deviceInfoList.get(i).getFrequency();
                String powerString = Utils.setRounded(deviceInfoList.get(i).getPower());
                switch (i) {
                    case 0:
                        rl_device1.setVisibility(View.VISIBLE);
                        // A frequency above zero counts as running: on icon and white text. Zero
                        // or below shows the off icon and secondary text color.
                        if (frequency > 0) {
                            ivDeviceStatus1.setImageResource(R.mipmap.ic_pdg_device_status_on);
                            tvControllerHzUnit1.setTextColor(getResources().getColor(R.color.white));
                            tvControllerHzValue1.setTextColor(getResources().getColor(R.color.white));
                            isControllerRun = true;
                        } else {
                            ivDeviceStatus1.setImageResource(R.mipmap.ic_pdg_device_status_off);
                            tvControllerHzUnit1.setTextColor(getResources().getColor(R.color.textColorSecondary));
                            tvControllerHzValue1.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        }
                        // The frequency is rounded with Utils.setRounded and then passed through
                        // Utils.complementedHzNumber before display.
                        tvControllerHzValue1.setText(Utils.complementedHzNumber(Utils.setRounded(frequency)));
                        // The label is the device number plus a main or non-main pump string.
                        // Device number 1 gets the main string; number 3 gets "3 " followed by the
                        // non-main string.
                        tvName1.setText(deviceNo == 1 ? (deviceNo + " " + getString(R.string.num_main_pump)) : (deviceNo + " " + getString(R.string.num_not_main_pump)));
                        // Power is rounded with Utils.setRounded and followed by the kW unit
                        // string.
                        tvValue1.setText(String.format("%s%s", powerString, mContext.getString(R.string.unit_kw)));
                        break;
                    case 1:
                        rl_device2.setVisibility(View.VISIBLE);
                        if (frequency > 0) {
                            ivDeviceStatus2.setImageResource(R.mipmap.ic_pdg_device_status_on);
                            tvControllerHzUnit2.setTextColor(getResources().getColor(R.color.white));
                            tvControllerHzValue2.setTextColor(getResources().getColor(R.color.white));
                            isControllerRun = true;
                        } else {
                            ivDeviceStatus2.setImageResource(R.mipmap.ic_pdg_device_status_off);
                            tvControllerHzUnit2.setTextColor(getResources().getColor(R.color.textColorSecondary));
                            tvControllerHzValue2.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        }
                        tvControllerHzValue2.setText(Utils.complementedHzNumber(Utils.setRounded(frequency)));
                        tvName2.setText(deviceNo == 1 ? (deviceNo + " " + getString(R.string.num_main_pump)) : (deviceNo + " " + getString(R.string.num_not_main_pump)));

                        tvValue2.setText(String.format("%s%s", powerString, mContext.getString(R.string.unit_kw)));
                        break;
                    case 2:
                        rl_device3.setVisibility(View.VISIBLE);
                        if (frequency > 0) {
                            ivDeviceStatus3.setImageResource(R.mipmap.ic_pdg_device_status_on);
                            tvControllerHzUnit3.setTextColor(getResources().getColor(R.color.white));
                            tvControllerHzValue3.setTextColor(getResources().getColor(R.color.white));
                            isControllerRun = true;
                        } else {
                            ivDeviceStatus3.setImageResource(R.mipmap.ic_pdg_device_status_off);
                            tvControllerHzUnit3.setTextColor(getResources().getColor(R.color.textColorSecondary));
                            tvControllerHzValue3.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        }
                        tvControllerHzValue3.setText(Utils.complementedHzNumber(Utils.setRounded(frequency)));
                        tvName3.setText(deviceNo == 1 ? (deviceNo + " " + getString(R.string.num_main_pump)) : (deviceNo + " " + getString(R.string.num_not_main_pump)));

                        tvValue3.setText(String.format("%s%s", powerString, mContext.getString(R.string.unit_kw)));
                        break;
                    case 3:
                        rl_device4.setVisibility(View.VISIBLE);
                        if (frequency > 0) {
                            ivDeviceStatus4.setImageResource(R.mipmap.ic_pdg_device_status_on);
                            tvControllerHzUnit4.setTextColor(getResources().getColor(R.color.white));
                            tvControllerHzValue4.setTextColor(getResources().getColor(R.color.white));
                            isControllerRun = true;
                        } else {
                            ivDeviceStatus4.setImageResource(R.mipmap.ic_pdg_device_status_off);
                            tvControllerHzUnit4.setTextColor(getResources().getColor(R.color.textColorSecondary));
                            tvControllerHzValue4.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        }
                        tvControllerHzValue4.setText(Utils.complementedHzNumber(Utils.setRounded(frequency)));
                        tvName4.setText(deviceNo == 1 ? (deviceNo + " " + getString(R.string.num_main_pump)) : (deviceNo + " " + getString(R.string.num_not_main_pump)));

                        tvValue4.setText(String.format("%s%s", powerString, mContext.getString(R.string.unit_kw)));
                        break;
                    case 4:
                        rl_device5.setVisibility(View.VISIBLE);
                        if (frequency > 0) {
                            ivDeviceStatus5.setImageResource(R.mipmap.ic_pdg_device_status_on);
                            tvControllerHzUnit5.setTextColor(getResources().getColor(R.color.white));
                            tvControllerHzValue5.setTextColor(getResources().getColor(R.color.white));
                            isControllerRun = true;
                        } else {
                            ivDeviceStatus5.setImageResource(R.mipmap.ic_pdg_device_status_off);
                            tvControllerHzUnit5.setTextColor(getResources().getColor(R.color.textColorSecondary));
                            tvControllerHzValue5.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        }
                        tvControllerHzValue5.setText(Utils.complementedHzNumber(Utils.setRounded(frequency)));
                        tvName5.setText(deviceNo == 1 ? (deviceNo + " " + getString(R.string.num_main_pump)) : (deviceNo + " " + getString(R.string.num_not_main_pump)));

                        tvValue5.setText(String.format("%s%s", powerString, mContext.getString(R.string.unit_kw)));
                        break;
                    case 5:
                        rl_device6.setVisibility(View.VISIBLE);
                        if (frequency > 0) {
                            ivDeviceStatus6.setImageResource(R.mipmap.ic_pdg_device_status_on);
                            tvControllerHzUnit6.setTextColor(getResources().getColor(R.color.white));
                            tvControllerHzValue6.setTextColor(getResources().getColor(R.color.white));
                            isControllerRun = true;
                        } else {
                            ivDeviceStatus6.setImageResource(R.mipmap.ic_pdg_device_status_off);
                            tvControllerHzUnit6.setTextColor(getResources().getColor(R.color.textColorSecondary));
                            tvControllerHzValue6.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        }

                        tvControllerHzValue6.setText(Utils.complementedHzNumber(Utils.setRounded(frequency)));
                        tvName6.setText(deviceNo == 1 ? (deviceNo + " " + getString(R.string.num_main_pump)) : (deviceNo + " " + getString(R.string.num_not_main_pump)));

                        tvValue6.setText(String.format("%s%s", powerString, mContext.getString(R.string.unit_kw)));
                        break;
                }
                //有设备在运行时显示流动动画
                if (isControllerRun) {
                    this.setControllerRunR(dash1, dash2, dash3, dash4);
                } else {
                    this.setControllerStop(dash1, dash2, dash3, dash4);
                }
            }
        } else {
            viewSitePdgRunInfoImage.setVisibility(View.INVISIBLE);
        }

        //设备开关机、复位
        String mainDeviceSn = getMainDeviceSn();
        if (mainDeviceSn != null && !mainDeviceSn.isEmpty()) {
            getSwitchParaStatus();
        }
    }

    /**
     * Resizes the diagram for the device count. Widths, heights and start margins are given as
     * float values and converted with ViewUtils.dp2px. Each LayoutParams is read, changed and set
     * back, so its other layout rules are kept.
     */
    private void changeDeviceNumParam(float line1Width, float line1Height, float line22Width, float line22Height, float pdgOutletMarginStart1, float rlPressureMarginStart1, float dash4Width, float dash4Height) {
        RelativeLayout.LayoutParams lL = (RelativeLayout.LayoutParams) ivLine1.getLayoutParams();
        lL.width = ViewUtils.dp2px(line1Width);
        lL.height = ViewUtils.dp2px(line1Height);
        ivLine1.setLayoutParams(lL);

        RelativeLayout.LayoutParams l22 = (RelativeLayout.LayoutParams) tvLine2.getLayoutParams();
        l22.width = ViewUtils.dp2px(line22Width);
        l22.height = ViewUtils.dp2px(line22Height);
        tvLine2.setLayoutParams(l22);

        RelativeLayout.LayoutParams pdgOutletParams = (RelativeLayout.LayoutParams) rlPdgOutlet.getLayoutParams();
        pdgOutletParams.setMarginStart(ViewUtils.dp2px(pdgOutletMarginStart1));
        rlPdgOutlet.setLayoutParams(pdgOutletParams);

        RelativeLayout.LayoutParams pressureParams = (RelativeLayout.LayoutParams) rlPressure.getLayoutParams();
        pressureParams.setMarginStart(ViewUtils.dp2px(rlPressureMarginStart1));
        rlPressure.setLayoutParams(pressureParams);

        RelativeLayout.LayoutParams dash4Params = (RelativeLayout.LayoutParams) dash4.getLayoutParams();
        dash4Params.width = ViewUtils.dp2px(dash4Width);
        dash4Params.height = ViewUtils.dp2px(dash4Height);
        dash4.setLayoutParams(dash4Params);
    }

    //变频正在运行，动画向右/向下
    private void setControllerRunR(DashView... dash) {
        AppLog.d("Home,setControllerRun");
        for (DashView d : dash) {
            d.setLineColor(mContext.getResources().getColor(R.color.blue_FF00C6CD));
            d.setToRightOrDownAnim();
        }
    }

    //变频正在运行，动画向左/向上
    private void setControllerRunL(DashView... dash) {
        AppLog.d("Home,setControllerRun");
        for (DashView d : dash) {
            d.setLineColor(mContext.getResources().getColor(R.color.blue_FF00C6CD));
            d.setToLeftOrUpAnim();
        }
    }


    //变频已停机
    private void setControllerStop(DashView... dash) {
        for (DashView d : dash) {
            d.setLineColor(mContext.getResources().getColor(R.color.gray_FF8C8F9A));
            d.stopAnim();
        }
    }


    @Override
    public void getHomeInfoFailed(String msg) {
        hideLoadDialog();
        noticeFailed(msg);
    }

    @Override
    public void getSwitchParaStatusStart() {
        showLoadDialog();
    }

    @Override
    public void getSwitchParaStatusSuccess(List<Integer> data) {
        hideLoadDialog();
        if (data == null || data.isEmpty()) {
            getSwitchParaStatusFailed("");
            return;
        }
        // The start/stop status comes first, the reset status second when it is sent.
        startOrStopStatus = data.get(0);
        // Only a list with at least two elements updates resetStatus; otherwise the earlier value
        // is passed to the adapter again.
        if (data.size() > 1) {
            resetStatus = data.get(1);
        }
        siteHomeAdapter.setSiteSysStatus(startOrStopStatus, resetStatus);
    }

    @Override
    public void getSwitchParaStatusFailed(String msg) {
        hideLoadDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        }
    }

    @Override
    public void setRcSettingDeviceStart() {
        showLoadDialog();
    }

    @Override
    public void setRcSettingDeviceSuccess() {
        hideLoadDialog();
        initData();
    }

    @Override
    public void setRcSettingDeviceFailed(String msg) {
        hideLoadDialog();
        noticeFailed(msg);
    }

    @Override
    public void setRcSettingDeviceTips(String str) {
        hideLoadDialog();
    }


    @Override
    public void saveParaTaskStart() {
        showLoadDialog();
    }

    @Override
    public void saveParaTaskSuccess(GetSaveParaTaskResponse response) {
        hideLoadDialog();
        ToastUtils.showShort(R.string.set_success);
        getHomeInfo();
    }

    @Override
    public void saveParaTaskFailed(String msg) {
        hideLoadDialog();
        noticeFailed(msg);
    }

    /**
     * Maps a failure message to a toast. Null shows the no-data string, an empty string shows the
     * load-failed string, and any other text is shown as it is.
     */
    private void noticeFailed(String msg) {
        if (msg == null) {
            ToastUtils.showShort(R.string.no_data);
        } else if (msg.isEmpty()) {
            ToastUtils.showShort(R.string.load_failed);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Binds the top-level views from the inflated layout. It must run before initView, since
     * initDeviceRunView looks up children inside the six row containers bound here.
     */
    private void bindView(View view) {
        dash1 = view.findViewById(R.id.dash1);
        dash2 = view.findViewById(R.id.dash2);
        dash3 = view.findViewById(R.id.dash3);
        dash4 = view.findViewById(R.id.dash4);

        ivRun = (ImageView) view.findViewById(R.id.iv_run);
        ivStop = (ImageView) view.findViewById(R.id.iv_stop);
        ivError = (ImageView) view.findViewById(R.id.iv_error);
        ivOffline = (ImageView) view.findViewById(R.id.iv_offline);
        tvTargetPressureValue = (TextView) view.findViewById(R.id.tv_target_pressure_value);
        tvCurrentPressureValue = (TextView) view.findViewById(R.id.tv_current_pressure_value);
        gridView = (NoScrollGridView) view.findViewById(R.id.grid_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        tvPressureValue = (TextView) view.findViewById(R.id.tv_pressure_value);
        rl_device1 = (RelativeLayout) view.findViewById(R.id.rl_device1);
        rl_device2 = (RelativeLayout) view.findViewById(R.id.rl_device2);
        rl_device3 = (RelativeLayout) view.findViewById(R.id.rl_device3);
        rl_device4 = (RelativeLayout) view.findViewById(R.id.rl_device4);
        rl_device5 = (RelativeLayout) view.findViewById(R.id.rl_device5);
        rl_device6 = (RelativeLayout) view.findViewById(R.id.rl_device6);
        viewSitePdgRunInfoImage = (RelativeLayout) view.findViewById(R.id.view_site_pdg_run_info_image);

        // tvLine2 is kept as a plain View; changeDeviceNumParam only needs its layout params.
        tvLine2 = view.findViewById(R.id.tv_line2);
        rlPressure = (RelativeLayout) view.findViewById(R.id.rl_pressure);
        ivLine1 = (ImageView) view.findViewById(R.id.iv_line1);
        rlPdgOutlet = (RelativeLayout) view.findViewById(R.id.rl_pdg_outlet);
        tvTargetPressure = (TextView) view.findViewById(R.id.tv_target_pressure);
    }

}
