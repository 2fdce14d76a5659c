/*
 * Shows one pump's page in the site detail screen. It reads its pump index from the arguments,
 * shares the activity-scoped site detail view model with sibling pages and owns a page-scoped pump
 * status view model. When site detail arrives, it copies that pump's identifiers into its own view
 * model and loads status and running frequency. Status updates are pushed back to the shared model
 * and restyle the alarm button and status display. The reset-alarm button and the site switch both
 * check permission and ask for confirmation before acting.
 */
package com.norverio.pump.ui.pds.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPdsPumpStatusInfoBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.ui.common.model.SiteConstants;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.widget.CustomSwitch;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.TipDialog;

public class PdsPumpStatusInfoFragment extends BaseViewBindingFragment<FragmentPdsPumpStatusInfoBinding> {
    private int position;
    private static final String KEY_POSITION = "key_position";
    private PdsSiteDetailInfoViewModel pdsSiteDetailInfoViewModel;
    private PdsPumpStatusViewModel viewModel;

    public PdsPumpStatusInfoFragment() {

    }

    /**
     * Stores the index in the arguments Bundle, which the fragment manager restores after
     * recreation. The index selects the pump in the site detail's pumpInfoModelList.
     */
    public static PdsPumpStatusInfoFragment getInstance(int position) {
        PdsPumpStatusInfoFragment fragment = new PdsPumpStatusInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments fall back to pump 0.
            position = bundle.getInt(KEY_POSITION, 0);
        }
        // The activity scope gives every pump page the same site model, while this fragment's
        // scope gives each page its own status model.
        pdsSiteDetailInfoViewModel = new ViewModelProvider(requireActivity()).get(PdsSiteDetailInfoViewModel.class);
        viewModel = new ViewModelProvider(this).get(PdsPumpStatusViewModel.class);
        setLceState(viewModel.lceState);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        ClickUtils.applySingleDebouncing(mBinding.tvResetAlarm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored silently unless the current status allows a reset. Missing edit
                // permission gets a toast instead.
                if (!viewModel.canResetAlarm()) {
                    return;
                }
                if (!pdsSiteDetailInfoViewModel.enableEdit()) {
                    ToastUtils.showShort(R.string.no_edit_permission);
                    return;
                }
                new TipDialog(requireContext())
                        .setTitleText(getString(R.string.tip))
                        .setContent(getString(R.string.reset_alarm_tip))
                        .setConfirmString(getString(R.string.confirm), view -> {
                            viewModel.resetAlarm(requireContext());
                            return true;
                        }).setCancelString(getString(R.string.cancel), view -> {
                            return true;
                        }).show();
            }
        });
        // only the first pump page shows the site switch
        mBinding.ivSwitch.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mBinding.ivSwitch.setOnCheckedChangeListener(new CustomSwitch.OnCheckedChangeListener() {
            @Override
            public boolean onCanCheck() {
                // Returning false vetoes the toggle. It is silent when switching is not allowed,
                // and shows a toast when the user lacks edit permission.
                if (!pdsSiteDetailInfoViewModel.canSwitchDevice()) {
                    return false;
                }
                if (!pdsSiteDetailInfoViewModel.enableEdit()) {
                    ToastUtils.showShort(R.string.no_edit_permission);
                    return false;
                }
                return true;
            }

            @Override
            public void onCheckedChanged(boolean isChecked) {
                // The icon and text follow the current site state: a site that is on is offered a
                // switch-off, and one that is off a switch-on.
                new ImageTipDialog(getContext())
                        .setImageIcon(pdsSiteDetailInfoViewModel.isSiteOn() ? R.mipmap.ic_tip_switch_off : R.mipmap.ic_tip_switch_on)
                        .setContent(getString(pdsSiteDetailInfoViewModel.isSiteOn() ? R.string.switch_off_tip : R.string.switch_on_tip))
                        .setConfirmString(getString(R.string.confirm), v -> {
                            // Requests the opposite of the site's current state, not the isChecked
                            // value passed in.
                            pdsSiteDetailInfoViewModel.switchDevice(getContext(), !pdsSiteDetailInfoViewModel.isSiteOn());
                            return true;
                        })
                        .setCancelString(getString(R.string.cancel), v -> {
                            // On cancel the switch is reset to the real site state, undoing the
                            // toggle the user just made.
                            mBinding.ivSwitch.setChecked(pdsSiteDetailInfoViewModel.isSiteOn());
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
        // Each new site detail re-targets this page's view model at its pump and reloads both
        // status and frequency.
        pdsSiteDetailInfoViewModel.detailInfoLiveData.observe(this, detailInfo -> {
            if (detailInfo == null) {
                return;
            }
            // Assumes the list has more than position entries; a shorter list throws
            // IndexOutOfBoundsException.
            PumpInfoModel pumpInfoModel = detailInfo.pumpInfoModelList.get(position);
            viewModel.deviceNo = pumpInfoModel.deviceNo;
            viewModel.deviceType = pdsSiteDetailInfoViewModel.deviceType;
            viewModel.imei = pdsSiteDetailInfoViewModel.imei;
            viewModel.deviceSn = pumpInfoModel.deviceSn;
            // The identifiers above must be set before these calls, because both requests are
            // built from them.
            viewModel.getRefreshRealtimeData();
            viewModel.getDeviceStatus();
        });
        viewModel.deviceStatus.observe(this, status -> {
            // Reports this pump's status to the shared model by index, before this page restyles
            // itself.
            pdsSiteDetailInfoViewModel.refreshSiteStatus(position, status);
            if (viewModel.canResetAlarm()) {
                mBinding.tvResetAlarm.setBackgroundResource(R.drawable.shape_btn_alarm);
            } else {
                mBinding.tvResetAlarm.setBackgroundResource(R.drawable.shape_btn_unable);
            }
            mBinding.ivStatus.setImageResource(SiteConstants.getSiteStatusIcon(status));
            mBinding.tvStatus.setText(SiteConstants.getSiteStatusText(requireContext(), status));
        });
        viewModel.frequency.observe(this, frequency -> {
            mBinding.tvCurrentFrequency.setText(TextUtils.isEmpty(frequency) ? "" : String.format("%s %s", frequency, getString(R.string.unit_hz)));
        });
        // Fires only after the reset request and its delay succeed, then reloads the pump's data
        // so the cleared alarm shows.
        viewModel.resetAlarmSuccessEvent.observe(this, unused -> {
            viewModel.getRefreshRealtimeData();
            viewModel.getDeviceStatus();
        });
        // A site status of 1 means on; any other value shows off. The shared model's switch flag
        // is kept in step with the view.
        pdsSiteDetailInfoViewModel.siteStatusLiveData.observe(this, model -> {
            if (model.siteStatus != 1) {
                pdsSiteDetailInfoViewModel.setSiteSwitch(false);
                mBinding.ivSwitch.setChecked(false);
            } else {
                pdsSiteDetailInfoViewModel.setSiteSwitch(true);
                mBinding.ivSwitch.setChecked(true);
            }
        });
    }
}
