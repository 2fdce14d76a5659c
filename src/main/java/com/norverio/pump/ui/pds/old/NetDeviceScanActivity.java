/*
 * Lets the user enter or scan a device serial number, checks it with the server, and opens the
 * device menu when the device type is supported. The SN field suggests serial numbers saved
 * earlier for the logged-in user, which are read as JSON from shared preferences. Pressing next or
 * returning from a scan runs a fixed chain: the SN check, then the device-type lookup, then the
 * launch. Each step's result comes back through the view callbacks, and the SN is saved only after
 * the check succeeds.
 */
package com.norverio.pump.ui.pds.old;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.SnAccount;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.ui.common.presenter.CheckDeviceSnPresenter;
import com.norverio.pump.ui.common.presenter.GetDeviceTypePresenter;
import com.norverio.pump.ui.common.view.ICheckDeviceSnView;
import com.norverio.pump.ui.common.view.IGetDeviceTypeView;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.permission.PermissionUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NetDeviceScanActivity extends BaseActivity implements ICheckDeviceSnView, IGetDeviceTypeView {

    /**
     * Starts this screen with no extras; the serial number is always entered here.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NetDeviceScanActivity.class);
        activity.startActivity(intent);
    }


    private CheckDeviceSnPresenter checkDeviceSnPresenter;
    private GetDeviceTypePresenter getDeviceTypePresenter;

    /**
     * Trimmed SN from the last submit or scan; the success callbacks use this field instead of
     * their own arguments.
     */
    private String deviceSn;


    AutoCompleteTextView tvSn;
    ImageView scanIv;
    Button nextBtn;

    /**
     * Suggestions for the input field, rebuilt in place by getLocalSnList so the adapters created
     * while typing see the current entries.
     */
    private List<String> snList = new ArrayList<>();
    Toolbar toolbar;
    TextView tvTitle;

    ImageView ivAction1;

    /**
     * Uses the views assigned in bindView, so bindView must have run first. The button starts
     * disabled with a gray background until text is entered.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.remote_control);
        setBntNext(false, R.color.gray_b4b4b4);

        //注册一个监听键盘的控件
        HideUtil.init(this);
    }


    @Override
    protected void initData() {
        getLocalSnList();
    }


    /**
     * Keeps only saved SN records whose user id equals the current user's id, so one device can
     * show suggestions for several accounts without mixing them. A null or empty saved list leaves
     * the suggestions empty.
     */
    private void getLocalSnList() {

        snList.clear();
        List<SnAccount> snAccountList = getScanSn();
        if (snAccountList != null && !snAccountList.isEmpty()) {
            for (int i = 0; i < snAccountList.size(); i++) {
                if (AuthManager.getInstance().getUser().getUserId().equals(snAccountList.get(i).getUserUid())) {
                    snList.add(snAccountList.get(i).getSN());
                }
            }

        }
    }

    /**
     * Skips the first resume, because initData has just loaded the list. Later resumes reload it,
     * so an SN saved before leaving this screen appears on return.
     */
    private boolean isFirstShow = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstShow) {
            isFirstShow = false;
            return;
        }
        getLocalSnList();
    }

    @Override
    protected void setListeners() {

        // Suggest saved SNs while typing; the next button is enabled only when input is present
        tvSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Builds a new adapter over snList on every keystroke and forces the dropdown open, so
            // suggestions show even when the text matches nothing yet.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.route_inputs, snList);
                tvSn.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                tvSn.showDropDown();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness test uses the untrimmed text, so input of only spaces enables the
                // button, while nextStep then sends an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    setBntNext(false, R.color.textColorSecondary);
                    return;
                }
                setBntNext(true, R.drawable.bg_bnt_save_blue_selector);

            }

        });
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            // The camera opens only after the permission check allows it. Request code 1 ties the
            // result to onActivityResult.
            case R.id.scan_iv:
                PermissionUtil.checkCameraPermission(mContext, ()->{
                    startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
                });
                break;
            case R.id.next_btn:
                nextStep();
                break;
            default:
                break;
        }
    }

    private void setBntNext(boolean enable, int bgId) {
        nextBtn.setEnabled(enable);
        nextBtn.setBackgroundResource(bgId);
    }

    /**
     * The presenter is created on first use and reused for later checks.
     */
    protected void checkDeviceSn(String sn) {
        if (checkDeviceSnPresenter == null) {
            checkDeviceSnPresenter = new CheckDeviceSnPresenter(this);
        }
        checkDeviceSnPresenter.checkDeviceSn(sn);
    }

    protected void getDeviceType(String sn) {
        if (getDeviceTypePresenter == null) {
            getDeviceTypePresenter = new GetDeviceTypePresenter(this);
        }
        getDeviceTypePresenter.getDeviceType(sn);
    }

    private void nextStep() {
        // Stores the trimmed SN before the check, because checkDeviceSnSuccess and
        // getDeviceTypeSuccess read this field.
        deviceSn = tvSn.getText().toString().trim();
        checkDeviceSn(deviceSn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The scanned text goes through setText, so the TextWatcher also runs and enables the
            // button. The check then starts at once, without a press of next.
            tvSn.setText(data.getStringExtra("result"));
            if (!TextUtils.isEmpty(tvSn.getText().toString())) {
                deviceSn = tvSn.getText().toString().trim();
                // Places the cursor after the trimmed text; the field keeps the untrimmed scan
                // result.
                tvSn.setSelection(deviceSn.length());
                checkDeviceSn(deviceSn);
            }
        }
    }

    @Override
    public void checkDeviceSnStart() {
        showLoadingDialog();
    }

    @Override
    public void checkDeviceSnSuccess(String sn, String deviceType) {
        hideLoadingDialog();
        // Starts the type lookup, then saves the SN as a scanned entry. Only SNs that pass the
        // check are saved.
        getDeviceType(deviceSn);
        checkDeviceSnPresenter.saveScanSn(deviceSn);
    }

    @Override
    public void checkDeviceSnFailed(String errorMsg) {
        hideLoadingDialog();
        // A non-empty server message is shown; otherwise a generic load-failure text is shown.
        if (errorMsg != null && !errorMsg.isEmpty()) {
            ToastUtils.showShort(errorMsg);
            return;
        }
        ToastUtils.showShort(R.string.load_failed);
    }


    /**
     * Parses the stored JSON into a list of SnAccount. Gson returns null when the stored string is
     * null, and getLocalSnList allows for that.
     */
    public List<SnAccount> getScanSn() {
        GlobalSharedPreference globalSharedPreference = new GlobalSharedPreference();
        String str = globalSharedPreference.getScanSnAccounts();
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<SnAccount>>() {
        }.getType();
        return gson.fromJson(str, type);
    }


    @Override
    public void getDeviceTypeStart() {
        showLoadingDialog();
    }

    @Override
    public void getDeviceTypeSuccess(int deviceType) {
        hideLoadingDialog();

        // Only type 1 continues to the menu screen. Every other value, including those the check
        // reports, gets an unsupported-device toast.
        if (deviceType == 1) {
            PdsNetMenuListActivityOld.launch(NetDeviceScanActivity.this, deviceSn);
        } else {
            ToastUtils.showShort(R.string.do_not_support_device_type);
        }
    }

    @Override
    public void getDeviceTypeFailed(String errorMsg) {
        hideLoadingDialog();
        if (errorMsg != null && !errorMsg.isEmpty()) {
            ToastUtils.showShort(errorMsg);
            return;
        }
        ToastUtils.showShort(R.string.load_failed);
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivAction1 = view.findViewById(R.id.iv_action_1);
        tvTitle = view.findViewById(R.id.tv_title);
        toolbar = view.findViewById(R.id.toolbar);
        tvSn = view.findViewById(R.id.tv_sn);
        scanIv = view.findViewById(R.id.scan_iv);
        nextBtn = view.findViewById(R.id.next_btn);

        // All three click targets share onViewClicked, which tells them apart by view id.
        view.findViewById(R.id.iv_action_1).setOnClickListener(view1 -> {
            onViewClicked(view1);
        });

        view.findViewById(R.id.scan_iv).setOnClickListener(view1 -> {
            onViewClicked(view1);
        });

        view.findViewById(R.id.next_btn).setOnClickListener(view1 -> {
            onViewClicked(view1);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_scan;
    }


}
