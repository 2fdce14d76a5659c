/*
 * A full-width popup, 70% of the screen high, collects site filter choices: one of four running
 * states, a site name, an SN code, a DTU IMEI code, one device model and one city label. Taps all
 * go through onClick, which updates the shared fields runningState, equipment_model and cityCode,
 * while the three text fields are read only when results are sent. Reset and confirm both hand all
 * six values, as strings with empty meaning nothing chosen, to the OnDataCallBackListener; confirm
 * also dismisses. setCityList must run before the city labels exist, and setBgColor dims the host
 * window, which dismiss then restores.
 */
package com.norverio.pump.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.model.CityBean;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.utils.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class PopPdgSiteChooseView extends PopupWindow implements View.OnClickListener {
    /**
     * Host activity, used for resources, for dimming its window and for launching the scan screen
     * with startActivityForResult.
     */
    private Activity mContext;
    /**
     * Stays null until setBgColor runs, so dismiss only restores alpha on a window that was
     * actually dimmed.
     */
    private Window mWindow;
    private RelativeLayout bntNormalStatus, bntAlarmRun, bntStop, bntOffline;
    private Button bntReset, bntConfirm;
    private EditText etSiteName, etSnCode, et_dtu_imei_code;
    private ImageView ivScan, iv_dtu_imei_scan;
    private LabelsView labelsPlantCity;
    private LinearLayout llPlantAllCity;
    private ImageView iv_normal, iv_alarm, iv_stop, iv_offline;
    private TextView tv_pdg10, tv_pdh30, tv_normal, tv_alarm, tv_stop, tv_offline;
    private OnDataCallBackListener onDataCallBackListener;
    /**
     * "" when no state is chosen, otherwise "1" normal, "3" alarm, "2" stop or "4" offline, as set
     * in checkAndSetStatus.
     */
    private String runningState = "";
    /**
     * At most one of these is true at a time: every branch of checkAndSetStatus clears the other
     * three.
     */
    private boolean isNormal, isAlarm, isStop, isOffLine;
    /**
     * Starts at 0, becomes -1 after a label is deselected and the label index after a selection.
     */
    private int cityPosition;
    /**
     * Filled in the same order as the labels, so a label position from the select listener indexes
     * this list directly.
     */
    private List<CityBean> cityBeanList = new ArrayList<>();
    /**
     * Code of the selected city, or "" when none is selected.
     */
    private String cityCode = "";
    /**
     * Holds the trimmed text of the tapped model label, or "" after reset.
     */
    private String equipment_model = "";

    /**
     * Inflates the layout, binds every view, wires click handling, then sizes the popup to the
     * full screen width and 70% of its height, e.g. a 2000 px tall screen gives 1400 px.
     */
    public PopPdgSiteChooseView(Activity context) {
        mContext = context;
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.view_pop_pdg_platform_site, null);
        bntNormalStatus = view.findViewById(R.id.bnt_normal_status);
        bntAlarmRun = view.findViewById(R.id.bnt_alarm_run);
        bntStop = view.findViewById(R.id.bnt_stop);
        bntOffline = view.findViewById(R.id.bnt_offline);
        etSiteName = view.findViewById(R.id.et_site_name);
        etSnCode = view.findViewById(R.id.et_sn_code);
        ivScan = view.findViewById(R.id.iv_scan);
        labelsPlantCity = view.findViewById(R.id.labels_plant_city);
        llPlantAllCity = view.findViewById(R.id.ll_plant_all_city);
        bntReset = view.findViewById(R.id.bnt_reset);
        bntConfirm = view.findViewById(R.id.bnt_confirm);
        iv_normal = view.findViewById(R.id.iv_normal);
        iv_alarm = view.findViewById(R.id.iv_alarm);
        iv_stop = view.findViewById(R.id.iv_stop);
        iv_offline = view.findViewById(R.id.iv_offline);
        tv_pdg10 = view.findViewById(R.id.tv_pdg10);
        tv_pdh30 = view.findViewById(R.id.tv_pdh30);
        tv_normal = view.findViewById(R.id.tv_normal);
        tv_alarm = view.findViewById(R.id.tv_alarm);
        tv_stop = view.findViewById(R.id.tv_stop);
        tv_offline = view.findViewById(R.id.tv_offline);
        et_dtu_imei_code = view.findViewById(R.id.et_dtu_imei_code);
        iv_dtu_imei_scan = view.findViewById(R.id.iv_dtu_imei_scan);

        initListener();
        setContentView(view);

        setWidth(ViewUtils.getDeviceScreenWidth());

        setHeight((int) (ViewUtils.getDeviceScreenHeight() * 0.7));
        // Focus lets the EditTexts take keyboard input, and together with outside touch a tap
        // outside the popup closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Lowers the host window alpha, e.g. 0.5f for half opacity, and returns this so it can be
     * chained before showing the popup.
     */
    public PopPdgSiteChooseView setBgColor(float alpha) {
        mWindow = mContext.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = alpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(params);
        return this;
    }

    @Override
    public void dismiss() {
        // Every close path that calls dismiss puts alpha back to 1.0, so the host never stays
        // dimmed after the popup goes away.
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1.0f;
            mWindow.setAttributes(params);
        }
        super.dismiss();
    }

    private void initListener() {
        bntNormalStatus.setOnClickListener(this);
        bntAlarmRun.setOnClickListener(this);
        bntStop.setOnClickListener(this);
        bntOffline.setOnClickListener(this);
        bntConfirm.setOnClickListener(this);
        bntReset.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tv_pdg10.setOnClickListener(this);
        tv_pdh30.setOnClickListener(this);
        iv_dtu_imei_scan.setOnClickListener(this);

        // Keeps cityCode and cityPosition in step with the label selection: a selection stores the
        // chosen city, a deselection clears both to "" and -1.
        labelsPlantCity.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            AppLog.d("isSelect:" + isSelect + ",getCode:" + ((CityBean) data).getCode() + ",position:" + position);
            if (isSelect) {
                // Reads the code from cityBeanList by position rather than from data, relying on
                // the shared order of list and labels.
                cityCode = cityBeanList.get(position).getCode();
                cityPosition = position;
            } else {
                cityCode = "";
                cityPosition = -1;
            }
        });
    }

    @Override
    public void setWindowLayoutType(int layoutType) {
        super.setWindowLayoutType(layoutType);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The four status buttons pass 1 to 4 to checkAndSetStatus; tapping a selected one again
        // clears it.
        switch (v.getId()) {
            case R.id.bnt_normal_status:
                checkAndSetStatus(1);
                break;
            case R.id.bnt_alarm_run:
                checkAndSetStatus(2);
                break;
            case R.id.bnt_stop:
                checkAndSetStatus(3);
                break;
            case R.id.bnt_offline:
                checkAndSetStatus(4);
                break;
            case R.id.iv_scan:
                // Opens the scanner only once camera permission is granted; request code 1 marks
                // an SN scan, and the result goes to the host activity, not to this popup, with
                // setSn as the way back in.
                PermissionUtil.checkCameraPermission(mContext, () -> {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    mContext.startActivityForResult(intent, 1);
                });

                break;
            case R.id.iv_dtu_imei_scan:
                // Same as the SN scan but with request code 2 for the DTU IMEI, which setImei
                // fills in.
                PermissionUtil.checkCameraPermission(mContext, () -> {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    mContext.startActivityForResult(intent, 2);
                });

                break;
            case R.id.bnt_reset:
                // Type 0 reaches the default branch, clearing all four status flags and their
                // highlights.
                checkAndSetStatus(0);
                etSiteName.setText("");
                etSnCode.setText("");
                et_dtu_imei_code.setText("");
                cityCode = "";
                equipment_model = "";
                // An empty model and gray styling on both model labels undo any model choice.
                selectDeviceType("", mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.textColorSecondary), R.drawable.shape_bg_bnt_gray, R.drawable.shape_bg_bnt_gray, R.drawable.shape_bg_bnt_gray);
                labelsPlantCity.clearAllSelect();
                if (onDataCallBackListener != null) {
                    // Reports the now empty values right away so the caller can refresh, while the
                    // popup stays open.
                    onDataCallBackListener.dataCallBack(runningState, etSiteName.getText().toString().trim(), etSnCode.getText().toString().trim(), cityCode, equipment_model, et_dtu_imei_code.getText().toString().trim());
                }
                break;
            case R.id.bnt_confirm:
                if (onDataCallBackListener != null) {
                    // Sends the current choices, reading and trimming the text fields only at this
                    // moment, then closes the popup.
                    onDataCallBackListener.dataCallBack(runningState, etSiteName.getText().toString().trim(), etSnCode.getText().toString().trim(), cityCode, equipment_model, et_dtu_imei_code.getText().toString().trim());
                }
                dismiss();
                break;

            case R.id.tv_pdg10:
                // The model value is the label's own trimmed text; unlike the status buttons,
                // tapping the chosen model again keeps it selected.
                selectDeviceType(tv_pdg10.getText().toString().trim(), mContext.getResources().getColor(R.color.colorAccent), mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.textColorSecondary), R.drawable.bg_bnt_blue_selected, R.drawable.shape_bg_bnt_gray, R.drawable.shape_bg_bnt_gray);
                break;
            case R.id.tv_pdh30:
                selectDeviceType(tv_pdh30.getText().toString().trim(), mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.colorAccent), mContext.getResources().getColor(R.color.textColorSecondary), R.drawable.shape_bg_bnt_gray, R.drawable.bg_bnt_blue_selected, R.drawable.shape_bg_bnt_gray);
                break;
        }
    }

    /**
     * Stores the given model text, applies the first color and background to tv_pdg10 and the
     * second pair to tv_pdh30, so the caller decides which one is highlighted.
     */
    private void selectDeviceType(String pdg10, int textColorSecondary, int textColorSecondary2, int textColorSecondary3, int shapeBgBntGray, int shapeBgBntGray2, int shapeBgBntGray3) {
        equipment_model = pdg10;
        tv_pdg10.setTextColor(textColorSecondary);
        tv_pdh30.setTextColor(textColorSecondary2);
        tv_pdg10.setBackgroundResource(shapeBgBntGray);
        tv_pdh30.setBackgroundResource(shapeBgBntGray2);
    }

    /**
     * @param type 0:重置置空且刷新，其他正常选择
     */
    private void checkAndSetStatus(int type) {
        // Works as a radio group that can be emptied: the tapped flag flips, the other three are
        // cleared, and all views are restyled so only the chosen one shows its check icon and
        // accent color. Example: normal, then alarm, gives "1" then "3"; alarm again gives "".
        switch (type) {
            case 1:
                isNormal = !isNormal;
                isAlarm = false;
                isOffLine = false;
                isStop = false;
                if (isNormal) {
                    runningState = "1";

                    iv_normal.setVisibility(View.VISIBLE);
                    bntNormalStatus.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    tv_normal.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

                } else {
                    runningState = "";
                    iv_normal.setVisibility(View.GONE);
                    bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    tv_normal.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }

                iv_alarm.setVisibility(View.GONE);
                iv_stop.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);

                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_alarm.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntStop.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_stop.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_offline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));


                break;
            case 2:
                isAlarm = !isAlarm;
                isNormal = false;
                isOffLine = false;
                isStop = false;
                if (isAlarm) {
                    // Alarm maps to "3" and stop to "2", so the codes do not follow the button
                    // order.
                    runningState = "3";
                    iv_alarm.setVisibility(View.VISIBLE);
                    bntAlarmRun.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    tv_alarm.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    runningState = "";
                    iv_alarm.setVisibility(View.GONE);
                    bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    tv_alarm.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }

                iv_normal.setVisibility(View.GONE);
                iv_stop.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);

                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_normal.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_offline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntStop.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_stop.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                break;
            case 3:
                isStop = !isStop;
                isOffLine = false;
                isAlarm = false;
                isNormal = false;
                if (isStop) {
                    runningState = "2";
                    iv_stop.setVisibility(View.VISIBLE);
                    bntStop.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    tv_stop.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    runningState = "";
                    iv_stop.setVisibility(View.GONE);
                    bntStop.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    tv_stop.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }

                iv_normal.setVisibility(View.GONE);
                iv_alarm.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);

                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_normal.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_alarm.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_offline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                break;
            case 4:
                isOffLine = !isOffLine;
                isAlarm = false;
                isNormal = false;
                isStop = false;
                if (isOffLine) {
                    runningState = "4";
                    iv_offline.setVisibility(View.VISIBLE);
                    bntOffline.setBackgroundResource(R.drawable.bg_bnt_blue_selected);
                    tv_offline.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    runningState = "";
                    iv_offline.setVisibility(View.GONE);
                    bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                    tv_offline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                }

                iv_normal.setVisibility(View.GONE);
                iv_alarm.setVisibility(View.GONE);
                iv_stop.setVisibility(View.GONE);

                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_normal.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_alarm.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntStop.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_stop.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                break;
            default:
                // Any type other than 1 to 4, such as the 0 sent by reset, clears every state and
                // hides all check icons.
                runningState = "";
                isNormal = false;
                isAlarm = false;
                isStop = false;
                isOffLine = false;
                bntNormalStatus.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_normal.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntAlarmRun.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_alarm.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntOffline.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_offline.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                bntStop.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
                tv_stop.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
                iv_normal.setVisibility(View.GONE);
                iv_alarm.setVisibility(View.GONE);
                iv_offline.setVisibility(View.GONE);
                iv_stop.setVisibility(View.GONE);
                break;
        }

    }

    //监听反馈数据
    public interface OnDataCallBackListener {
        /**
         * Arguments arrive in this order: running state code, site name, SN, city code, model,
         * IMEI; each is "" when nothing was entered or chosen.
         */
        void dataCallBack(String statusCode, String etSiteName, String etSnCode, String cityCode, String equipment_model, String imeiCode

        );
    }

    /**
     * Puts a scanned SN into its field; nothing is reported until reset or confirm.
     */
    public void setSn(String sn) {
        AppLog.d("扫描SN：" + sn);
        etSnCode.setText(sn);
    }

    /**
     * Puts a scanned IMEI into its field, read like the other text fields only when results are
     * sent.
     */
    public void setImei(String imei) {
        AppLog.d("扫描Imei：" + imei);
        et_dtu_imei_code.setText(imei);
    }

    /**
     * Replaces the city labels with the given list, showing each city's name, and reselects the
     * city whose code equals selectCityCode.
     */
    public void setCityList(List<CityBean> data, String selectCityCode) {
        // A null or empty list leaves the previous labels, list and selection untouched.
        if (data != null && data.size() > 0) {
            cityBeanList.clear();
            cityBeanList.addAll(data);
            labelsPlantCity.setLabels(cityBeanList, (label, position, data1) -> data1.getName());
            AppLog.d("cityCode:" + cityCode + " ,cityPosition:" + cityPosition);
            // If no code matches, no city stays selected: setLabels reported the dropped one,
            // which emptied cityCode and cityPosition.
            if (!TextUtils.isEmpty(selectCityCode)) {
                // The loop does not stop at the first match, so with duplicate codes cityPosition
                // and cityCode end up holding the last matching city.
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
     * Only one listener is kept; a new call replaces the old one, and with null, reset and confirm
     * send nothing.
     */
    public void setOnDataCallBackListener(OnDataCallBackListener onDataCallBackListener) {
        this.onDataCallBackListener = onDataCallBackListener;
    }

}
