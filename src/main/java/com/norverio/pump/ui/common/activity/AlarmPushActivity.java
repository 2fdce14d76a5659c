/*
 * Screen that turns app alarm pushes on or off and chooses which of three levels (urgent,
 * appImpoart, ordinary) are pushed. On start the presenter fetches the stored setting, and
 * getAlarmSettingSuccess hands it to setFirtData, which sets the switch, the button colours and
 * the four pending string fields. The switch and the level buttons then edit those fields in
 * memory. The save button sends them through alarmSetting, and a true result closes the screen.
 * The strings hold "Y" or "", and the three booleans track which level buttons are currently shown
 * green.
 */
package com.norverio.pump.ui.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.GetAlarmSettingResponse;
import com.norverio.pump.ui.common.presenter.AlarmPushSetPresenter;
import com.norverio.pump.ui.common.view.IAlarmPushSetView;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.GoodAlertDialog;
import com.norverio.pump.widget.UIHelper;

public class AlarmPushActivity extends BaseActivity implements IAlarmPushSetView {


    ImageView ivAction1;
    TextView tvTitle;
    Switch swich;
    Button button1, button2, button3,bntSave;
    /**
     * Pending values sent on save. Each level is "Y" or "". appIsOpen is "Y" while pushes are on,
     * and the save handler clears it when all three levels are empty.
     */
    private String appOrdinary = "", appImpoart = "", appUrgent = "", appIsOpen = "";
    /**
     * Toggle state of button1, button2 and button3. Each flag is kept in step with its button
     * colour through setBnt1Color, setBnt2Color and setBnt3Color.
     */
    private boolean bnt1Color, bnt2Color, bnt3Color;
    private AlarmPushSetPresenter alarmPushSetPresenter;
    LinearLayout ll_alarm_content;
    private UIHelper uiHelper;
    private GoodAlertDialog goodAlertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_push;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.alarm_push);
        ivAction1.setImageResource(R.mipmap.ic_back);
        uiHelper = UIHelper.attachToActivity(this);
        alarmPushSetPresenter = new AlarmPushSetPresenter(this);
        // The fetch runs only after the presenter exists. Progress, failure and the loaded bean
        // come back through the getAlarmSetting callbacks below.
        alarmPushSetPresenter.getAlarmSetting();
    }

    @Override
    protected void setListeners() {
        // This is a click listener, not a checked-change listener, so the setChecked calls in
        // setFirtData and in the cancel path do not re-enter this handler.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already reflects the new state here. Turning the switch off asks for
                // confirmation, while turning it on applies at once.
                if (!swich.isChecked()) {
                    showNoticeDialog();
                }else {
                    setSwichData();
                }
            }
        });
    }

    /**
     * The dialog instance is reused across clicks. builder() and both buttons are re-applied on
     * every call.
     */
    private void showNoticeDialog() {
        if (goodAlertDialog == null) {
            goodAlertDialog = new GoodAlertDialog(this);
        }
        goodAlertDialog.builder().setMsg(R.string.alarm_push_open_or_off).setAutoDissmiss(false).setCancelable(false);
        goodAlertDialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodAlertDialog.dismiss();
                bntSave.setVisibility(View.VISIBLE);
                // Confirm leaves the switch off. setSwichData then hides the level area and
                // empties every field, and the save button is shown so the off state can be sent.
                setSwichData();
            }
        });
        goodAlertDialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodAlertDialog.dismiss();
                // Cancel turns the switch back on. The level fields have not been cleared yet, so
                // setSwichData keeps the user's earlier selections and shows the level area again.
                swich.setChecked(!swich.isChecked());
                setSwichData();
            }
        });
        goodAlertDialog.show();
    }


    /**
     * Rebuilds the pending fields from the switch position. On keeps the current level values and
     * sets appIsOpen to "Y". Off empties all four fields and greys all three buttons. Both
     * branches enable the save button.
     */
    private void setSwichData() {
        boolean isOpen = swich.isChecked();
        setBntEnable(true);
        if (isOpen) {
            ll_alarm_content.setVisibility(View.VISIBLE);
            setAppPushGrade(appUrgent, appImpoart, appOrdinary, "Y");
        } else {
            ll_alarm_content.setVisibility(View.GONE);
            setAppPushGrade("", "", "", "");
            bnt1Color = false;
            bnt2Color = false;
            bnt3Color = false;
            setBnt1Color(false);
            setBnt2Color(false);
            setBnt3Color(false);
        }
    }

    /**
     * Every click except the switch arrives here from the lambdas in bindView. Each level button
     * flips its flag, recolours itself and writes "Y" or "" to its own field only, keeping the
     * other two and forcing appIsOpen to "Y".
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.bnt_save:
                // Example: if the user switches urgent, important and ordinary all off, the fields
                // are "", "", "". appIsOpen is then cleared as well, so the server receives the
                // same all-empty values as when the switch itself is off.
                if (appUrgent.isEmpty() && appImpoart.isEmpty() && appOrdinary.isEmpty()) {
                    //App获取不到数据，则代表未开启传送到后台 开启 关闭
                    appIsOpen = "";
                }
                // The argument order here is ordinary, appImpoart, urgent, open, which is the
                // reverse of setAppPushGrade's level order.
                alarmPushSetPresenter.alarmSetting(appOrdinary, appImpoart, appUrgent, appIsOpen);
                break;
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.button1:
                bnt1Color = !bnt1Color;
                setBnt1Color(bnt1Color);
                setBntEnable(true);
                if (bnt1Color) {
                    setAppPushGrade("Y", appImpoart, appOrdinary, "Y");
                } else {
                    setAppPushGrade("", appImpoart, appOrdinary, "Y");
                }
                bntSave.setVisibility(View.VISIBLE);
                break;
            case R.id.button2:
                bnt2Color = !bnt2Color;
                setBnt2Color(bnt2Color);
                setBntEnable(true);
                if (bnt2Color) {
                    setAppPushGrade(appUrgent, "Y", appOrdinary, "Y");
                } else {
                    setAppPushGrade(appUrgent, "", appOrdinary, "Y");
                }
                bntSave.setVisibility(View.VISIBLE);
                break;
            case R.id.button3:
                bnt3Color = !bnt3Color;
                setBnt3Color(bnt3Color);
                setBntEnable(true);
                if (bnt3Color) {
                    setAppPushGrade(appUrgent, appImpoart, "Y", "Y");
                } else {
                    setAppPushGrade(appUrgent, appImpoart, "", "Y");
                }
                bntSave.setVisibility(View.VISIBLE);
                break;
        }

    }


    private void setBnt1Color(boolean isOpen) {
        if (isOpen) {
            setBntGreen(button1);
        } else {
            setBntGray(button1);
        }

    }

    private void setBnt2Color(boolean isOpen) {
        if (isOpen) {
            setBntGreen(button2);
        } else {
            setBntGray(button2);
        }
    }

    private void setBnt3Color(boolean isOpen) {
        if (isOpen) {
            setBntGreen(button3);
        } else {
            setBntGray(button3);
        }
    }

    /**
     * The parameter order is urgent, appImpoart, ordinary, open. Callers pass the current field
     * value for every slot they do not mean to change.
     */
    private void setAppPushGrade(String appUrgent, String appImpoart, String appOrdinary, String appIsOpen) {
        this.appUrgent = appUrgent;
        this.appImpoart = appImpoart;
        this.appOrdinary = appOrdinary;
        this.appIsOpen = appIsOpen;
    }

    /**
     * The button is disabled right after loading and after a successful save. It is re-enabled by
     * any switch or level change.
     */
    private void setBntEnable(boolean isEnable) {
        bntSave.setEnabled(isEnable);
        if (isEnable) {
            bntSave.setTextColor(getResources().getColor(R.color.white));
            bntSave.setBackground(getResources().getDrawable(R.drawable.bg_bnt_save_blue_selector));
        } else {
            bntSave.setTextColor(getResources().getColor(R.color.textColorPrimary));
            bntSave.setBackgroundColor(getResources().getColor(R.color.alertdialog_bg));
        }
    }

    private void setBntGray(Button bnt) {
        bnt.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
        bnt.setTextColor(getResources().getColor(R.color.textColorPrimary));
    }

    private void setBntGreen(Button bnt) {
        bnt.setBackgroundResource(R.drawable.shape_bg_bnt_green);
        bnt.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void getAlarmSettingStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getAlarmSettingFailed(String msg) {
        uiHelper.hideDarkProgress();
    }

    @Override
    public void getAlarmSettingSuccess(GetAlarmSettingResponse.BeanBean bean) {
        uiHelper.hideDarkProgress();
        // A null bean goes through the failure callback. That callback only hides the progress, so
        // no field, switch or button state is set from the server.
        if (bean == null) {
            getAlarmSettingFailed("data error");
            return;
        }

        setFirtData(bean);
    }

    /**
     * A non-empty appIsOpen from the server means pushes are on. In that case the level area is
     * shown and the save button is visible but disabled, and each level is mapped from "Y" to a
     * green button and a "Y" field, or from anything else (null included) to grey and "".
     * Otherwise the switch is unchecked, both areas are hidden and all fields and flags are
     * cleared.
     */
    private void setFirtData(GetAlarmSettingResponse.BeanBean bean) {
        String isOpen = bean.getAppIsOpen();
        if (isOpen != null && !isOpen.isEmpty()) {
            swich.setChecked(true);
            setBntEnable(false);
            ll_alarm_content.setVisibility(View.VISIBLE);
            bntSave.setVisibility(View.VISIBLE);
            String bntStatus1 = bean.getAppUrgent();
            if ("Y".equals(bntStatus1)) {
                bnt1Color = true;
                setBnt1Color(true);
                // The levels are written one at a time, and each call carries over the fields set
                // by the steps before it. Example: server values urgent "Y", important "N",
                // ordinary null end as fields "Y", "", "" with open set to "Y".
                setAppPushGrade("Y", appImpoart, appOrdinary, "Y");
            } else {
                bnt1Color = false;
                setBnt1Color(false);
                setAppPushGrade("", appImpoart, appOrdinary, "Y");
            }
            String bntStatus2 = bean.getAppImpoart();
            if ("Y".equals(bntStatus2)) {
                bnt2Color = true;
                setBnt2Color(true);
                setAppPushGrade(appUrgent, "Y", appOrdinary, "Y");
            } else {
                bnt2Color = false;
                setBnt2Color(false);
                setAppPushGrade(appUrgent, "", appOrdinary, "Y");
            }
            String bntStatus3 = bean.getAppOrdinary();
            if ("Y".equals(bntStatus3)) {
                bnt3Color = true;
                setBnt3Color(true);
                setAppPushGrade(appUrgent, appImpoart, "Y", "Y");
            } else {
                bnt3Color = false;
                setBnt3Color(false);
                setAppPushGrade(appUrgent, appImpoart, "", "Y");
            }
        } else {
            swich.setChecked(false);
            setBntEnable(false);
            ll_alarm_content.setVisibility(View.GONE);
            bntSave.setVisibility(View.GONE);
            setAppPushGrade("", "", "", "");
            bnt1Color = false;
            bnt2Color = false;
            bnt3Color = false;
        }
    }


    @Override
    public void alarmSettingStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void alarmSettingFailed(String msg) {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.set_failed);
    }

    @Override
    public void alarmSettingSuccess(Boolean aBoolean) {
        uiHelper.hideDarkProgress();
        // Only a true result closes the screen. A false result reuses the failure path with a null
        // message, which shows the same set_failed toast.
        if (aBoolean) {
            Utils.toast(R.string.set_success);
            setBntEnable(false);
            finish();
        } else {
            alarmSettingFailed(null);
        }
    }


    @Override
    protected void bindView(View root) {
        super.bindView(root);
        ivAction1 = (ImageView) root.findViewById(R.id.iv_action_1);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        swich = (Switch) root.findViewById(R.id.shoutdown_swich);
        button1 = (Button) root.findViewById(R.id.button1);
        button2 = (Button) root.findViewById(R.id.button2);
        button3 = (Button) root.findViewById(R.id.button3);
        bntSave = (Button)root.findViewById(R.id.bnt_save);
        ll_alarm_content = (LinearLayout) root.findViewById(R.id.ll_alarm_content);
        // The switch is not wired here; its click listener is set in setListeners.
        root.findViewById(R.id.iv_action_1).setOnClickListener(v -> onClick(v));
        root.findViewById(R.id.button1).setOnClickListener(v -> onClick(v));
        root.findViewById(R.id.button2).setOnClickListener(v -> onClick(v));
        root.findViewById(R.id.button3).setOnClickListener(v -> onClick(v));
        root.findViewById(R.id.bnt_save).setOnClickListener(v -> onClick(v));
    }
}
