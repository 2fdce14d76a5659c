/*
 * Shows one alarm's detail screen and lets the user record how it is being handled. The alarm id
 * comes from the launch intent or from saved state, and initData asks a presenter for the detail.
 * The presenter is chosen by the signed-in user's platform type, and its started/success/failed
 * callbacks drive a loading dialog and refresh the views. The user then picks a handling state (2,
 * 3 or 4), loads and picks a description for that state, and saves; a successful save closes the
 * screen. The fields alarmState and descriptionId carry the user's choices between these steps,
 * and both are checked before any request that depends on them.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.response.platform.GetAlarmDetailPlatformResponse;
import com.norverio.pump.net.response.platform.GetDescriptionListPlatformResponse;
import com.norverio.pump.ui.common.view.ISiteAlarmDetailView;
import com.norverio.pump.ui.pdg.presenter.PdgSiteAlarmDetailPresenter;
import com.norverio.pump.ui.pds.presenter.PdsSiteAlarmDetailPresenter;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.CustomPopWindow;
import com.norverio.pump.widget.ListDialog;

import java.util.List;

/**
 * Implements the detail view contract, so every presenter request ends in one of its Started,
 * Success or Failed callbacks, and those callbacks show or hide the loading dialog.
 */
public class SiteAlarmDetailActivity extends BaseActivity implements ISiteAlarmDetailView {

    /**
     * Alarm being shown; read in initViews and re-saved in onSaveInstanceState so a recreated
     * activity requests the same alarm.
     */
    private String alarmId;
    /**
     * Holds the server's state after refreshData, then whatever the user taps: 2 from the taking
     * button, 3 from contact us, 4 from close. It stays 0 until the detail arrives, and the 2..4
     * guards in saveAlarmProcess and getDescriptionList reject 0 and 1.
     */
    private int alarmState;
    /**
     * Id of the description picked from the dialog; set to an empty string whenever the chosen
     * state changes, and an empty or null value blocks saving.
     */
    private String descriptionId;

    View view;
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitleExit;
    TextView tvTitle;
    TextView tvSubTitle;
    Toolbar toolbar;
    LinearLayout llTitleBar;
    ImageView ivPending;
    TextView tvPending;
    ImageView ivHanding;
    TextView tvHanding;
    ImageView ivOff;
    TextView tvOff;
    TextView tvSn;
    ImageView ivAlarmStatus;
    TextView tvAlarmName;
    TextView tvErrorCode;
    TextView tvAlarmType;
    TextView tvAlarmStatus;
    TextView tvAlarmTime;
    TextView tvCause;
    TextView tvSolution;
    TextView tvCloseAlarm;
    TextView tvTakingAlarm;
    TextView tvContactUs;
    TextView tvAlarmDescription;
    LinearLayout llAlarmSelectResult;
    EditText etAlarmOtherInfo;
    TableLayout tbAlarmTakeRid;
    TableRow trDealDes;
    TableRow trOtherDes;
    Button bntSave;
    View line1;
    View line2;

    /**
     * Used when the platform type is not 1; created lazily on first need and then reused for
     * detail, description and save requests.
     */
    private PdgSiteAlarmDetailPresenter siteAlarmDetailPresenter;
    /**
     * Used when the platform type equals 1; created lazily and reused like the other presenter.
     */
    private PdsSiteAlarmDetailPresenter sitePdsAlarmDetailPresenter;

    private CustomPopWindow mCustomPopWindow;
    private ListDialog listDialog;
    /**
     * Last description list returned by the presenter; dialog row positions index straight into
     * this list, so it must match the array shown in the dialog.
     */
    private List<GetDescriptionListPlatformResponse.ListBean> alarmDealLists;

