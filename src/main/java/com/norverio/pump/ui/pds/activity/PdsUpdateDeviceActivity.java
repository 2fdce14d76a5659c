/*
 * Shows a form for adding a pump device to a site or editing an existing one, and picks the mode
 * from whether a PdsDeviceInfo was passed in. Launch extras, or saved state after recreation,
 * supply the device and the site uid. In edit mode the screen then loads the device's stored
 * values through PdsEditDevicePresenter and fills the form. In add mode the serial is typed or
 * scanned and then checked through CheckSnPresenter, whose success fills in the device type and
 * rated power. Save validates the fields for the current mode and calls the presenter's add or
 * edit method. The presenter's Started/Success/Failed callbacks drive the loading dialog, the
 * toasts, a DeviceChangeEvent post and closing the screen.
 */
package com.norverio.pump.ui.pds.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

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

import org.greenrobot.eventbus.EventBus;

public class PdsUpdateDeviceActivity extends BaseActivity implements ICheckSnView, IEditPdsDeviceView {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.et_sn)
    EditText etSn;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.et_pump_brand)
    EditText etPumpBrand;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.et_rated_current)
    EditText etRatedCurrent;
    @BindView(R.id.et_rated_flow)
    EditText etRatedFlow;
    @BindView(R.id.et_rated_lift)
    EditText etRatedLift;
    @BindView(R.id.et_rated_power)
    EditText etRatedPower;
    @BindView(R.id.bnt_save)
    Button bntSave;

    /**
     * Null means add mode. When it is present, only its serial number is read, to request the full
     * device data.
     */
    private PdsDeviceInfo deviceBean;
    /**
     * Derived from deviceBean in initViews and not saved itself, because it is recomputed after
     * recreation.
     */
    private boolean isAdd;
    /**
     * The site uid passed to every presenter request. If it is null, edit mode skips loading the
     * device.
     */
    private String plantUid;
    /**
     * Created lazily by whichever of getDeviceInfo, editDevice or addDevice runs first, then
     * shared by all three.
     */
    private PdsEditDevicePresenter editDevicePresenter;
    private CheckSnPresenter checkSnPresenter;
    /**
     * checkData captures these from the form just before a save request, so addDevice and
     * editDevice can read them without arguments. deviceType is only checked, never sent.
     */
    private String deviceType;
    private String pumpBrand;
    private String ratedCurrent;
    private String ratedFlow;
    private String ratedLift;
    private String ratedPower;
    /**
     * Serial number for the save request. It comes from the editable field in add mode and from
     * the read-only text in edit mode.
     */
    private String sn;

    /**
     * Opens the screen in add mode. No device extra is put, so initViews finds deviceBean null.
     */
    public static void launch(Activity activity, String plantUid) {
        Intent intent = new Intent(activity, PdsUpdateDeviceActivity.class);
        intent.putExtra("SITE_UID", plantUid);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The device travels as a Serializable extra under the same key
     * that onSaveInstanceState uses.
     */
    public static void launch(Activity activity, PdsDeviceInfo deviceBean, String plantUid) {
        Intent intent = new Intent(activity, PdsUpdateDeviceActivity.class);
        intent.putExtra("DEVICE_BEAN", deviceBean);
        intent.putExtra("SITE_UID", plantUid);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pds_device;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both values lets initViews restore the mode and the site after recreation. The
        // intent branch is used only on a fresh start.
        outState.putSerializable("DEVICE_BEAN", deviceBean);
        outState.putString("SITE_UID", plantUid);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        // savedInstanceState is null only on a first start. Otherwise the saved copies take
        // priority over the intent.
        if (savedInstanceState == null) {
            deviceBean = (PdsDeviceInfo) getIntent().getSerializableExtra("DEVICE_BEAN");
            plantUid = getIntent().getStringExtra("SITE_UID");
        } else {
            deviceBean = (PdsDeviceInfo) savedInstanceState.getSerializable("DEVICE_BEAN");
            plantUid = savedInstanceState.getString("SITE_UID");
        }
        // Add mode shows the editable serial field and the scan icon. Edit mode hides both and
        // shows the serial as fixed text, so an existing device's serial cannot be changed here.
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
        // Needs initViews to have set both fields. Add mode has no device to fetch, and a missing
        // site uid skips the request.
        if (deviceBean == null || plantUid == null) {
            return;
        }
        getDeviceInfo();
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


    @OnClick({R.id.iv_action_1, R.id.iv_clear, R.id.add_iv, R.id.iv_scan, R.id.bnt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_clear:
                etSn.setText("");
                ivClear.setVisibility(View.GONE);
                addIv.setVisibility(View.GONE);
                ivScan.setVisibility(View.VISIBLE);
                break;
            case R.id.add_iv:
                checkDeviceSn();
                break;
            case R.id.iv_scan:
                // Request code 1 is what onActivityResult matches to treat the returned data as a
                // scan result.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
                break;
            case R.id.bnt_save:
                checkData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing data leaves the field untouched. A non-empty result is
        // checked at once, with no tap on the add icon needed.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            //返回的"二维码"
            etSn.setText(data.getStringExtra("result"));
            if (!TextUtils.isEmpty(etSn.getText().toString().trim())) {
                checkDeviceSn();
            }
        }
    }
    /**
     * Sends the trimmed serial to CheckSnPresenter, whose callbacks below handle the reply. An
     * empty field only shows a toast.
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
    public void checkDeviceSnSuccess(SnDeviceInfo response) {
        hideLoadingDialog();
        // Device type is otherwise empty in add mode, so the device-type check in checkData passes
        // only after a successful serial check.
        tvDeviceType.setText(response.getDeviceTypeName());
        etRatedPower.setText(Utils.setRounded(Double.valueOf(response.getRatedPowerKw())));
    }

    @Override
    public void checkDeviceSnFailed(String msg) {
        hideLoadingDialog();
        // A null or empty message falls back to the generic load-failed text. Every Failed
        // callback here follows the same rule.
        if (msg == null || msg.isEmpty()) {
            Utils.toast(R.string.load_failed);
        } else {
            Utils.toast(msg);
        }
    }

    private void checkData() {
        //sn
        String snTv = tvSn.getText().toString().trim();
        String snEt = etSn.getText().toString().trim();
        //设备型号
        deviceType = tvDeviceType.getText().toString().trim();
        //水泵品牌
        pumpBrand = etPumpBrand.getText().toString().trim();
        //额定电流
        ratedCurrent = etRatedCurrent.getText().toString().trim();
        //额定流量
        ratedFlow = etRatedFlow.getText().toString().trim();
        //额定扬程
        ratedLift = etRatedLift.getText().toString().trim();
        //额定功率
        ratedPower = etRatedPower.getText().toString().trim();
        // Add mode checks serial, device type, rated power, then rated flow. For example, a serial
        // whose check failed leaves device type empty, so save stops at the device-type toast even
        // with power and flow filled in.
        if (isAdd) {
            sn = snEt;
            if (TextUtils.isEmpty(snEt)) {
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
            sn = snTv;
            // In edit mode the serial and device type come from the loaded record. If either is
            // empty the load did not succeed, so the generic load-failed toast is shown.
            if (TextUtils.isEmpty(snTv) || TextUtils.isEmpty(deviceType)) {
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

    /**
     * deviceBean must be non-null here. initData guards this before calling.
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
        // The update is keyed by serial and site uid. Device type is not among the values sent.
        editDevicePresenter.editDevice(sn, plantUid, ratedPower, ratedFlow, ratedLift, ratedCurrent, pumpBrand);
    }

    public void addDevice() {
        if (editDevicePresenter == null) {
            editDevicePresenter = new PdsEditDevicePresenter(this);
        }
        // Same values as an edit, plus a trailing "1" that is passed on to the presenter
        // unchanged.
        editDevicePresenter.addDevice(sn, plantUid, ratedPower, ratedFlow, ratedLift, ratedCurrent, pumpBrand, "1");
    }

    @Override
    public void getDeviceInfoStarted() {
        showLoadingDialog();
    }

    @Override
    public void getDeviceInfoSuccess(GetBindPdsDeviceInfoPlatformResponse.DataBean response) {
        hideLoadingDialog();
        // A null response is routed through getDeviceInfoFailed with an empty message, which gives
        // the generic toast.
        if (response != null) {
            tvSn.setText(response.getDeviceSn());
            tvDeviceType.setText(response.getDeviceTypeName());
            etPumpBrand.setText(response.getPumpBrand());
            etRatedCurrent.setText(Utils.setRounded(Double.valueOf(response.getRatedCurrent())));
            etRatedFlow.setText(Utils.setRounded(Double.valueOf(response.getRatedFlow())));
            etRatedLift.setText(Utils.setRounded(Double.valueOf(response.getRatedLift())));
            etRatedPower.setText(Utils.setRounded(Double.valueOf(response.getRatedPower())));
        } else {
            getDeviceInfoFailed("");
        }
    }

    @Override
    public void getDeviceInfoFailed(String msg) {
        hideLoadingDialog();
        if (msg == null || msg.isEmpty()) {
            Utils.toast(R.string.load_failed);
        } else {
            Utils.toast(msg);
        }
    }

    @Override
    public void editDeviceStarted() {
        showLoadingDialog();
    }

    @Override
    public void editDeviceSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.update_success);
        // Posting on the default EventBus lets any DeviceChangeEvent subscriber react before this
        // screen closes.
        EventBus.getDefault().post(new DeviceChangeEvent());
        finish();
    }

    @Override
    public void editDeviceFailed(String msg) {
        hideLoadingDialog();
        if (msg == null || msg.isEmpty()) {
            Utils.toast(R.string.load_failed);
        } else {
            Utils.toast(msg);
        }
    }

    @Override
    public void addDeviceStarted() {
        showLoadingDialog();
    }

    @Override
    public void addDeviceSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.add_device_success);
        // Same post and close as a successful edit, with the add-success message instead.
        EventBus.getDefault().post(new DeviceChangeEvent());
        finish();
    }

    @Override
    public void addDeviceFailed(String msg) {
        hideLoadingDialog();
        if (msg == null || msg.isEmpty()) {
            Utils.toast(R.string.load_failed);
        } else {
            Utils.toast(msg);
        }
    }
}
