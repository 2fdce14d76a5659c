/*
 * Shows the status panel for one pump in a site detail screen, picked by its position in the
 * site's pump list. Device details flow from the site view model, which is shared with the
 * activity, into this fragment's own PdgPumpStatusViewModel. That model then fetches the motor
 * status and frequency, and the results feed back into the shared model and drive the alarm
 * button, status icon and text. Only the fragment at position 0 shows the start/stop switch and
 * asks the shared model for module status, signal and pressure. Both view models are assigned in
 * initData and used by the listeners and observers set up later.
 */
package com.norverio.pump.ui.pdg.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPumpStatusInfoBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.ui.common.model.SiteConstants;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.CustomSwitch;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.TipDialog;

public class PdgPumpStatusInfoFragment extends BaseViewBindingFragment<FragmentPumpStatusInfoBinding> {

    /**
     * Argument key written by getInstance and read back in initData.
     */
    private static final String KEY_POSITION = "key_position";

    /**
     * Index into the site's pumpInfoModelList; the value 0 also marks the fragment that owns the
     * switch and the site-level requests.
     */
    private int position;
    private PdgPumpStatusViewModel viewModel;
    /**
     * Scoped to the activity, so every pump fragment on the same screen shares this one instance
     * and its site state.
     */
    private PdgSiteDetailInfoViewModel pdgSiteDetailInfoViewModel;

    /**
     * Create instances through getInstance, so the position always travels in the arguments.
     */
    public PdgPumpStatusInfoFragment() {
    }

