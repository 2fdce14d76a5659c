/*
 * Shows and controls one pump of a site, picked by the position argument as an index into the
 * shared site detail's pump list. Two view models cooperate: the activity-scoped site detail model
 * supplies device identity and the edit permission, while a fragment-scoped model fetches this
 * pump's status and frequencies and runs its commands. When the site detail arrives, the identity
 * fields are copied into the pump model before any fetch, since its network calls read them.
 * Controls start disabled with grey text, and the pump status observer enables each one according
 * to the status code.
 */
package com.norverio.pump.ui.vm.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentVmPumpStatusInfoBinding;
import com.norverio.pump.ui.common.model.SiteConstants;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.CustomSwitch;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.InputDialog;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.Locale;

public final class VmPumpStatusInfoFragment extends BaseViewBindingFragment<FragmentVmPumpStatusInfoBinding> {

    private static final String KEY_POSITION = "key_position";

    /**
     * Stores the pump index in the arguments, so it survives fragment recreation and is read back
     * in initData.
     */
    public static VmPumpStatusInfoFragment getInstance(int position) {
        VmPumpStatusInfoFragment fragment = new VmPumpStatusInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Index into pumpInfoModelList; it is 0 when no arguments were set, which also makes this
     * fragment the one that requests module status and signal.
     */
    private int position;
    private VmPumpStatusInfoViewModel viewModel;
    private VmSiteDetailInfoViewModel vmSiteDetailInfoViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt(KEY_POSITION, 0);
        }
        // Activity scope lets all pump pages of the activity share one site detail model, while
        // the pump model below is scoped to this fragment so each page keeps its own status.
        vmSiteDetailInfoViewModel = new ViewModelProvider(requireActivity()).get(VmSiteDetailInfoViewModel.class);
        viewModel = new ViewModelProvider(this).get(VmPumpStatusInfoViewModel.class);
        setLceState(viewModel.lceState);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.tvResetAlarm.setOnClickListener(v->{
            // Permission is checked on click, before the confirmation dialog, so a user without
            // edit rights never sees the dialog.
            if (!vmSiteDetailInfoViewModel.enableEdit()) {
                ToastUtils.showShort(R.string.no_edit_permission);
                return;
            }
            new TipDialog(requireContext())
                    .setTitleText(getString(R.string.tip))
                    .setContent(getString(R.string.reset_alarm_tip))
                    .setConfirmString(getString(R.string.confirm), view -> {
                        // On success the reset event observer in startObserve refetches
                        // frequencies and status.
                        viewModel.resetAlarm(requireContext());
                        return true;
                    })
                    .setCancelString(getString(R.string.cancel), view -> true)
                    .show();
        });
        mBinding.ivSwitch.setOnCheckedChangeListener(new CustomSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // By the time this runs the switch has already flipped, so the icon and text are
                // chosen from the model's status, which still holds the state before the toggle: a
                // pump with status 1 is offered the switch-off prompt.
                new ImageTipDialog(requireContext())
                        .setImageIcon(viewModel.isPumpOn() ? R.mipmap.ic_tip_switch_off : R.mipmap.ic_tip_switch_on)
                        .setContent(getString(viewModel.isPumpOn() ? R.string.switch_off_tip : R.string.switch_on_tip))
                        .setConfirmString(getString(R.string.confirm), view -> {
                            if (Utils.isDemo()) {
                                ToastUtils.showShort(getString(R.string.do_not_edit));
                                return true;
                            }
                            // Requests the opposite of the current state; the model then polls
                            // frequencies until they confirm it.
                            viewModel.switchDevice(requireContext(), !viewModel.isPumpOn());
                            return true;
                        })
                        .setCancelString(getString(R.string.cancel), view -> {
                            // Cancelling puts the switch back to the state the model reports,
                            // undoing the visual toggle.
                            mBinding.ivSwitch.setChecked(viewModel.isPumpOn());
                            return true;
                        })
                        .setCancelOutSide(false)
                        .show();
            }