    /**
     * Starts the screen for one alarm; the id travels under the same "ALARM_ID" key that initViews
     * and onSaveInstanceState use.
     */
    public static void launch(Activity activity, String alarmId) {
        Intent launcher = new Intent(activity, SiteAlarmDetailActivity.class);
        launcher.putExtra("ALARM_ID", alarmId);
        activity.startActivity(launcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_alarm_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        ivAction2.setVisibility(View.VISIBLE);
        ivAction2.setImageResource(R.mipmap.more);
        tvTitle.setText(R.string.alarm_details);

        if (savedInstanceState == null) {
            this.alarmId = getIntent().getStringExtra("ALARM_ID");
        } else {
            this.alarmId = savedInstanceState.getString("ALARM_ID");
        }
        if (alarmId == null || alarmId.isEmpty()) {
            finish();
        }

        HideUtil.init(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ALARM_ID", alarmId);
    }

    @Override
    protected void initData() {
        getAlarmDetail();
    }

    /**
     * Central click handler for all views wired in bindView. The three state buttons call
     * changeAlarmType before assigning alarmState because that method compares against the
     * previous state. They pass false to setAlarmStatus so that only the button highlights change
     * while the progress track keeps the server's state.
     */
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_action_2:
                showPopTopWithDarkBg();
                break;
            case R.id.tv_close_alarm:
                changeAlarmType(4);
                alarmState = 4;
                setAlarmStatus(false);
                break;
            case R.id.tv_taking_alarm:
                changeAlarmType(2);

                alarmState = 2;
                setAlarmStatus(false);
                break;
            case R.id.tv_contact_us:
                changeAlarmType(3);

                alarmState = 3;
                setAlarmStatus(false);
                break;
            case R.id.ll_alarm_select_result:
                getDescriptionList();
                break;

            case R.id.bnt_save:
                // Saves only when Utils.demoCheck returns false; otherwise the tap does nothing
                // here.
                if (!Utils.demoCheck()) {
                    saveAlarmProcess();
                }
                break;
        }
    }

    /**
     * Clears the picked description when the handling state changes, because description lists are
     * fetched per state. Example: alarmState is 3 and the user taps taking (2); 3 differs from 2,
     * so the text and descriptionId are emptied. Tapping taking again keeps the choice.
     */
    private void changeAlarmType(int state) {
        if (alarmState != state) {
            tvAlarmDescription.setText("");
            descriptionId = "";
        }
    }

    /**
     * Builds a string array of descriptions in list order so that a dialog row position maps to
     * the same index in alarmDealLists. The dialog is created once and reused. Its item listener
     * is re-set on each call, and a pick stores both the id for saving and the text for display.
     */
    private void showAlarmDealDialog() {
        if (alarmDealLists != null && !alarmDealLists.isEmpty()) {
            int length = alarmDealLists.size();
            String[] des = new String[length];

            for (int i = 0; i < alarmDealLists.size(); i++) {
                des[i] = alarmDealLists.get(i).getDescription();
            }

            AppLog.d("des：" + length);
            if (listDialog == null)
                listDialog = new ListDialog(this);
            listDialog.showDialog();
            listDialog.setData(des);
            listDialog.setOnItemClickListener((parent, view, position, id) -> {
                descriptionId = alarmDealLists.get(position).getDescriptionId();
                tvAlarmDescription.setText(alarmDealLists.get(position).getDescription());
                listDialog.dismissDialog();
            });
        }
    }

