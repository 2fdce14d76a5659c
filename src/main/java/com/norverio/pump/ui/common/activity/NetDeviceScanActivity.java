/*
 * Lets the user type or scan a device serial number, checks it through two presenters, and opens
 * the next screen for a supported device type. Typed text or a scanner result lands in tvSn and is
 * copied, trimmed, into deviceSn. checkDeviceSn starts the first request; its success callback
 * stores the serial as scan history and starts the device-type request, whose success picks the
 * next screen. Stored serials that belong to the signed-in user fill snList, which backs the
 * suggestion dropdown. Both request chains share one loading dialog, shown on each start callback
 * and hidden on each result.
 */
package com.norverio.pump.ui.common.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.SnAccount;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.presenter.CheckDeviceSnPresenter;
import com.norverio.pump.ui.common.presenter.GetDeviceTypePresenter;
import com.norverio.pump.ui.common.view.ICheckDeviceSnView;
import com.norverio.pump.ui.common.view.IGetDeviceTypeView;
import com.norverio.pump.ui.pds.activity.PdsNetMenuListActivity;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NetDeviceScanActivity extends BaseActivity implements ICheckDeviceSnView, IGetDeviceTypeView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sn)
    AutoCompleteTextView tvSn;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Serial under check. It is set in nextStep or onActivityResult, and checkDeviceSnSuccess and
     * getDeviceTypeSuccess read it again after their requests return.
     */
    private String deviceSn;
    private CheckDeviceSnPresenter checkDeviceSnPresenter;
    private GetDeviceTypePresenter getDeviceTypePresenter;
    /**
     * Suggestion source for the input field. getLocalSnList rebuilds it in place, and every new
     * adapter is given this same list object.
     */
    private List<String> snList = new ArrayList<>();
    /**
     * True until the first onResume. That first resume is skipped, so initData alone does the
     * first history load.
     */
    private boolean isFirstShow = true;

    public NetDeviceScanActivity() {
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NetDeviceScanActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_scan;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.remote_control);
        // Next stays disabled until the field holds text; afterTextChanged switches it on and off
        // from then on.
        setBntNext(false, R.color.gray_b4b4b4);
        HideUtil.init(this);//点击空软件盘自动收起
    }

    @Override
    protected void initData() {
        getLocalSnList();
    }

    /**
     * Keeps only history entries whose stored user id equals the signed-in user's id. For example,
     * with entries for users 7 and 9 and user 7 signed in, one serial is left. A null or empty
     * history leaves the list just cleared.
     */
    private void getLocalSnList() {
        snList.clear();
        List<SnAccount> accounts = getScanSn();
        if (accounts==null||accounts.isEmpty())
            return;
        for (int i = 0; i < accounts.size(); i++) {
            if (AuthManager.getInstance().getUser().getUserId().equals(accounts.get(i).getUserUid())) {
                snList.add(accounts.get(i).getSN());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes reload the history, so a serial saved by checkDeviceSnSuccess before
        // leaving this screen appears on return.
        if (isFirstShow) {
            isFirstShow = false;
        } else {
            getLocalSnList();
        }
    }

    @Override
    protected void setListeners() {

        tvSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke builds a fresh adapter over snList, sets it on the field and
                // forces the dropdown open.
                ArrayAdapter<String> customerAdapter = new ArrayAdapter<>(mContext, R.layout.route_inputs, snList);
                tvSn.setAdapter(customerAdapter);
                customerAdapter.notifyDataSetChanged();
                tvSn.showDropDown();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field disables Next. Any text enables it with the blue selector
                // background, including text set from a scan result.
                if (TextUtils.isEmpty(s.toString())) {
                    setBntNext(false, R.color.textColorSecondary);
                } else {
                    setBntNext(true, R.drawable.bg_bnt_save_blue_selector);
                }
            }
        });
    }

    @OnClick({R.id.iv_action_1, R.id.scan_iv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.scan_iv:
                Intent intent1 = new Intent(mContext, CaptureActivity.class);
                // onActivityResult matches request code 1 to pick up the scanner's "result" extra.
                startActivityForResult(intent1, 1);
                break;
            case R.id.next_btn:
                nextStep();
                break;
        }
    }

    /**
     * The second argument is applied as a background resource, so callers pass both color ids and
     * drawable ids to it.
     */
    private void setBntNext(boolean enabled, int color) {
        nextBtn.setEnabled(enabled);
        nextBtn.setBackgroundResource(color);
    }

    /**
     * 校验设备SN
     */
    protected void checkDeviceSn(String sn) {
        // The presenter is created on first use and reused for later checks; getDeviceType does
        // the same with its own presenter.
        if (checkDeviceSnPresenter == null)
            checkDeviceSnPresenter = new CheckDeviceSnPresenter(this);
        checkDeviceSnPresenter.checkDeviceSn(sn);
    }

    /**
     * 获取设备类型
     */
    protected void getDeviceType(String sn) {
        if (getDeviceTypePresenter == null)
            getDeviceTypePresenter = new GetDeviceTypePresenter(this);
        getDeviceTypePresenter.getDeviceType(sn);
    }

    private void nextStep() {
        // Surrounding spaces from typing are trimmed off before the serial is sent for the check.
        deviceSn = tvSn.getText().toString().trim();
        checkDeviceSn(deviceSn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // setText also fires the text watcher, which enables Next and opens the suggestion
                // dropdown before the check starts.
                tvSn.setText(data.getStringExtra("result"));
                if (!TextUtils.isEmpty(tvSn.getText().toString())) {
                    deviceSn = tvSn.getText().toString().trim();
                    // The cursor goes after the trimmed serial. The check then runs at once,
                    // without a tap on Next.
                    tvSn.setSelection(deviceSn.length());
                    checkDeviceSn(deviceSn);
                }
            }
        }
    }

    @Override
    public void checkDeviceSnStart() {
        showLoadingDialog();
    }

    @Override
    public void checkDeviceSnSuccess(String shortModel,String model) {
        hideLoadingDialog();
        // The device-type request is sent before the serial is saved. Both use the same deviceSn,
        // and a serial is saved only after it passes the check.
        getDeviceType(deviceSn);
        checkDeviceSnPresenter.saveScanSn(deviceSn);
    }

    @Override
    public void checkDeviceSnFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            // Shows the server message when there is one, otherwise the generic load_failed text.
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }

    /**
     * Parses the stored JSON history with Gson into a list of SnAccount. getLocalSnList handles a
     * null result.
     */
    public List<SnAccount> getScanSn() {
        Gson gson = new Gson();
        return gson.fromJson(new GlobalSharedPreference().getScanSnAccounts(), new TypeToken<ArrayList<SnAccount>>() {
        }.getType());
    }

    @Override
    public void getDeviceTypeStart() {
        showLoadingDialog();
    }

    @Override
    public void getDeviceTypeSuccess(int deviceType) {
        hideLoadingDialog();
        // Only type 1 leads on, to the PDS menu screen with the serial. Any other value shows an
        // unsupported-type message and the user stays here.
        if (deviceType == 1) {
            PdsNetMenuListActivity.launch(this, deviceSn);
        } else {
            ToastUtils.showShort(R.string.do_not_support_device_type);
        }
    }

    @Override
    public void getDeviceTypeFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.load_failed);
        }
    }
}
