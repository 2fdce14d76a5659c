/*
 * A popup window collects filters for a site list: one running status out of four, a site name, an
 * SN code that can be typed or scanned, and at most one city label. Tapping a status button
 * toggles that status and clears the other three through checkAndSetStatus, which keeps the
 * boolean flags, runningState and the button styling in step. The city selection is tracked by the
 * label listener in cityCode and cityPosition, and the labels come from the list given to
 * setCityList. Confirm and Reset both hand the current values to the registered
 * OnDataCallBackListener, but only Confirm then closes the popup.
 */
package com.norverio.pump.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.model.CityBean;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.utils.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选pds界面
 */

public class PopPdsSiteChooseViewOld extends PopupWindow implements View.OnClickListener {

    /**
     * Host activity. setBgColor dims its window, and the class uses its layout inflater, resources
     * and startActivityForResult throughout.
     */
    private Activity mContext;
    /**
     * Set only by setBgColor. dismiss checks it for null, so the alpha is restored only when
     * dimming was applied.
     */
    private Window mWindow;
    private TextView bntNormalStatus;
    private TextView bntAlarmRun;
    private TextView bntOffline;
    private TextView bntNoMonitoring;
    private EditText etSiteName;
    private EditText etSnCode;
    private ImageView ivScan;
    private LabelsView labelsPlantCity;
    private LinearLayout llPlantAllCity;
    private Button bntReset;
    private Button bntConfirm;
    private TextView tvDeviceType; //设备类型

    private ImageView iv_normal;
    private ImageView iv_alarm;
    private ImageView iv_offline;
    private ImageView iv_no_monitoring;

    /**
     * At most one of these four flags is true at a time, because checkAndSetStatus toggles the
     * chosen one and forces the other three to false.
     */
    private boolean isNormal;
    private boolean isAlarm;
    private boolean isOffLine;
    private boolean isNoMonitoring;

    /**
     * Empty means no status filter. Otherwise it holds "1" to "4", matching the status codes
     * listed on checkAndSetStatus, and this is the value passed to the callback.
     */
    private String runningState = ""; //运行状态
    /**
     * Holds the same items, in the same order, as the labels shown, so a label position from the
     * select listener indexes straight into it.
     */
    private List<CityBean> cityBeanList = new ArrayList<>();
    /**
     * Code of the selected city, or empty when none is selected. It is sent as the last callback
     * argument.
     */
    private String cityCode = "";
    /**
     * -1 after the listener reports a deselect; otherwise the index of the selected label in
     * cityBeanList.
     */
    private int cityPosition;

    public PopPdsSiteChooseViewOld(Activity ctx) {
        mContext = ctx;
        // Inflated without a parent; the popup's own width and height are set explicitly below.
        View popView = mContext.getLayoutInflater().inflate(R.layout.view_pop_pds_platform_site, null);

        bntNormalStatus = (TextView) popView.findViewById(R.id.bnt_normal_status);
        bntAlarmRun = (TextView) popView.findViewById(R.id.bnt_alarm_run);
        bntOffline = (TextView) popView.findViewById(R.id.bnt_offline);
        bntNoMonitoring = (TextView) popView.findViewById(R.id.bnt_no_monitoring);
        etSiteName = (EditText) popView.findViewById(R.id.et_site_name);
        etSnCode = (EditText) popView.findViewById(R.id.et_sn_code);
        ivScan = (ImageView) popView.findViewById(R.id.iv_scan);
        labelsPlantCity = (LabelsView) popView.findViewById(R.id.labels_plant_city);
        llPlantAllCity = (LinearLayout) popView.findViewById(R.id.ll_plant_all_city);
        bntReset = (Button) popView.findViewById(R.id.bnt_reset);
        bntConfirm = (Button) popView.findViewById(R.id.bnt_confirm);
        tvDeviceType = (TextView) popView.findViewById(R.id.tv_device_type);

        iv_normal = (ImageView) popView.findViewById(R.id.iv_normal);
        iv_alarm = (ImageView) popView.findViewById(R.id.iv_alarm);
        iv_offline = (ImageView) popView.findViewById(R.id.iv_offline);
        iv_no_monitoring = (ImageView) popView.findViewById(R.id.iv_no_monitoring);

        // Listeners are attached before the content is set, and every click routes to onClick in
        // this class.
        initListener();

        setContentView(popView);
        // 设置宽度
        setWidth(ViewUtils.getDeviceScreenWidth());
        // 设置高度
        int windowHeight = ViewUtils.getDeviceScreenHeight();
        // The popup spans the full screen width and 60% of its height; for example, a 2000 px tall
        // screen gives 1200 px.
        setHeight((int) (windowHeight * 0.6));
        // 设置pop可获取焦点
        setFocusable(true);
        // Focusable lets the EditTexts take keyboard input. With outside touch enabled, a tap
        // outside closes the popup through dismiss, which also restores the window alpha.
        setOutsideTouchable(true);
    }

