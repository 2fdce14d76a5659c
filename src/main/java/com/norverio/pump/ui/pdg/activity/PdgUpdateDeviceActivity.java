/*
 * Adds a pump device to a site or edits an existing one, depending on whether a device object came
 * with the launching intent. In edit mode the screen asks PdgEditDevicePresenter for the device's
 * stored details on start and fills the form. In add mode the user types or scans a serial number,
 * and CheckSnPresenter looks it up to prefill device type and rated power. Saving copies the form
 * into the string fields, checks them for the current mode and calls the presenter's add or edit.
 * Each Started callback shows a loading dialog that the matching Success or Failed callback hides,
 * and a successful save posts a DeviceChangeEvent and closes the screen.
 */
package com.norverio.pump.ui.pdg.activity;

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
import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.model.SnDeviceInfo;
import com.norverio.pump.net.response.platform.GetDeviceInfoPlatformResponse;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.ui.common.presenter.CheckSnPresenter;
import com.norverio.pump.ui.common.view.ICheckSnView;
import com.norverio.pump.ui.pdg.presenter.PdgEditDevicePresenter;
import com.norverio.pump.ui.pdg.view.IEditPdgDeviceView;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.permission.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

public class PdgUpdateDeviceActivity extends BaseActivity
        implements IEditPdgDeviceView, ICheckSnView {

    /**
     * Device passed in for editing, or restored from saved state; null means the screen is in add
     * mode.
     */
    private PdgDeviceInfo deviceBean;
    /**
     * Site id sent with every presenter request and kept across recreation.
     */
    private String plantUid;

    /**
     * Created on first use by getDeviceInfo, editDevice or addDevice, then reused by the others.
     */
    private PdgEditDevicePresenter editDevicePresenter;
    private CheckSnPresenter checkSnPresenter;

    /**
     * Copies of the form values, taken by checkData just before saving; editDevice and addDevice
     * send these instead of reading the views.
     */
    private String deviceType, pumpBrand, ratedPower, ratedFlow, ratedLift, ratedCurrent, sn;

    /**
     * Set once in initViews from whether deviceBean is null; checkData uses it to pick which rules
     * to check and whether to add or edit.
     */
    private boolean isAdd;

    /**
     * Add mode: no DEVICE_BEAN extra is put, so initViews reads null and sets isAdd.
     */
    public static void launch(Activity activity, String stationId) {
        Intent intent = new Intent(activity, PdgUpdateDeviceActivity.class);
        intent.putExtra("SITE_UID", stationId);
        activity.startActivity(intent);
    }

    /**
     * Edit mode: the device travels as a Serializable extra and is read back with
     * getSerializableExtra.
     */
    public static void launch(Activity activity, PdgDeviceInfo device, String stationId) {
        Intent intent = new Intent(activity, PdgUpdateDeviceActivity.class);
        intent.putExtra("DEVICE_BEAN", device);
        intent.putExtra("SITE_UID", stationId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pdg_device;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        // A fresh start reads the intent extras; a recreated activity reads the values
        // onSaveInstanceState stored, so both must use the same keys.
        if (savedInstanceState == null) {
            deviceBean = (PdgDeviceInfo) getIntent().getSerializableExtra("DEVICE_BEAN");
            plantUid = getIntent().getStringExtra("SITE_UID");
        } else {
            deviceBean = (PdgDeviceInfo) savedInstanceState.getSerializable("DEVICE_BEAN");
            plantUid = savedInstanceState.getString("SITE_UID");
        }
        // Add mode shows the editable serial field and scan button; edit mode shows the serial as
        // read-only text, which getDeviceInfoSuccess fills in later.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("DEVICE_BEAN", deviceBean);
        outState.putString("SITE_UID", plantUid);
    }

    @Override
    protected void initData() {
        // Stored details are fetched only in edit mode with a site id; add mode starts with an
        // empty form.
        if (deviceBean != null && plantUid != null) {
            getDeviceInfo();
        }
    }

    @Override
    protected void setListeners() {
        etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // While the serial field holds any text, scan is replaced by clear and add; typing one
            // character shows clear and add, deleting it brings scan back. Text of only spaces
            // counts as non-empty here, although checkDeviceSn trims it.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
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

    /**
     * Click handler wired to five views in bindView; any other id falls through and does nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            // Emptying the text also fires afterTextChanged, which sets the same three
            // visibilities.
            case R.id.iv_clear:
                etSn.setText("");
                ivClear.setVisibility(View.GONE);
                addIv.setVisibility(View.GONE);
                ivScan.setVisibility(View.VISIBLE);
                break;
            case R.id.add_iv:
                checkDeviceSn();
                break;
            case R.id.bnt_save:
                checkData();
                break;
            // The scanner opens only when the permission check runs the callback; request code 1
            // is the one onActivityResult matches.
            case R.id.iv_scan:
                PermissionUtil.checkCameraPermission(this, () -> {
                    Intent intent = new Intent(PdgUpdateDeviceActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 1);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // The scanned text from the "result" extra replaces the serial field, which also
                // fires the TextWatcher, and a non-blank value is looked up at once, just as
                // pressing add would.
                if (resultCode == RESULT_OK && data != null) {
                    etSn.setText(data.getStringExtra("result"));
                    if (!TextUtils.isEmpty(etSn.getText().toString().trim())) {
                        checkDeviceSn();
                    }
                }
                break;
        }
    }

    /**
     * A blank serial, for example "  ", trims to empty and gives a prompt without any lookup.
     */
    private void checkDeviceSn() {
        if (TextUtils.isEmpty(etSn.getText().toString().trim())) {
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
    public void checkDeviceSnSuccess(SnDeviceInfo snDeviceInfo) {
        hideLoadingDialog();
        tvDeviceType.setText(snDeviceInfo.getDeviceTypeName());
        etRatedPower.setText(Utils.setRounded(Double.valueOf(snDeviceInfo.getRatedPowerKw())));
    }

    /**
     * A non-empty server message is shown as is; a null or empty one falls back to the generic
     * load_failed text. The other Failed callbacks follow the same rule.
     */
    @Override
    public void checkDeviceSnFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
            return;
        }
        Utils.toast(R.string.load_failed);
    }

    /**
     * The fields are re-read on every save, so the presenter gets the form as it stands when save
     * is pressed.
     */
    private void checkData() {
        String originalSn = tvSn.getText().toString().trim();
        String newSn = etSn.getText().toString().trim();
        deviceType = tvDeviceType.getText().toString().trim();
        pumpBrand = etPumpBrand.getText().toString().trim();
        ratedCurrent = etRatedCurrent.getText().toString().trim();
        ratedFlow = etRatedFlow.getText().toString().trim();
        ratedLift = etRatedLift.getText().toString().trim();
        ratedPower = etRatedPower.getText().toString().trim();
        // Add mode needs serial, device type, rated power and rated flow, checked in that order;
        // the first empty one gives its prompt and stops the save. Lift, current and brand may be
        // empty strings.
        if (isAdd) {
            sn = newSn;
            if (TextUtils.isEmpty(sn)) {
                Utils.toast(R.string.creatStation_input_sn);
                return;
            } else if (TextUtils.isEmpty(deviceType)) {
                Utils.toast(R.string.please_select_device_type);
                return;
            } else if (TextUtils.isEmpty(ratedPower)) {
                Utils.toast(R.string.please_input_rated_power);
                return;
            } else if (TextUtils.isEmpty(ratedFlow)) {
                Utils.toast(R.string.please_input_rated_flow);
                return;
            }
            addDevice();
        } else {
            // Edit mode takes the serial shown in tvSn, not the edit field; an empty serial or
            // type means the details never loaded, so it is reported as load_failed.
            sn = originalSn;
            if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(deviceType)) {
                Utils.toast(R.string.load_failed);
                return;
            } else if (TextUtils.isEmpty(ratedPower)) {
                Utils.toast(R.string.please_input_rated_power);
                return;
            } else if (TextUtils.isEmpty(ratedFlow)) {
                Utils.toast(R.string.please_input_rated_flow);
                return;
            }
            editDevice();
        }
    }

    /**
     * 获取设备信息
     */
    public void getDeviceInfo() {
        if (editDevicePresenter == null) {
            editDevicePresenter = new PdgEditDevicePresenter(this);
        }
        // Called only from initData after deviceBean and plantUid were checked for null.
        editDevicePresenter.getDeviceInfo(deviceBean.getDevicesn(), plantUid);
    }

    /**
     * 修改设备
     */
    public void editDevice() {
        if (editDevicePresenter == null) {
            editDevicePresenter = new PdgEditDevicePresenter(this);
        }
        // Sends the same argument list, in the same order, as addDevice.
        editDevicePresenter.editDevice(
                sn,
                plantUid,
                ratedPower,
                ratedFlow,
                ratedLift,
                ratedCurrent,
                pumpBrand
        );
    }

    /**
     * 新增设备
     */
    public void addDevice() {
        if (editDevicePresenter == null) {
            editDevicePresenter = new PdgEditDevicePresenter(this);
        }
        editDevicePresenter.addDevice(
                sn,
                plantUid,
                ratedPower,
                ratedFlow,
                ratedLift,
                ratedCurrent,
                pumpBrand
        );
    }

    @Override
    public void getDeviceInfoStarted() {
        showLoadingDialog();
    }

    @Override
    public void getDeviceInfoSuccess(GetDeviceInfoPlatformResponse.DataBean deviceInfo) {
        hideLoadingDialog();
        // A null body is handled as a failure with an empty message, so the generic text is shown.
        if (deviceInfo != null) {
            tvSn.setText(deviceInfo.getDeviceSn());
            tvDeviceType.setText(deviceInfo.getDeviceTypeName());
            etPumpBrand.setText(deviceInfo.getPumpBrand());
            // Numbers are passed through Utils.setRounded before they are shown.
            etRatedCurrent.setText(Utils.setRounded(Double.valueOf(deviceInfo.getRatedCurrent())));
            etRatedFlow.setText(Utils.setRounded(Double.valueOf(deviceInfo.getRatedFlow())));
            etRatedLift.setText(Utils.setRounded(Double.valueOf(deviceInfo.getRatedLift())));
            etRatedPower.setText(Utils.setRounded(Double.valueOf(deviceInfo.getRatedPower())));
        } else {
            getDeviceInfoFailed("");
        }
    }

    @Override
    public void getDeviceInfoFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
            return;
        }
        Utils.toast(R.string.load_failed);
    }

    @Override
    public void editDeviceStarted() {
        showLoadingDialog();
    }

    @Override
    public void editDeviceSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.update_success);
        // Posting on the default EventBus lets any DeviceChangeEvent subscriber refresh before
        // this screen closes.
        EventBus.getDefault().post(new DeviceChangeEvent());
        finish();
    }

    @Override
    public void editDeviceFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
            return;
        }
        Utils.toast(R.string.load_failed);
    }

    @Override
    public void addDeviceStarted() {
        showLoadingDialog();
    }

    @Override
    public void addDeviceSuccess() {
        hideLoadingDialog();
        // Same flow as editDeviceSuccess, with the add message instead.
        Utils.toast(R.string.add_device_success);
        EventBus.getDefault().post(new DeviceChangeEvent());
        finish();
    }

    @Override
    public void addDeviceFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
            return;
        }
        Utils.toast(R.string.load_failed);
    }

    /**
     * Set by bindView; null until it runs, so initViews and setListeners rely on it running first.
     */
    TextView tvTitle, tvSubTitle, tvTitleExit, tvSn, tvDeviceType, tvDeviceNum, tvDeviceSn;
    ImageView ivAction1, ivAction2, ivScan, ivClear, addIv;
    View view;
    Toolbar toolbar;
    LinearLayout llTitleBar;
    EditText etPumpBrand, etRatedPower, etRatedFlow, etRatedLift, etRatedCurrent, etSn;
    Button bntSave;

    /**
     * Calls the base binding first, looks up every view by id, and routes the back, save, scan,
     * clear and add buttons to onViewClicked; the other views are bound but get no click handler
     * here.
     */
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
        this.tvSn = (TextView) view.findViewById(R.id.tv_sn);
        this.tvDeviceType = (TextView) view.findViewById(R.id.tv_device_type);
        this.tvDeviceNum = (TextView) view.findViewById(R.id.tv_device_num);
        this.tvDeviceSn = (TextView) view.findViewById(R.id.tv_device_sn);
        this.etPumpBrand = (EditText) view.findViewById(R.id.et_pump_brand);
        this.etRatedPower = (EditText) view.findViewById(R.id.et_rated_power);
        this.etRatedFlow = (EditText) view.findViewById(R.id.et_rated_flow);
        this.etRatedLift = (EditText) view.findViewById(R.id.et_rated_lift);
        this.etRatedCurrent = (EditText) view.findViewById(R.id.et_rated_current);
        this.bntSave = (Button) view.findViewById(R.id.bnt_save);
        this.etSn = (EditText) view.findViewById(R.id.et_sn);
        this.ivScan = (ImageView) view.findViewById(R.id.iv_scan);
        this.ivClear = (ImageView) view.findViewById(R.id.iv_clear);
        this.addIv = (ImageView) view.findViewById(R.id.add_iv);
        view.findViewById(R.id.iv_action_1).setOnClickListener(v -> PdgUpdateDeviceActivity.this.onViewClicked(v));
        view.findViewById(R.id.bnt_save).setOnClickListener(v -> PdgUpdateDeviceActivity.this.onViewClicked(v));
        view.findViewById(R.id.iv_scan).setOnClickListener(v -> PdgUpdateDeviceActivity.this.onViewClicked(v));
        view.findViewById(R.id.iv_clear).setOnClickListener(v -> PdgUpdateDeviceActivity.this.onViewClicked(v));
        view.findViewById(R.id.add_iv).setOnClickListener(v -> PdgUpdateDeviceActivity.this.onViewClicked(v));
    }
}