    /**
     * Opens the overflow menu anchored under the second toolbar icon, shifted 5dp left and 5dp
     * down, with the background dimmed to 0.7 alpha. handleLogic runs before the window exists,
     * but its listener reads mCustomPopWindow only when clicked, and by then the field is set.
     */
    private void showPopTopWithDarkBg() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.site_alarm_pop_menu, null);
        handleLogic(contentView);

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(ivAction2, ViewUtils.dp2px(-5), ViewUtils.dp2px(5));
    }

    /**
     * Wires the menu's only item. The menu closes first, then the handling-record screen opens for
     * the same alarm id.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {

                    case R.id.ll_alarm_processing_record:
                        AlarmHandRecordActivity.launch(mContext, alarmId);
                        break;
                }

            }
        };
        contentView.findViewById(R.id.ll_alarm_processing_record).setOnClickListener(listener);

    }

    /**
     * Checks run in a fixed order: a state from 2 to 4 must be chosen, then a description. The
     * state is sent as a decimal string, for example 4 becomes "4", together with the trimmed
     * free-text note. Platform type 1 goes to the Pds presenter and any other value goes to the
     * Pdg presenter.
     */
    public void saveAlarmProcess() {
        if (alarmState < 2 || alarmState > 4) {
            Utils.toast(R.string.please_choose_alarm_dealtype_first);
            return;
        }

        if (descriptionId == null || descriptionId.isEmpty()) {
            Utils.toast(R.string.please_choose_alarm_dealtype_des);
            return;
        }

        // The same platform test appears in getAlarmDetail and getDescriptionList. A request and
        // the callbacks it triggers therefore stay with the presenter for that platform.
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1) {
            if (sitePdsAlarmDetailPresenter == null)
                sitePdsAlarmDetailPresenter = new PdsSiteAlarmDetailPresenter(this);
            sitePdsAlarmDetailPresenter.saveAlarmProcess(alarmId, String.valueOf(alarmState), descriptionId, etAlarmOtherInfo.getText().toString().trim());

        } else {
            if (siteAlarmDetailPresenter == null)
                siteAlarmDetailPresenter = new PdgSiteAlarmDetailPresenter(this);
            siteAlarmDetailPresenter.saveAlarmProcess(alarmId, String.valueOf(alarmState), descriptionId, etAlarmOtherInfo.getText().toString().trim());

        }
    }

    /**
     * Requests the alarm detail from the presenter for the user's platform; results arrive in
     * alarmDetailStarted, alarmDetailSuccess or alarmDetailFailed.
     */
    public void getAlarmDetail() {
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1) {
            if (sitePdsAlarmDetailPresenter == null)
                sitePdsAlarmDetailPresenter = new PdsSiteAlarmDetailPresenter(this);
            sitePdsAlarmDetailPresenter.alarmDetail(alarmId);

        } else {
            if (siteAlarmDetailPresenter == null)
                siteAlarmDetailPresenter = new PdgSiteAlarmDetailPresenter(this);
            siteAlarmDetailPresenter.alarmDetail(alarmId);
        }
    }

    /**
     * Descriptions depend on the handling state, so a state from 2 to 4 must be chosen first. A
     * server state of 1, for example, shows the choose-type toast and sends no request. The int
     * state is passed, and the list arrives in descriptionListSuccess.
     */
    public void getDescriptionList() {
        if (alarmState < 2 || alarmState > 4) {
            Utils.toast(R.string.please_choose_alarm_dealtype_first);
            return;
        }

        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1) {
            if (sitePdsAlarmDetailPresenter == null)
                sitePdsAlarmDetailPresenter = new PdsSiteAlarmDetailPresenter(this);
            sitePdsAlarmDetailPresenter.descriptionList(alarmState);

        } else {
            if (siteAlarmDetailPresenter == null)
                siteAlarmDetailPresenter = new PdgSiteAlarmDetailPresenter(this);
            siteAlarmDetailPresenter.descriptionList(alarmState);

        }
    }

    @Override
    public void alarmDetailStarted() {
        showLoadingDialog();
    }

    @Override
    public void alarmDetailSuccess(GetAlarmDetailPlatformResponse response) {
        // Hides the loading dialog that alarmDetailStarted showed, then fills the views.
        hideLoadingDialog();

        refreshData(response);
    }

    /**
     * Takes the server state as the starting choice and redraws with true, so the progress icons,
     * step colors and visibility of the handling form all follow the server. The remaining text
     * fields are copied as given.
     */
    private void refreshData(GetAlarmDetailPlatformResponse response) {
        alarmState = response.getData().getAlarmState();
        setAlarmStatus(true);

        tvSn.setText(response.getData().getDeviceSn());

        tvAlarmName.setText(response.getData().getAlarmName());
        tvErrorCode.setText(response.getData().getAlarmCode());

        //alarmLevel 1. 一般 2.重要 3.紧急.
        int levelCode = response.getData().getAlarmLevel();
        // Levels 1, 2 and 3 each set a label and an icon. Any other value leaves both as the
        // layout defines them.
        switch (levelCode) {
            case 1:
                tvAlarmType.setText(R.string.alarm_push_general);
                ivAlarmStatus.setImageResource(R.mipmap.alarm_general);
                break;
            case 2:
                tvAlarmType.setText(R.string.alarm_push_important);
                ivAlarmStatus.setImageResource(R.mipmap.alarm_important);
                break;
            case 3:
                tvAlarmType.setText(R.string.alarm_push_urgency);
                ivAlarmStatus.setImageResource(R.mipmap.alarm_urgency);
                break;
        }

        tvAlarmTime.setText(response.getData().getAlarmTime());
        tvCause.setText(response.getData().getAlarmCauses());
        tvSolution.setText(response.getData().getSolutions());
    }

    /**
     * Draws the three-step progress and the three action buttons for alarmState. The progress
     * icons, step texts, connecting lines, status text and form visibility change only when
     * needReSetImg is true, which refreshData passes. Button highlights always change. States 2
     * and 3 draw the same progress but highlight different buttons. State 4 hides the handling
     * form. Values outside 1..4 change nothing.
     */
    private void setAlarmStatus(boolean needReSetImg) {

        switch (alarmState) {
            // State 1: only the first step is lit, and no action button is highlighted.
            case 1:
                if (needReSetImg) {
                    ivPending.setImageResource(R.mipmap.alarm_pending_light);
                    ivHanding.setImageResource(R.mipmap.alarm_processing_gray);
                    ivOff.setImageResource(R.mipmap.alarm_closed_gray);
                    tvAlarmStatus.setText(R.string.alarm_title_wait);

                    tvPending.setTextColor(getResources().getColor(R.color.white));
                    tvHanding.setTextColor(getResources().getColor(R.color.blue_6EA0FF));
                    tvOff.setTextColor(getResources().getColor(R.color.blue_6EA0FF));
                    line1.setBackgroundColor(getResources().getColor(R.color.blue_6EA0FF));
                    line2.setBackgroundColor(getResources().getColor(R.color.blue_6EA0FF));
                    showDealView(true);
                }


                tvTakingAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvTakingAlarm.setTextColor(getResources().getColor(R.color.textColorSecondary));

                tvContactUs.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvContactUs.setTextColor(getResources().getColor(R.color.textColorSecondary));

                tvCloseAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvCloseAlarm.setTextColor(getResources().getColor(R.color.textColorSecondary));

                break;
            // State 2: the first two steps are lit and the taking button is highlighted.
            case 2:
                if (needReSetImg) {
                    ivPending.setImageResource(R.mipmap.alarm_complete);
                    ivHanding.setImageResource(R.mipmap.alarm_processing_light);
                    ivOff.setImageResource(R.mipmap.alarm_closed_gray);
                    tvAlarmStatus.setText(R.string.alarm_title_taking);

                    tvPending.setTextColor(getResources().getColor(R.color.white));
                    tvHanding.setTextColor(getResources().getColor(R.color.white));
                    tvOff.setTextColor(getResources().getColor(R.color.blue_6EA0FF));
                    line1.setBackgroundColor(getResources().getColor(R.color.white));
                    line2.setBackgroundColor(getResources().getColor(R.color.blue_6EA0FF));
                    showDealView(true);
                }

                tvTakingAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_handing_selected));
                tvTakingAlarm.setTextColor(getResources().getColor(R.color.red_FF3636));

                tvContactUs.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvContactUs.setTextColor(getResources().getColor(R.color.textColorSecondary));

                tvCloseAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvCloseAlarm.setTextColor(getResources().getColor(R.color.textColorSecondary));

                break;
            // State 3: same progress as state 2, but the contact-us button is highlighted instead.
            case 3:
                if (needReSetImg) {
                    ivPending.setImageResource(R.mipmap.alarm_complete);
                    ivHanding.setImageResource(R.mipmap.alarm_processing_light);
                    ivOff.setImageResource(R.mipmap.alarm_closed_gray);
                    tvAlarmStatus.setText(R.string.alarm_title_taking);

                    tvPending.setTextColor(getResources().getColor(R.color.white));
                    tvHanding.setTextColor(getResources().getColor(R.color.white));
                    tvOff.setTextColor(getResources().getColor(R.color.blue_6EA0FF));
                    line1.setBackgroundColor(getResources().getColor(R.color.white));
                    line2.setBackgroundColor(getResources().getColor(R.color.blue_6EA0FF));
                    showDealView(true);
                }

                tvContactUs.setBackground(getResources().getDrawable(R.drawable.bg_bnt_contact_us_selected));
                tvContactUs.setTextColor(getResources().getColor(R.color.green_00DD2F));

                tvTakingAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvTakingAlarm.setTextColor(getResources().getColor(R.color.textColorSecondary));

                tvCloseAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvCloseAlarm.setTextColor(getResources().getColor(R.color.textColorSecondary));
                break;
            // State 4: all steps are complete, the close button is highlighted, and the form and
            // save button are hidden so a closed alarm cannot be handled again here.
            case 4:
                if (needReSetImg) {
                    ivPending.setImageResource(R.mipmap.alarm_complete);
                    ivHanding.setImageResource(R.mipmap.alarm_complete);
                    ivOff.setImageResource(R.mipmap.alarm_complete);
                    tvAlarmStatus.setText(R.string.alarm_title_close);

                    tvPending.setTextColor(getResources().getColor(R.color.white));
                    tvHanding.setTextColor(getResources().getColor(R.color.white));
                    tvOff.setTextColor(getResources().getColor(R.color.white));
                    line1.setBackgroundColor(getResources().getColor(R.color.white));
                    line2.setBackgroundColor(getResources().getColor(R.color.white));
                    showDealView(false);
                }

                tvCloseAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_turned_off_selected));
                tvCloseAlarm.setTextColor(getResources().getColor(R.color.yellow_FFB136));

                tvTakingAlarm.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvTakingAlarm.setTextColor(getResources().getColor(R.color.textColorSecondary));

                tvContactUs.setBackground(getResources().getDrawable(R.drawable.bg_bnt_take_alarm_normal));
                tvContactUs.setTextColor(getResources().getColor(R.color.textColorSecondary));
                break;
        }
    }

    /**
     * Shows or hides the handling table and the save button together, so the form never appears
     * without its save action.
     */
    private void showDealView(boolean needShow) {
        if (needShow) {
            tbAlarmTakeRid.setVisibility(View.VISIBLE);
            bntSave.setVisibility(View.VISIBLE);
        } else {
            tbAlarmTakeRid.setVisibility(View.GONE);
            bntSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void alarmDetailFailed(String msg) {
        errorNotice(msg);
    }

    /**
     * Shared failure path: it always hides the loading dialog, then shows the message in a toast.
     */
    private void errorNotice(String msg) {
        hideLoadingDialog();

        if (msg == null || msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(msg);
        }
    }

    @Override
    public void descriptionListStarted() {
        showLoadingDialog();
    }

    @Override
    public void descriptionListSuccess(GetDescriptionListPlatformResponse response) {
        hideLoadingDialog();

        if (response.getList() == null || response.getList().isEmpty()) {
            descriptionListFailed("");
        } else {
            alarmDealLists = response.getList();
            showAlarmDealDialog();
        }
    }

    @Override
    public void descriptionListFailed(String msg) {
        errorNotice(msg);
    }

    @Override
    public void saveAlarmProcessStarted() {
        showLoadingDialog();
    }

    /**
     * A successful save shows a toast and closes the screen. The user's choice is not reloaded or
     * redrawn here.
     */
    @Override
    public void saveAlarmProcessSuccess() {
        hideLoadingDialog();

        Utils.toast(R.string.save_success);

        finish();
    }

    @Override
    public void saveAlarmProcessFailed(String msg) {
        hideLoadingDialog();
        errorNotice(msg);
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        this.ivAction1 = (ImageView) view.findViewById(R.id.iv_action_1);
        this.ivAction2 = (ImageView) view.findViewById(R.id.iv_action_2);
        this.tvTitleExit = (TextView) view.findViewById(R.id.tv_title_exit);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tvSubTitle = (TextView) view.findViewById(R.id.tv_subTitle);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.llTitleBar = (LinearLayout) view.findViewById(R.id.ll_title_bar);
        this.ivPending = (ImageView) view.findViewById(R.id.iv_pending);
        this.tvPending = (TextView) view.findViewById(R.id.tv_pending);
        this.ivHanding = (ImageView) view.findViewById(R.id.iv_handing);
        this.tvHanding = (TextView) view.findViewById(R.id.tv_handing);
        this.ivOff = (ImageView) view.findViewById(R.id.iv_off);
        this.tvOff = (TextView) view.findViewById(R.id.tv_off);
        this.tvSn = (TextView) view.findViewById(R.id.tv_sn);
        this.ivAlarmStatus = (ImageView) view.findViewById(R.id.iv_alarm_status);
        this.tvAlarmName = (TextView) view.findViewById(R.id.tv_alarm_name);
        this.tvErrorCode = (TextView) view.findViewById(R.id.tv_error_code);
        this.tvAlarmType = (TextView) view.findViewById(R.id.tv_alarm_type);
        this.tvAlarmStatus = (TextView) view.findViewById(R.id.tv_alarm_status);
        this.tvAlarmTime = (TextView) view.findViewById(R.id.tv_alarm_time);
        this.tvCause = (TextView) view.findViewById(R.id.tv_cause);
        this.tvSolution = (TextView) view.findViewById(R.id.tv_solution);
        this.tvCloseAlarm = (TextView) view.findViewById(R.id.tv_close_alarm);
        this.tvTakingAlarm = (TextView) view.findViewById(R.id.tv_taking_alarm);
        this.tvContactUs = (TextView) view.findViewById(R.id.tv_contact_us);
        this.tvAlarmDescription = (TextView) view.findViewById(R.id.tv_alarm_description);
        this.llAlarmSelectResult = (LinearLayout) view.findViewById(R.id.ll_alarm_select_result);
        this.etAlarmOtherInfo = (EditText) view.findViewById(R.id.et_alarm_other_info);
        this.tbAlarmTakeRid = (TableLayout) view.findViewById(R.id.tb_alarm_take_rid);
        this.trDealDes = (TableRow) view.findViewById(R.id.tr_deal_des);
        this.trOtherDes = (TableRow) view.findViewById(R.id.tr_other_des);
        this.bntSave = (Button) view.findViewById(R.id.bnt_save);
        this.line1 = view.findViewById(R.id.line1);
        this.line2 = view.findViewById(R.id.line2);

        view.findViewById(R.id.iv_action_1).setOnClickListener((v1) -> {
            onViewClicked(v1);
        });
        view.findViewById(R.id.iv_action_2).setOnClickListener((v1) -> {
            onViewClicked(v1);
        });

        view.findViewById(R.id.tv_close_alarm).setOnClickListener((v1) -> {
            onViewClicked(v1);
        });
        view.findViewById(R.id.tv_taking_alarm).setOnClickListener((v1) -> {
            onViewClicked(v1);
        });
        view.findViewById(R.id.tv_contact_us).setOnClickListener((v1) -> {
            onViewClicked(v1);
        });
        view.findViewById(R.id.ll_alarm_select_result).setOnClickListener((v1) -> {
            onViewClicked(v1);
        });

        view.findViewById(R.id.bnt_save).setOnClickListener((v1) -> {
            onViewClicked(v1);
        });
    }
}