    /**
     * 设置pop阴影效果
     *
     * @param alpha
     * @return
     */
    public PopPdsSiteChooseViewOld setBgColor(float alpha) {
        // The window is stored so dismiss can undo the change. The method returns this so it can
        // be chained.
        mWindow = mContext.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // Alpha applies to the whole activity window: 1 is opaque and smaller values fade it, so
        // 0.5 is half transparent.
        params.alpha = alpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(params);
        return this;
    }

    @Override
    public void dismiss() {
        // 恢复参数
        if (mWindow != null) {
            // Only the alpha is reset, back to 1, before super.dismiss removes the popup itself.
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        }
        super.dismiss();
    }

    /**
     * 设置监听
     */
    private void initListener() {
        bntNormalStatus.setOnClickListener(this);
        bntAlarmRun.setOnClickListener(this);
        bntOffline.setOnClickListener(this);
        bntConfirm.setOnClickListener(this);
        bntNoMonitoring.setOnClickListener(this);
        bntReset.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvDeviceType.setOnClickListener(this);
        // The listener fires for both selection and deselection. Position indexes cityBeanList, so
        // the list must match the labels set in setCityList.
        labelsPlantCity.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // data is cast to CityBean, so labels must only be built from CityBean lists, as
                // setCityList does.
                AppLog.d("isSelect:" + isSelect + ",getCode:" + ((CityBean) data).getCode() + ",position:" + position);
                if (isSelect) {
                    cityCode = cityBeanList.get(position).getCode();
                    cityPosition = position;
                } else {
                    // Deselecting clears both fields, so a later Confirm sends an empty city code.
                    cityCode = "";
                    cityPosition = -1;
                }
            }
        });
    }

    @Override
    public void setWindowLayoutType(int layoutType) {
        super.setWindowLayoutType(layoutType);
    }

    @Override
    public void onClick(View v) {
        // The four status buttons map to types 1 to 4 of checkAndSetStatus, and scan, reset and
        // confirm are handled here. tvDeviceType also routes here, but it has no case, so it falls
        // to default and does nothing.
        switch (v.getId()) {
            case R.id.bnt_normal_status:
                checkAndSetStatus(1);
                break;
            case R.id.bnt_alarm_run:
                checkAndSetStatus(2);
                break;
            case R.id.bnt_offline:
                checkAndSetStatus(3);
                break;
            case R.id.bnt_no_monitoring:
                checkAndSetStatus(4);
                break;
            //扫描
            case R.id.iv_scan:
                // The scanner starts only once camera permission is granted. Its result goes to
                // the host activity with request code 1, not to this popup, and setSn is how a
                // scanned value reaches the SN field.
                PermissionUtil.checkCameraPermission(mContext, () -> {
                    Intent startPlayBackIntent = new Intent(mContext, CaptureActivity.class);
                    mContext.startActivityForResult(startPlayBackIntent, 1);
                });
                break;
            case R.id.bnt_reset:
                // Type 0 takes the default branch, which clears all status flags and styles
                // without toggling.
                checkAndSetStatus(0);
                etSiteName.setText("");
                etSnCode.setText("");
                cityCode = "";
                // Clears the label selection so the labels match the emptied cityCode.
                labelsPlantCity.clearAllSelect();

                // After a reset the callback receives empty strings for all four values, and the
                // popup stays open.
                if (onDataCallBackListener != null) {
                    onDataCallBackListener.dataCallBack(runningState, etSiteName.getText().toString().trim(),etSnCode.getText().toString().trim(),cityCode);
                }
                break;
            case R.id.bnt_confirm:
                // Both text fields are trimmed before being passed. The callback runs before
                // dismiss, so it still sees this popup's state.
                if (onDataCallBackListener != null) {
                    onDataCallBackListener.dataCallBack(runningState, etSiteName.getText().toString().trim(),etSnCode.getText().toString().trim(),cityCode);
                }

                // Goes through the overridden dismiss, which restores the host window alpha.
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 切换运行状态筛选
     *
     * @param type 0重置 1正常 2报警 3离线 4 未监测
     */
    private void checkAndSetStatus(int type) {
        // Each status case toggles its own flag, sets the other three false, then restyles all
        // four buttons and check icons so only the active one is highlighted. For example, tapping
        // Normal once gives runningState "1". Tapping Alarm next gives "2" with Normal greyed out.
        // Tapping Alarm again gives "" with nothing selected.
        switch (type) {
            case 1:
                isNormal = !isNormal;
                isAlarm = false;
                isOffLine = false;
                isNoMonitoring = false;

                if (isNormal) {
                    runningState = "1";
                    iv_normal.setVisibility(View.VISIBLE);
                    bntNormalStatus.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    bntNormalStatus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    runningState = "";
                    iv_normal.setVisibility(View.GONE);
                    bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    bntNormalStatus.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }
                iv_alarm.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);
                iv_no_monitoring.setVisibility(View.GONE);

                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntAlarmRun.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntOffline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntNoMonitoring.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNoMonitoring.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                break;
            case 2:
                isAlarm = !isAlarm;
                isNormal = false;
                isOffLine = false;
                isNoMonitoring = false;

                if (isAlarm) {
                    runningState = "2";
                    iv_alarm.setVisibility(View.VISIBLE);
                    bntAlarmRun.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    bntAlarmRun.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    runningState = "";
                    iv_alarm.setVisibility(View.GONE);
                    bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    bntAlarmRun.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }
                iv_normal.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);
                iv_no_monitoring.setVisibility(View.GONE);

                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNormalStatus.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntOffline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntNoMonitoring.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNoMonitoring.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));

                break;
            case 3:
                isOffLine = !isOffLine;
                isAlarm = false;
                isNormal = false;
                isNoMonitoring = false;

                if (isOffLine) {
                    runningState = "3";
                    iv_offline.setVisibility(View.VISIBLE);
                    bntOffline.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    bntOffline.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    runningState = "";
                    iv_offline.setVisibility(View.GONE);
                    bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    bntOffline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }
                iv_normal.setVisibility(View.GONE);
                iv_alarm.setVisibility(View.GONE);
                iv_no_monitoring.setVisibility(View.GONE);

                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNormalStatus.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntAlarmRun.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntNoMonitoring.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNoMonitoring.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                break;
            case 4:
                isOffLine = false;
                isAlarm = false;
                isNormal = false;

                isNoMonitoring = !isNoMonitoring;

                if (isNoMonitoring) {
                    runningState = "4";
                    iv_no_monitoring.setVisibility(View.VISIBLE);
                    bntNoMonitoring.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    bntNoMonitoring.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    runningState = "";
                    iv_no_monitoring.setVisibility(View.GONE);
                    bntNoMonitoring.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    bntNoMonitoring.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }
                iv_normal.setVisibility(View.GONE);
                iv_alarm.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);
                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNormalStatus.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntAlarmRun.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntOffline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                break;
            // Reached for type 0 and any value outside 1 to 4. It resets every flag, style and
            // icon and empties runningState.
            default:
                runningState = "";

                isNormal = false;
                isAlarm = false;
                isOffLine = false;
                isNoMonitoring = false;

                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNormalStatus.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));

                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntAlarmRun.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));

                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntOffline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));

                bntNoMonitoring.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                bntNoMonitoring.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));

                iv_normal.setVisibility(View.GONE);
                iv_alarm.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);
                iv_no_monitoring.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置SN
     *
     * @param sn
     */
    public void setSn(String sn) {
        // Only fills the field; the value is sent with the next Confirm.
        AppLog.d("扫描SN：" + sn);
        etSnCode.setText(sn);
    }

    /**
     * 设置城市列表
     *
     * @param list
     */
    public void setCityList(List<CityBean> list,String selectCityCode) {
        // A null or empty list leaves the previous labels and selection untouched.
        if (list != null && list.size() > 0) {
            cityBeanList.clear();
            cityBeanList.addAll(list);

            // Labels are built from cityBeanList itself, which keeps label positions aligned with
            // list indices for the select listener.
            labelsPlantCity.setLabels(cityBeanList, new LabelsView.LabelTextProvider<CityBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CityBean bean) {
                    return bean.getName();
                }
            });

            AppLog.d("cityCode:" + cityCode + " ,cityPosition:" + cityPosition);

            // With no selectCityCode, no label is preselected; setLabels reported the dropped
            // one, which emptied cityCode.
            if (!TextUtils.isEmpty(selectCityCode)) {
                // The loop does not stop at the first match, so if codes repeat, the last matching
                // city ends up selected. A code that matches nothing leaves no preselection.
                for (int i = 0; i < cityBeanList.size(); i++) {
                    AppLog.d("selectCityCode:" + selectCityCode + ",cityBeanList.get(i).getCode():" + cityBeanList.get(i).getCode());
                    if (selectCityCode.equals(cityBeanList.get(i).getCode())) {
                        AppLog.d("选中位置:" + i);
                        cityPosition = i;
                        cityCode = cityBeanList.get(i).getCode();
                        labelsPlantCity.setSelects(new int[]{cityPosition});
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener. With none set, Confirm and Reset report nothing outside the
     * popup, though Confirm still dismisses it.
     */
    public void setOnDataCallBackListener(OnDataCallBackListener onDataCallBackListener) {
        this.onDataCallBackListener = onDataCallBackListener;
    }

    private OnDataCallBackListener onDataCallBackListener;

    public interface OnDataCallBackListener {
        /**
         * The arguments are runningState ("" or "1" to "4"), the trimmed site name, the trimmed
         * SN, and the city code ("" when none is selected).
         */
        void dataCallBack(String runningState,String siteName, String snCode, String cityCode);
    }
}
