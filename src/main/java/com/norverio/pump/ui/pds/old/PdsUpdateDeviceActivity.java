/*
 * Adds a device to a plant, or edits one that is already bound, depending on whether a device
 * object came with the launch intent. In add mode the user types or scans a serial number;
 * CheckSnPresenter checks it and, on success, fills in the device type and rated power. In edit
 * mode, initData asks PdsEditDevicePresenter for the stored details and fills the form with them.
 * Save validates the form and sends it through the same presenter's add or edit call. Presenter
 * results come back through the ICheckSnView and IEditPdsDeviceView callbacks, which toggle the
 * loading dialog, fill fields or show a toast. A successful save posts a DeviceChangeEvent and
 * closes the screen.
 */
package com.norverio.pump.ui.pds.old;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.event.DeviceChangeEvent;
import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.model.SnDeviceInfo;
import com.norverio.pump.net.response.platform.GetBindPdsDeviceInfoPlatformResponse;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.ui.common.presenter.CheckSnPresenter;
import com.norverio.pump.ui.common.view.ICheckSnView;
import com.norverio.pump.ui.pds.presenter.PdsEditDevicePresenter;
import com.norverio.pump.ui.pds.view.IEditPdsDeviceView;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.permission.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

public class PdsUpdateDeviceActivity extends BaseActivity implements ICheckSnView, IEditPdsDeviceView {

    /**
     * Add-mode entry: only the plant UID is passed, so DEVICE_BEAN is absent and initViews sets
     * isAdd to true.
     */
    public static void launch(Activity activity, String plantUid) {
        Intent intent = new Intent(activity, PdsUpdateDeviceActivity.class);
        intent.putExtra("SITE_UID", plantUid);
        activity.startActivity(intent);
    }

    /**
     * Edit-mode entry: the device is passed as well, and its presence is what switches the screen
     * to editing.
     */
    public static void launch(Activity activity, PdsDeviceInfo deviceBean, String plantUid) {
        Intent intent = new Intent(activity, PdsUpdateDeviceActivity.class);
        intent.putExtra("DEVICE_BEAN", deviceBean);
        intent.putExtra("SITE_UID", plantUid);
        activity.startActivity(intent);
    }

    /**
     * Device being edited; null means add mode.
     */
    private PdsDeviceInfo deviceBean;
    private String plantUid;
    /**
     * Set once in initViews from deviceBean. checkData branches on it to pick the field rules and
     * then addDevice or editDevice.
     */
    private boolean isAdd;
    /**
     * Created by whichever of getDeviceInfo, editDevice or addDevice runs first, then reused by
     * the others.
     */
    private PdsEditDevicePresenter editDevicePresenter;

    View view;
    TextView tvTitleExit;
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitle;
    TextView tvSubTitle;
    Toolbar toolbar;
    LinearLayout llTitleBar;
    TextView tvSn;
    TextView tvDeviceType;
    TextView tvDeviceNum;
    TextView tvDeviceSn;
    EditText etPumpBrand;
    EditText etRatedPower;
    EditText etRatedFlow;
    EditText etRatedLift;
    EditText etRatedCurrent;
    Button bntSave;
    EditText etSn;
    ImageView ivScan;
    ImageView ivClear;
    ImageView addIv;

    /**
     * The fields below hold a trimmed copy of the form taken by checkData. addDevice and
     * editDevice send these fields, so checkData has to refresh them first.
     */
    private String deviceType;//设备型号
    private String pumpBrand;//水泵品牌
    private String ratedCurrent;//额定电流
    private String ratedFlow;//额定流速
    private String ratedLift;//额定扬程
    private String ratedPower;//额定功率
    private String sn;//sn码

