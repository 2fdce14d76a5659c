/*
 * Builds a popup filter panel for sites, with these inputs: at most one of four running states, at
 * most one of two device model labels, one city label, and a site name, SN and DTU IMEI that are
 * typed or scanned. Clicks go to onClick, which sends the state buttons through checkAndSetStatus
 * and the model labels through selectDeviceType. Those two methods keep the boolean flags, the
 * button visuals and the runningState and equipment_model strings in step. Confirm and reset both
 * pass the current values to OnDataCallBackListener, but only confirm dismisses. Scans run in
 * CaptureActivity on the host activity, which must return the text via setSn or setImei.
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

public class PopPdsSiteChooseView extends PopupWindow implements View.OnClickListener {

    private RelativeLayout bntNormalStatus;
    private RelativeLayout bntAlarmRun;
    private RelativeLayout bntStop;
    private RelativeLayout bntOffline;//离线
    private EditText etSiteName;
    private EditText etSnCode;
    private ImageView ivScan;
    private LabelsView labelsPlantCity;
    private LinearLayout llPlantAllCity;
    private Button bntReset;
    private Button bntConfirm;
    private ImageView iv_normal;
    private ImageView iv_alarm;

    private ImageView iv_stop;

    private ImageView iv_offline;
    private TextView tv_pds33;
    private TextView tv_pds51;
    private TextView tv_normal;
    private TextView tv_alarm;
    private TextView tv_stop;
    private TextView tv_offline;//离线

    private EditText et_dtu_imei_code;//dtu imei code
    private ImageView iv_dtu_imei_scan;//dtu imei 二维码扫描

    /**
     * Sent as the callback's first argument: "1" for normal, "3" for alarm, "2" for stop, "4" for
     * offline, or "" when no state is selected. Only checkAndSetStatus writes it, and reset also
     * goes through that method.
     */
    private String runningState = "";
    /**
     * The popup's own copy of the list given to setCityList. Positions reported by the label
     * listener index into it, so it must match the list the labels were built from.
     */
    private List<CityBean> cityBeanList = new ArrayList<>();
    /**
     * Index of the selected city label, or -1 after a deselect. It starts at 0 while cityCode is
     * still empty.
     */
    private int cityPosition;
    /**
     * Code of the selected city, or "" when none is selected. The label listener, setCityList and
     * reset write it.
     */
    private String cityCode = "";
    /**
     * Trimmed display text of the chosen model label, or "" when neither label is chosen. Only
     * selectDeviceType sets it.
     */
    private String equipment_model = "";

    /**
     * Host window captured by setBgColor. It stays null if setBgColor was never called, and
     * dismiss then leaves the window's alpha alone.
     */
    private Window mWindow;
    /**
     * Must be an Activity because it supplies the inflater, the window to dim and
     * startActivityForResult for the scanner.
     */
    private Activity mContext;
    private OnDataCallBackListener onDataCallBackListener;
    /**
     * checkAndSetStatus keeps at most one of the four state flags true. The tv_pds33 and tv_pds51
     * cases keep at most one of isPds33 and isPds51 true.
     */
    private boolean isNormal, isAlarm, isOffLine, isStop, isPds33, isPds51;

    public PopPdsSiteChooseView(Activity context) {
        this.mContext = context;
        View view = mContext.getLayoutInflater().inflate(R.layout.view_pop_pds_platform_site_choose, null);
        bntNormalStatus = (RelativeLayout) view.findViewById(R.id.bnt_normal_status);
        bntAlarmRun = (RelativeLayout) view.findViewById(R.id.bnt_alarm_run);
        bntStop = (RelativeLayout) view.findViewById(R.id.bnt_stop);
        bntOffline = (RelativeLayout) view.findViewById(R.id.bnt_offline);
        etSiteName = (EditText) view.findViewById(R.id.et_site_name);
        etSnCode = (EditText) view.findViewById(R.id.et_sn_code);
        ivScan = (ImageView) view.findViewById(R.id.iv_scan);
        labelsPlantCity = (LabelsView) view.findViewById(R.id.labels_plant_city);
        llPlantAllCity = (LinearLayout) view.findViewById(R.id.ll_plant_all_city);
        bntReset = (Button) view.findViewById(R.id.bnt_reset);
        bntConfirm = (Button) view.findViewById(R.id.bnt_confirm);

        iv_normal = (ImageView) view.findViewById(R.id.iv_normal);
        iv_alarm = (ImageView) view.findViewById(R.id.iv_alarm);
        iv_stop = (ImageView) view.findViewById(R.id.iv_stop);
        iv_offline = (ImageView) view.findViewById(R.id.iv_offline);
        tv_pds33 = (TextView) view.findViewById(R.id.tv_pds33);
        tv_pds51 = (TextView) view.findViewById(R.id.tv_pds51);
        tv_normal = (TextView) view.findViewById(R.id.tv_normal);
        tv_alarm = (TextView) view.findViewById(R.id.tv_alarm);
        tv_stop = (TextView) view.findViewById(R.id.tv_stop);
        tv_offline = (TextView) view.findViewById(R.id.tv_offline);
        et_dtu_imei_code = (EditText) view.findViewById(R.id.et_dtu_imei_code);
        iv_dtu_imei_scan = (ImageView) view.findViewById(R.id.iv_dtu_imei_scan);

        initListener();
        setContentView(view);
        // Full screen width and 70% of screen height. For example, a screen 2000 px tall gives
        // (int) (2000 * 0.7) = 1400 px.
        setWidth(ViewUtils.getDeviceScreenWidth());
        setHeight((int) (ViewUtils.getDeviceScreenHeight() * 0.7));
        // 设置点击popupwindow外屏幕其它地方消失
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Makes the whole host activity window translucent by setting its attribute alpha to bgAlpha.
     * It stores that window so dismiss can restore full opacity, and returns this so it can be
     * chained before showing.
     */
    public PopPdsSiteChooseView setBgColor(float bgAlpha) {
        mWindow = mContext.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = bgAlpha;
        // 0.0-1.0
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
        return this;
    }

    @Override
    public void dismiss() {
        // Runs only if setBgColor was called; alpha is then set back to 1.
        if (mWindow != null) {
            // 弹窗消失时背景透明
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 1f;
            mWindow.setAttributes(lp);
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
        tv_pds33.setOnClickListener(this);
        tv_pds51.setOnClickListener(this);
        iv_dtu_imei_scan.setOnClickListener(this);

        // On select, the code is read from cityBeanList at the reported position rather than from
        // data. On deselect, cityCode becomes "" and cityPosition becomes -1.
        labelsPlantCity.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The log casts data to CityBean, so the labels must be built from CityBean items,
                // as setCityList does.
                AppLog.d("isSelect:" + isSelect + ",getCode:" + ((CityBean) data).getCode() + ",position:" + position);
                if (isSelect) {
                    cityCode = cityBeanList.get(position).getCode();
                    cityPosition = position;
                } else {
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
        // The state buttons map to checkAndSetStatus types 1 normal, 2 alarm, 3 stop and 4
        // offline. Type 0 is used only by reset.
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
            case R.id.bnt_confirm:
                // All three texts are trimmed. With no listener set, the values are dropped but
                // the popup still closes.
                if (onDataCallBackListener != null) {
                    onDataCallBackListener.dataCallBack(runningState, etSiteName.getText().toString().trim(), etSnCode.getText().toString().trim(), cityCode, equipment_model, et_dtu_imei_code.getText().toString().trim());
                }
                dismiss();
                break;

            case R.id.bnt_reset:
                // Reset clears every filter and still reports the emptied values to the listener:
                // runningState "" and empty strings. The popup stays open.
                checkAndSetStatus(0);
                etSiteName.setText("");
                etSnCode.setText("");
                et_dtu_imei_code.setText("");
                cityCode = "";
                equipment_model = "";
                isPds33 = false;
                isPds51 = false;
                selectDeviceType("", mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.textColorSecondary), R.drawable.shape_bg_bnt_gray, R.drawable.shape_bg_bnt_gray);
                // cityCode was already emptied just above, so the outcome does not depend on
                // whether clearing the labels fires the select-change listener.
                labelsPlantCity.clearAllSelect();
                if (onDataCallBackListener != null) {
                    onDataCallBackListener.dataCallBack(runningState, etSiteName.getText().toString().trim(), etSnCode.getText().toString().trim(), cityCode, equipment_model, et_dtu_imei_code.getText().toString().trim());
                }
                break;
            case R.id.iv_scan:
                // The scanner starts only from the callback passed to the permission check.
                // Request code 1 marks an SN scan and code 2 below marks an IMEI scan. The host's
                // onActivityResult must tell them apart and call setSn or setImei.
                PermissionUtil.checkCameraPermission(mContext, () -> {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    mContext.startActivityForResult(intent, 1);
                });
                break;
            case R.id.tv_pds33:
                // Tapping a model toggles it and always clears the other. Tap tv_pds33: isPds33 is
                // true and equipment_model becomes its text. Then tap tv_pds51: isPds51 is true,
                // isPds33 is false, and only tv_pds51 is highlighted. Tap tv_pds51 again: both are
                // false and equipment_model is "".
                isPds33 = !isPds33;
                isPds51 = false;
                if (isPds33) {
                    selectDeviceType(tv_pds33.getText().toString().trim(), mContext.getResources().getColor(R.color.colorAccent), mContext.getResources().getColor(R.color.textColorSecondary), R.drawable.bg_bnt_blue_selected, R.drawable.shape_bg_bnt_gray);
                } else {
                    selectDeviceType("", mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.textColorSecondary), R.drawable.shape_bg_bnt_gray, R.drawable.shape_bg_bnt_gray);
                }
                break;
            case R.id.tv_pds51:
                isPds51 = !isPds51;
                isPds33 = false;
                if (isPds51) {
                    selectDeviceType(tv_pds51.getText().toString().trim(), mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.colorAccent), R.drawable.shape_bg_bnt_gray, R.drawable.bg_bnt_blue_selected);
                } else {
                    selectDeviceType("", mContext.getResources().getColor(R.color.textColorSecondary), mContext.getResources().getColor(R.color.textColorSecondary), R.drawable.shape_bg_bnt_gray, R.drawable.shape_bg_bnt_gray);
                }
                break;
            case R.id.iv_dtu_imei_scan:
                //摄像头权限
                PermissionUtil.checkCameraPermission(mContext, () -> {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    mContext.startActivityForResult(intent, 2);
                });
                break;
        }
    }

    /**
     * The first color and res pair styles tv_pds33, and the second styles tv_pds51. Callers pass
     * colorAccent with bg_bnt_blue_selected for the chosen label and the gray pair for the other,
     * and pass "" as the model when nothing is chosen.
     */
    private void selectDeviceType(String equipment_model, int color, int color1, int res, int res1) {
        this.equipment_model = equipment_model;
        tv_pds33.setTextColor(color);
        tv_pds51.setTextColor(color1);
        tv_pds33.setBackgroundResource(res);
        tv_pds51.setBackgroundResource(res1);
    }

    /**
     * Clears runningState first. For types 1 to 4 it toggles the tapped state and forces the other
     * three off, restyling all four buttons so only a selected one shows its check icon, accent
     * text and blue background. Example: with normal selected ("1"), tapping alarm sets isAlarm,
     * runningState "3" and turns normal gray; tapping alarm again gives runningState "". Any other
     * type leaves runningState "" and changes nothing on screen.
     */
    private void checkAndSetStatus(int type) {
        //清空
        runningState = "";

        switch (type) {
            // Clears all four flags, grays all four buttons and hides their icons, leaving
            // runningState "".
            case 0:
                isOffLine = false;
                isAlarm = false;
                isNormal = false;
                isStop = false;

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
                    // Alarm sends "3" while stop sends "2", so the codes do not follow the order
                    // of the button types.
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

        }
    }

    /**
     * Puts scanned text into the SN field unchanged. The popup never receives scan results itself,
     * so the host activity must call this with the request code 1 result.
     */
    public void setSn(String code) {
        AppLog.d("扫描SN：" + code);
        etSnCode.setText(code);
    }

    /**
     * Same as setSn, for the DTU IMEI field and the request code 2 result.
     */
    public void setImei(String code) {
        AppLog.d("扫描Imei：" + code);
        et_dtu_imei_code.setText(code);
    }

    /**
     * A null or empty list returns at once and keeps the previous cities and labels. Otherwise it
     * rebuilds the labels showing each CityBean's name. If selectCityCode matches a code, it
     * selects that label and sets cityCode and cityPosition directly.
     */
    public void setCityList(List<CityBean> beans, String selectCityCode) {
        if (beans != null && beans.size() > 0) {
            cityBeanList.clear();
            cityBeanList.addAll(beans);
            labelsPlantCity.setLabels(cityBeanList, new LabelsView.LabelTextProvider<CityBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CityBean data) {
                    return data.getName();
                }
            });

            AppLog.d("cityCode:" + cityCode + " ,cityPosition:" + cityPosition);
            // With an empty selectCityCode, or a code not in the list, no city stays selected:
            // setLabels reported the dropped one, which emptied cityCode.
            if (!TextUtils.isEmpty(selectCityCode)) {
                // The loop does not stop at a match, so with duplicate codes the last matching
                // index is the one left in cityPosition and cityCode.
                for (int i = 0; i < cityBeanList.size(); i++) {
                    AppLog.d("selectCityCode:" + selectCityCode + ",cityBeanList.get(i).getCode():" + cityBeanList.get(i).getCode());
                    if (selectCityCode.equals(cityBeanList.get(i).getCode())) {
                        AppLog.d("选中位置:" + i);
                        cityPosition = i;
                        cityCode = cityBeanList.get(i).getCode();
                        labelsPlantCity.setSelects(cityPosition);
                    }
                }

            }

        }
    }


    /**
     * Holds a single listener: a new call replaces the old one, and null means confirm and reset
     * report nothing.
     */
    public void setOnDataCallBackListener(OnDataCallBackListener onDataCallBackListener) {
        this.onDataCallBackListener = onDataCallBackListener;
    }

    /**
     * type is runningState ("1", "2", "3", "4" or ""). It is followed by the trimmed site name,
     * the SN, the selected city code, the model label text and the DTU IMEI, each "" when unset.
     */
    public interface OnDataCallBackListener {
        void dataCallBack(String type, String siteName, String snCode, String cityCode, String equipmentModel, String imeiCode);
    }

}