            @Override
            public boolean onCanCheck() {
                // Runs before a toggle is allowed; returning false keeps the switch unchanged and
                // shows the permission toast.
                if (!vmSiteDetailInfoViewModel.enableEdit()) {
                    ToastUtils.showShort(R.string.no_edit_permission);
                    return false;
                }
                return true;
            }
        });
        mBinding.ivEditSetFrequency.setOnClickListener(v -> {
            if (!vmSiteDetailInfoViewModel.enableEdit()) {
                ToastUtils.showShort(R.string.no_edit_permission);
                return;
            }
            // The dialog starts empty rather than showing the current set frequency, and the
            // entered text is passed to the model as typed.
            new InputDialog.Builder(requireContext())
                    .setTitleString(getString(R.string.set_frequency))
                    .setInitText("")
                    .setUnitString(getString(R.string.unit_hz))
                    .setFinishListener(frequency -> {
                        if (Utils.isDemo()) {
                            ToastUtils.showShort(getString(R.string.do_not_edit));
                            return true;
                        }
                        viewModel.editSetFrequency(requireContext(), frequency);
                        return true;
                    }).build().show();
        });
        // Placeholder state (status 4, every control disabled, frequencies blank, text grey) stays
        // until site detail and pump status arrive.
        resetDefaultView();
        setEnableTextColor(false);
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        vmSiteDetailInfoViewModel.detailInfoModelLiveData.observe(this, model -> {
            if (model == null) return;
            // position must be a valid index into the list; each emission rebinds the identity
            // fields for this pump.
            VmDeviceInfoModel deviceInfoModel = model.pumpInfoModelList.get(position);
            mBinding.tvProductType.setText(deviceInfoModel.productType);
            mBinding.tvDeviceSn.setText(deviceInfoModel.deviceSn);
            mBinding.tvDeviceAddress.setText(deviceInfoModel.deviceAddress);

            // These assignments must come before the fetch calls below, which read imei, address,
            // type and serial from the pump model.
            viewModel.imei = vmSiteDetailInfoViewModel.imei;
            viewModel.productType = deviceInfoModel.productType;
            viewModel.deviceAddress = deviceInfoModel.deviceAddress;
            viewModel.deviceSn = deviceInfoModel.deviceSn;
            if (position == 0) {
                //如果是第一个水泵，请求模块状态和信号值
                vmSiteDetailInfoViewModel.getModuleStatusAndSignal(vmSiteDetailInfoViewModel.imei, deviceInfoModel.productType);
            }
            // A closed pump gets no status or frequency request, so its controls stay disabled and
            // its text stays grey.
            if (!deviceInfoModel.isOpen) {
                mBinding.tvStatus.setText(getString(R.string.close));
                return;
            }
            setEnableTextColor(true);
            // The two requests fill different fields of the same model object, so each emission
            // shows the latest result of both.
            viewModel.getRefreshRealtimeData();
            viewModel.getStatusInfo();
        });
        viewModel.pumpStatusInfoModelLiveData.observe(this, pumpStatusInfoModel->{
            if (pumpStatusInfoModel == null) return;
            // In demo mode the status is forced to 1, so the pump shows as on; reset still stays
            // disabled because canResetAlarm returns false in demo.
            if (Utils.isDemo()){
                pumpStatusInfoModel.status = 1;
            }
            mBinding.ivStatus.setImageResource(SiteConstants.getSiteStatusIcon(pumpStatusInfoModel.status));
            mBinding.tvStatus.setText(SiteConstants.getSiteStatusText(requireContext(), pumpStatusInfoModel.status));
            // Each control's enabled state follows the status: reset only for 3, switching only
            // for 1 or 2, frequency editing for anything but 4.
            mBinding.tvResetAlarm.setBackgroundResource(viewModel.canResetAlarm() ? R.drawable.shape_btn_alarm : R.drawable.shape_btn_unable);
            mBinding.tvResetAlarm.setEnabled(viewModel.canResetAlarm());
            mBinding.ivSwitch.setChecked(viewModel.isPumpOn());
            mBinding.ivSwitch.setEnabled(viewModel.canSwitchDevice());
            mBinding.ivEditSetFrequency.setImageResource(viewModel.canEditSetFrequency() ? R.mipmap.icon_edit_blue : R.mipmap.icon_edit_gray);
            mBinding.ivEditSetFrequency.setEnabled(viewModel.canEditSetFrequency());
            // A frequency string is shown with the unit appended, for example "22.00" becomes
            // "22.00", a space and the unit_hz text; an empty or null value clears the field.
            mBinding.tvCurrentFrequency.setText(TextUtils.isEmpty(pumpStatusInfoModel.curFrequency) ? "" : String.format(Locale.US, "%s %s", pumpStatusInfoModel.curFrequency, getString(R.string.unit_hz)));
            mBinding.tvSetFrequency.setText(!TextUtils.isEmpty(pumpStatusInfoModel.setFrequency) ? String.format(Locale.US, "%s %s", pumpStatusInfoModel.setFrequency, getString(R.string.unit_hz)) : "");
        });
        // After a reset both status and frequencies are reloaded, since the alarm state and
        // running frequency may have changed.
        viewModel.resetAlarmSuccessEvent.observe(this, aVoid -> {
            viewModel.getRefreshRealtimeData();
            viewModel.getStatusInfo();
        });
        viewModel.editSetFrequencySuccessEvent.observe(this, aVoid -> {
            // Only frequencies are reloaded here; the status is not refetched after a frequency
            // change.
            viewModel.getRefreshRealtimeData();
        });
    }

    private void resetDefaultView() {
        mBinding.ivStatus.setImageResource(SiteConstants.getSiteStatusIcon(4));
        mBinding.tvStatus.setText(SiteConstants.getSiteStatusText(requireContext(), 4));
        mBinding.tvResetAlarm.setBackgroundResource(R.drawable.shape_btn_unable);
        mBinding.tvResetAlarm.setEnabled(false);
        mBinding.ivSwitch.setChecked(false);
        mBinding.ivSwitch.setEnabled(false);
        mBinding.ivEditSetFrequency.setImageResource(R.mipmap.icon_edit_gray);
        mBinding.ivEditSetFrequency.setEnabled(false);
        mBinding.tvCurrentFrequency.setText("");
        mBinding.tvSetFrequency.setText("");
    }

    /**
     * Grey text marks a pump with no data yet or a closed pump; the same six fields are recoloured
     * in either case.
     */
    private void setEnableTextColor(boolean enable) {
        if (enable) {
            mBinding.tvProductType.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_light_black));
            mBinding.tvDeviceAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_light_black));
            mBinding.tvDeviceSn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_light_black));
            mBinding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_light_black));
            mBinding.tvCurrentFrequency.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_light_black));
            mBinding.tvSetFrequency.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_light_black));
        } else {
            mBinding.tvProductType.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_disable));
            mBinding.tvDeviceAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_disable));
            mBinding.tvDeviceSn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_disable));
            mBinding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_disable));
            mBinding.tvCurrentFrequency.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_disable));
            mBinding.tvSetFrequency.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_disable));
        }
    }
}