    public static PdgPumpStatusInfoFragment getInstance(int position) {
        PdgPumpStatusInfoFragment fragment = new PdgPumpStatusInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle arguments = getArguments();// 取出Bundle
        if (arguments != null) {
            // If the key or the whole Bundle is missing, position stays 0 and this fragment
            // behaves as the first device.
            position = arguments.getInt(KEY_POSITION, 0);// 取对应key的值 ，取不到则返回对应的defaultValue值
        }
        // 与所属 Activity 共享的电站详情 ViewModel
        pdgSiteDetailInfoViewModel = new ViewModelProvider(requireActivity()).get(PdgSiteDetailInfoViewModel.class);
        // Scoped to this fragment, so each pump keeps its own deviceNo, status and frequency.
        viewModel = new ViewModelProvider(this).get(PdgPumpStatusViewModel.class);
        // Passes the view model's content-loading state and loading-dialog state to the base
        // fragment.
        setLceState(viewModel.lceState);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();

        // 重置报警 onClick
        mBinding.tvResetAlarm.setOnClickListener(v -> {
            // The button stays clickable but does nothing unless the motor status is 3 outside
            // demo mode; its look is set separately in the deviceStatus observer.
            if (!viewModel.canResetAlarm()) {
                return;
            }
            if (!pdgSiteDetailInfoViewModel.enableEdit()) { // 无编辑权限
                ToastUtils.showShort(R.string.no_edit_permission);
                return;
            }
            new TipDialog(requireContext())
                    .setTitleText(getString(R.string.tip))
                    .setContent(getString(R.string.reset_alarm_tip))
                    .setConfirmString(getString(R.string.confirm), v12 -> {
                        viewModel.resetAlarm(requireContext());
                        return true;
                    })
                    .setCancelString(getString(R.string.cancel), v1 -> true)
                    .show();
        });
        // 开关启停 初始化
        mBinding.ivSwitch.setVisibility(position == 0 ? View.VISIBLE : View.GONE); // 只有第一个设备显示开关
        // onCanCheck gates the toggle: returning false blocks it. A missing edit permission shows
        // a toast, while canSwitchDevice returning false blocks it silently.
        mBinding.ivSwitch.setOnCheckedChangeListener(new CustomSwitch.  OnCheckedChangeListener() {

            @Override
            public boolean onCanCheck() { // 判断条件,改变开关前判断
                if (!pdgSiteDetailInfoViewModel.canSwitchDevice()) {
                    return false;
                }
                if (!pdgSiteDetailInfoViewModel.enableEdit()) {
                    ToastUtils.showShort(R.string.no_edit_permission);// 检测无权限
                    return false;//条件中，false会拦截
                }
                return true;
            }

            @Override
            public void onCheckedChanged(boolean isChecked) {
                // isSiteOn still holds the state from before the tap, so a site that was on shows
                // the switch-off prompt, and confirming sends the inverse of that state.
                new ImageTipDialog(getContext())
                        .setImageIcon(pdgSiteDetailInfoViewModel.isSiteOn()
                                ? R.mipmap.ic_tip_switch_off // 原来是ON,说明要是要Off 弹出确认界面
                                : R.mipmap.ic_tip_switch_on) // 原来是OFF,说明要是要On 弹出确认界面
                        .setContent(getString(pdgSiteDetailInfoViewModel.isSiteOn()
                                ?
                                R.string.switch_off_tip
                                :
                                R.string.switch_on_tip))
                        .setConfirmString(getString(R.string.confirm), (v) -> {
                            // In demo mode confirming only shows a toast and sends no switch
                            // command.
                            if (Utils.isDemo()) {
                                ToastUtils.showShort(getString(R.string.do_not_edit));
                                return true;
                            }
                            pdgSiteDetailInfoViewModel.switchDevice(
                                    getContext(),
                                    //pdgSiteDetailInfoViewModel.isSiteOn()是获取设备当前处于开启还是关闭状态，取反
                                    !pdgSiteDetailInfoViewModel.isSiteOn()
                            );
                            return true;
                        })
                        .setCancelString(getString(R.string.cancel), (v) -> {
                            // Cancelling puts the switch back to the site's recorded state,
                            // undoing the toggle the user just made.
                            mBinding.ivSwitch.setChecked(pdgSiteDetailInfoViewModel.isSiteOn()); // 取消后恢复开关状态
                            return true;
                        })
                        .setCancelOutSide(false)
                        .show();
            }
        });
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // 底端数据初始化
        pdgSiteDetailInfoViewModel.detailInfoLiveData.observe(this, value -> {
            if (value == null) {
                return;
            }
            // 将总电站信息详情 中 对应 设备详情 赋值 放在 viewModel PumpStatusViewModel里
            PumpInfoModel pumpInfoModel = value.pumpInfoModelList.get(position); // 提取对应position的数据
            // The identifiers are copied before the requests below because the view model builds
            // its network calls from imei and deviceNo.
            viewModel.deviceNo = pumpInfoModel.deviceNo; // 再赋值水泵设备号
            viewModel.deviceSn = pumpInfoModel.deviceSn;//设备sn
            viewModel.imei = pdgSiteDetailInfoViewModel.imei; // 该水泵的集控器号
            // 首个设备 获取 组件运行状态信息 、压力
            if (position == 0) {
                // 获取集控器状态与信号
                pdgSiteDetailInfoViewModel.getModuleStatusAndSignal(
                        viewModel.deviceNo,
                        viewModel.deviceSn);
            }
            // Every new site detail value triggers both requests again.
            viewModel.getRefreshRealtimeData(); //设备运行数据 网络请求
            viewModel.getDeviceStatus(); // 电机状态 网络请求
        });

        // ① 电机状态 观察
        viewModel.deviceStatus.observe(this, value -> {
            // Reports this pump's status, with its position, back to the shared site model.
            pdgSiteDetailInfoViewModel.refreshSiteStatus(
                    position,
                    value
            );
            // ②
            if (viewModel.canResetAlarm()) { // 报警才可置位
                // Status 3 outside demo mode gets the active alarm style; every other status gets
                // the disabled style.
                mBinding.tvResetAlarm.setBackgroundResource(R.drawable. shape_btn_alarm);
            } else {
                mBinding.tvResetAlarm.setBackgroundResource(R.drawable. shape_btn_unable);
            }
            //  ③ 设置 状态图标、文字
            mBinding.ivStatus.setImageResource(SiteConstants.getSiteStatusIcon (value)); // 状态图标
            mBinding.tvStatus.setText(SiteConstants.getSiteStatusText(requireContext(), value));// 状态文字
        });
        // ④ 频率
        viewModel.frequency.observe(this, value -> {
            // Only the first pump's fragment fetches pressure, and it does so again on every
            // frequency update, including the initial empty value.
            if (position == 0) {
                pdgSiteDetailInfoViewModel.getPressure(viewModel.deviceNo);
            }
            // 为空则显示空串，否则显示频率与单位
            mBinding.tvCurrentFrequency.setText(TextUtils.isEmpty(value) ? "" : String.format("%s %s", value, getString(R.string.unit_hz)));
        });

        // ⑤ 重置报警成功后，刷新信息
        viewModel.resetAlarmSuccessEvent.observe(this, t -> {
            // After a successful reset, both status and frequency are requested again so the
            // button, icon and text follow the new state.
            viewModel.getRefreshRealtimeData();
            viewModel.getDeviceStatus();
        });
        // 开关更新UI
        pdgSiteDetailInfoViewModel.siteStatusLiveData.observe(this, value -> {
            // Only siteStatus 1 counts as running; for example, 0 or 2 clears the recorded switch
            // flag and unchecks the view.
            if (value.siteStatus != 1) { // 非运行状态则关闭开关
                pdgSiteDetailInfoViewModel.setSiteSwitch(false);
                mBinding.ivSwitch.setChecked(false);
                return;
            }
            pdgSiteDetailInfoViewModel.setSiteSwitch(true);
            mBinding.ivSwitch.setChecked(true);
        });
    }
}