    /**
     * Created on the first serial check, then reused for later checks.
     */
    private CheckSnPresenter checkSnPresenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);

        // A null bundle means a fresh start, so both values come from the launch intent; otherwise
        // they come from onSaveInstanceState.
        if (savedInstanceState == null) {
            deviceBean = (PdsDeviceInfo) getIntent().getSerializableExtra("DEVICE_BEAN");
            plantUid = getIntent().getStringExtra("SITE_UID");
        } else {
            deviceBean = (PdsDeviceInfo) savedInstanceState.getSerializable("DEVICE_BEAN");
            plantUid = savedInstanceState.getString("SITE_UID");
        }


        // Add mode shows the editable serial field and the scan button. Edit mode shows the fixed
        // serial text instead, which getDeviceInfoSuccess fills in.
        if (deviceBean == null) {
            isAdd = true;
            tvTitle.setText(R.string.add_device_title);
            etSn.setVisibility(View.VISIBLE);
            ivScan.setVisibility(View.VISIBLE);
            tvSn.setVisibility(View.GONE);
        } else {
            isAdd = false;
            tvTitle.setText(R.string.update_device);
            etSn.setVisibility(View.GONE);
            ivScan.setVisibility(View.GONE);
            tvSn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Only edit mode loads stored details, and plantUid must be present because it is sent
        // with the request.
        if (deviceBean != null && plantUid != null) {
            getDeviceInfo();
        }
    }

    @Override
    protected void setListeners() {
        // Swaps icons as the serial field changes: any text shows the clear and add_iv buttons and
        // hides scan, and empty text brings scan back alone.
        etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    ivClear.setVisibility(View.VISIBLE);
                    addIv.setVisibility(View.VISIBLE);
                    ivScan.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.GONE);
                    addIv.setVisibility(View.GONE);
                    ivScan.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pds_device;
    }

    /**
     * Click handler for the views wired in bindView. Save validates and submits, scan opens the
     * camera flow, add_iv checks the typed serial, and clear empties the field.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.bnt_save://保存
                checkData();
                break;
            case R.id.iv_scan://扫一扫
                // The callback given to PermissionUtil.checkCameraPermission opens CaptureActivity
                // with request code 1, the code that onActivityResult matches.
                PermissionUtil.checkCameraPermission(mContext, () -> {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    startActivityForResult(intent, 1);
                });
                break;
            case R.id.add_iv:
                checkDeviceSn();
                break;
            case R.id.iv_clear:
                // Setting empty text also fires the watcher, which sets the same three
                // visibilities.
                etSn.setText("");
                ivClear.setVisibility(View.GONE);
                addIv.setVisibility(View.GONE);
                ivScan.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the scanned text from the "result" extra and checks it at once. The check is
        // skipped if the scan gave only blanks.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            etSn.setText(data.getStringExtra("result"));
            if (!TextUtils.isEmpty(etSn.getText().toString().trim())) {
                checkDeviceSn();
            }
        }
    }
    /**
     * 检测设备SN
     */

    private void checkDeviceSn() {
        // Trimmed text that is empty (for example "  ") gives a toast and sends no request.
        String sn = etSn.getText().toString().trim();

        if (TextUtils.isEmpty(sn)) {
            Utils.toast(R.string.creatStation_input_sn);
            return;
        }


        if (checkSnPresenter == null) {
            checkSnPresenter = new CheckSnPresenter(this);
        }
        checkSnPresenter.checkDeviceSn(etSn.getText().toString().trim());
    }

    @Override
    public void checkDeviceSnStarted() {
        showLoadingDialog();
    }

    @Override
    public void checkDeviceSnSuccess(SnDeviceInfo data) {
        hideLoadingDialog();

        tvDeviceType.setText(data.getDeviceTypeName());
        // Rated power is parsed with Double.valueOf and formatted by Utils.setRounded before it is
        // shown.
        etRatedPower.setText(Utils.setRounded(Double.valueOf(data.getRatedPowerKw())));
    }

    @Override
    public void checkDeviceSnFailed(String errMsg) {
        hideLoadingDialog();
        if (null != errMsg && !errMsg.isEmpty())
            Utils.toast(errMsg);
        else
            Utils.toast(R.string.load_failed);

    }


    /**
     * Reads and trims every field, then validates in order and stops at the first empty one with
     * its toast. Add mode needs the typed serial, the device type, rated power and rated flow.
     * Edit mode needs the loaded serial and device type (reported as load_failed if either is
     * missing), then power and flow. Lift, current and brand may be empty. For example, a serial
     * that was typed but never checked leaves the type view as it was, so if it is still empty the
     * please_select_device_type toast shows and nothing is sent.
     */
    private void checkData() {


        String sn = tvSn.getText().toString().trim();
        String sn2 = etSn.getText().toString().trim();
        deviceType = tvDeviceType.getText().toString().trim();
        pumpBrand = etPumpBrand.getText().toString().trim();
        ratedCurrent = etRatedCurrent.getText().toString().trim();
        ratedFlow = etRatedFlow.getText().toString().trim();
        ratedLift = etRatedLift.getText().toString().trim();
        ratedPower = etRatedPower.getText().toString().trim();

        if (isAdd) {
            // sn is stored before validation, but when it is empty the method returns before any
            // request is sent.
            this.sn = sn2;
            if (TextUtils.isEmpty(sn2)) {
                Utils.toast(R.string.creatStation_input_sn);
                return;
            }

            if (TextUtils.isEmpty(deviceType)) {
                Utils.toast(R.string.please_select_device_type);
                return;
            }

            if (TextUtils.isEmpty(ratedPower)) {
                Utils.toast(R.string.please_input_rated_power);
                return;
            }

            if (TextUtils.isEmpty(ratedFlow)) {
                Utils.toast(R.string.please_input_rated_flow);
                return;
            }
            addDevice();
        } else {

            // In edit mode the serial comes from the read-only text filled in by the loaded
            // record, not from the edit box.
            this.sn = sn;

            if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(deviceType)) {
                Utils.toast(R.string.load_failed);
                return;
            }

            if (TextUtils.isEmpty(ratedPower)) {
                Utils.toast(R.string.please_input_rated_power);
                return;
            }

            if (TextUtils.isEmpty(ratedFlow)) {
                Utils.toast(R.string.please_input_rated_flow);
                return;
            }
            editDevice();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves both values under the keys that initViews reads back, so the mode and plant
        // survive recreation.
        super.onSaveInstanceState(outState);
        outState.putSerializable("DEVICE_BEAN", this.deviceBean);
        outState.putString("SITE_UID", this.plantUid);
    }

    /**
     * Requests the stored details by the device's serial and plant. deviceBean must be non-null,
     * which the check in initData ensures.
     */
    public void getDeviceInfo() {
        if (editDevicePresenter == null) {
            editDevicePresenter = new PdsEditDevicePresenter(this);
        }
        editDevicePresenter.getDeviceInfo(deviceBean.getDevicesn(), plantUid);
    }

    public void editDevice() {
        if (editDevicePresenter == null) {
            editDevicePresenter = new PdsEditDevicePresenter(this);
        }

        // Sends the values copied by checkData; the plant UID comes from the launch intent or the
        // saved bundle.
        editDevicePresenter.editDevice(sn, plantUid, ratedPower, ratedFlow, ratedLift, ratedCurrent, pumpBrand);


    }


    public void addDevice() {
        if (editDevicePresenter == null) {
            editDevicePresenter = new PdsEditDevicePresenter(this);
        }
        editDevicePresenter.addDevice(sn, plantUid, ratedPower, ratedFlow, ratedLift, ratedCurrent, pumpBrand,"1");


    }


    @Override
    public void getDeviceInfoStarted() {
        showLoadingDialog();
    }

    @Override
    public void getDeviceInfoSuccess(GetBindPdsDeviceInfoPlatformResponse.DataBean dataBean) {
        // A null record is treated as a failure and goes through getDeviceInfoFailed with an empty
        // message, which shows load_failed.
        hideLoadingDialog();

        if (dataBean != null) {
            tvSn.setText(dataBean.getDeviceSn());
            tvDeviceType.setText(dataBean.getDeviceTypeName());
            etPumpBrand.setText(dataBean.getPumpBrand());
            // Each numeric field is parsed with Double.valueOf and formatted by Utils.setRounded
            // before it is shown.
            etRatedCurrent.setText(Utils.setRounded(Double.valueOf(dataBean.getRatedCurrent())));
            etRatedFlow.setText(Utils.setRounded(Double.valueOf(dataBean.getRatedFlow())));
            etRatedLift.setText(Utils.setRounded(Double.valueOf(dataBean.getRatedLift())));
            etRatedPower.setText(Utils.setRounded(Double.valueOf(dataBean.getRatedPower())));
        } else {
            getDeviceInfoFailed("");
        }
    }

    @Override
    public void getDeviceInfoFailed(String errMsg) {
        hideLoadingDialog();
        if (null != errMsg && !errMsg.isEmpty())
            Utils.toast(errMsg);
        else
            Utils.toast(R.string.load_failed);
    }


    @Override
    public void editDeviceStarted() {
        showLoadingDialog();
    }

    @Override
    public void editDeviceSuccess() {
        // Posts DeviceChangeEvent on the default EventBus so subscribers elsewhere can react to
        // the change, then closes this screen.
        hideLoadingDialog();
        Utils.toast(R.string.update_success);
        EventBus.getDefault().post(new DeviceChangeEvent());
        finish();
    }

    @Override
    public void editDeviceFailed(String errMsg) {
        hideLoadingDialog();
        if (null != errMsg && !errMsg.isEmpty())
            Utils.toast(errMsg);
        else
            Utils.toast(R.string.load_failed);
    }

    @Override
    public void addDeviceStarted() {
        showLoadingDialog();
    }

    @Override
    public void addDeviceSuccess() {
        hideLoadingDialog();
        // Follows the same path as editDeviceSuccess but with the add-success message: hide the
        // dialog, toast, post DeviceChangeEvent, then finish.
        Utils.toast(R.string.add_device_success);
        EventBus.getDefault().post(new DeviceChangeEvent());
        finish();
    }

    @Override
    public void addDeviceFailed(String errMsg) {
        hideLoadingDialog();
        if (null != errMsg && !errMsg.isEmpty())
            Utils.toast(errMsg);
        else
            Utils.toast(R.string.load_failed);
    }

    /**
     * Looks up every view field and routes five clickable views to onViewClicked. initViews and
     * setListeners dereference these fields, so this binding must have happened first.
     */
    @Override
    protected void bindView(View rootView) {
        super.bindView(rootView);
        this.view = rootView.findViewById(R.id.view);
        this.ivAction1 = (ImageView) rootView.findViewById(R.id.iv_action_1);
        this.ivAction2 = (ImageView) rootView.findViewById(R.id.iv_action_2);
        this.tvTitleExit = (TextView) rootView.findViewById(R.id.tv_title_exit);
        this.tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        this.tvSubTitle = (TextView) rootView.findViewById(R.id.tv_subTitle);
        this.toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        this.llTitleBar = (LinearLayout) rootView.findViewById(R.id.ll_title_bar);
        this.tvSn = (TextView) rootView.findViewById(R.id.tv_sn);
        this.tvDeviceType = (TextView) rootView.findViewById(R.id.tv_device_type);
        this.tvDeviceNum = (TextView) rootView.findViewById(R.id.tv_device_num);
        this.tvDeviceSn = (TextView) rootView.findViewById(R.id.tv_device_sn);
        this.etPumpBrand = (EditText) rootView.findViewById(R.id.et_pump_brand);
        this.etRatedPower = (EditText) rootView.findViewById(R.id.et_rated_power);
        this.etRatedFlow = (EditText) rootView.findViewById(R.id.et_rated_flow);
        this.etRatedLift = (EditText) rootView.findViewById(R.id.et_rated_lift);
        this.etRatedCurrent = (EditText) rootView.findViewById(R.id.et_rated_current);
        this.bntSave = (Button) rootView.findViewById(R.id.bnt_save);
        this.etSn = (EditText) rootView.findViewById(R.id.et_sn);
        this.ivScan = (ImageView) rootView.findViewById(R.id.iv_scan);
        this.ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
        this.addIv = (ImageView) rootView.findViewById(R.id.add_iv);
        rootView.findViewById(R.id.iv_action_1).setOnClickListener(v -> PdsUpdateDeviceActivity.this.onViewClicked(v));
        rootView.findViewById(R.id.bnt_save).setOnClickListener(v -> PdsUpdateDeviceActivity.this.onViewClicked(v));
        rootView.findViewById(R.id.iv_scan).setOnClickListener(v -> PdsUpdateDeviceActivity.this.onViewClicked(v));
        rootView.findViewById(R.id.iv_clear).setOnClickListener(v -> PdsUpdateDeviceActivity.this.onViewClicked(v));
        rootView.findViewById(R.id.add_iv).setOnClickListener(v -> PdsUpdateDeviceActivity.this.onViewClicked(v));
    }
}
