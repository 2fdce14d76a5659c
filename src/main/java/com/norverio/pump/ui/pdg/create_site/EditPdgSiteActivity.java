/*
 * Shows an existing pump site, lets the user change its name, address and pump ratings when
 * editing is allowed, and sends the changes through EditPdgSiteViewModel. Launch extras carry the
 * site uid, product type and edit flag into the view model before getSiteInfo loads the data. The
 * site info LiveData fills the fields, and each pump-change event rebuilds a ViewPager of
 * EditPumpInfoFragment pages with one tab per pump. Saving runs as a chain of signals: the button
 * sets saveAction, whose observer copies the text fields and then fires uploadAction after a short
 * delay. uploadAction validates and calls editSite, and the success event broadcasts
 * UpdateSiteEvent and closes the screen.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityEditPdgSiteBinding;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class EditPdgSiteActivity extends BaseViewBindingActivity<ActivityEditPdgSiteBinding> {

    /**
     * Extra keys shared by launch and initData.
     */
    private static final String SITE_UID = "site_uid";
    private static final String PRODUCT_TYPE = "product_type";
    private static final String ENABLE_EDIT = "enable_edit";
    private EditPdgSiteViewModel viewModel;
    /**
     * Created on first use and kept for later taps.
     */
    private TipDialog refreshDeviceTipDialog;

    /**
     * The three extras written here are the only input that initData reads.
     */
    public static void launch(Context context, String siteUid, String productType, boolean enableEdit) {
        Intent intent = new Intent(context, EditPdgSiteActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        intent.putExtra(PRODUCT_TYPE, productType);
        intent.putExtra(ENABLE_EDIT, enableEdit);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EditPdgSiteViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        viewModel.productType = getIntent().getStringExtra(PRODUCT_TYPE);
        // A missing extra means the screen is read-only.
        viewModel.enableEdit = getIntent().getBooleanExtra(ENABLE_EDIT, false);
        setLceState(viewModel.lceState);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvTitle.setText(R.string.site_info);
        mBinding.title.tvEdit.setText(R.string.refresh_device);
        mBinding.title.ivBack.setOnClickListener(v -> {
            finish();
        });

        // The title action refreshes the device list and is guarded by the same edit flag as the
        // form.
        mBinding.title.tvEdit.setOnClickListener(v -> {
            if (!viewModel.enableEdit) {
                ToastUtils.showShort(R.string.no_edit_permission);
            } else {
                showRefreshDeviceDialog();
            }
        });


        mBinding.btnSave.setOnClickListener(v -> {
            // Only raises the flag; the saveAction observer does the copying and triggers the
            // upload.
            viewModel.saveAction.setValue(true);
        });

        // Read-only mode disables the inputs and hides the save button. Editable mode wires the
        // address row to the location picker.
        if (!viewModel.enableEdit) {
            mBinding.deviceInfo.etSiteName.setEnabled(false);
            mBinding.deviceInfo.tvAddress.setEnabled(false);
            mBinding.deviceInfo.tvAddressDetail.setEnabled(false);
            mBinding.btnSave.setVisibility(View.GONE);
        } else {
            mBinding.deviceInfo.tvAddress.setOnClickListener(v -> {
                // If NavigationUtils.isOPen reports false, a toast is shown and the picker is not
                // opened.
                if (!NavigationUtils.isOPen(this)) {
                    Utils.toast(R.string.map_permission);
                    return;
                }
                Intent intent = new Intent(this, GetLocationActivity.class);
                // Request code 2 must match the check in onActivityResult.
                startActivityForResult(intent, 2);
            });
        }

        // The first load uses the same runnable that the base class gets as its retry action.
        getRetryAction().run();

    }

    @Override
    protected Runnable getRetryAction() {
        return () -> {
            viewModel.getSiteInfo();
        };
    }


    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.siteInfoModelLiveData.observe(this, model -> {
            if (model != null) {
                mBinding.deviceInfo.tvSn.setText(model.moduleSn);
                mBinding.deviceInfo.etSiteName.setText(model.siteName);
                mBinding.deviceInfo.tvDtuImei.setText(model.imei);
                mBinding.deviceInfo.tvAddress.setText(model.address);
                mBinding.deviceInfo.tvAddressDetail.setText(model.detailAddress);
                mBinding.deviceInfo.tvProductType.setText(model.productType);
            }
        });

        // Rebuilds the pager from the current pumpList whenever the event fires; a null list
        // leaves the old pager in place.
        viewModel.pumpInfoModelChangeEvent.observe(this, unused -> {
            if (viewModel.pumpList != null) {
                initViewPager(viewModel.pumpList);
            }
        });

        viewModel.saveAction.observe(this, flag -> {
            if (flag) {
                // The detail field, not the region line, is stored as address.
                viewModel.address = Objects.requireNonNull(mBinding.deviceInfo.tvAddressDetail.getText()).toString().trim();
                viewModel.siteName = mBinding.deviceInfo.etSiteName.getText().toString().trim();
                // The upload waits 300 ms after the fields are copied. Resetting saveAction to
                // false before firing uploadAction stops LiveData from replaying true to an
                // observer that attaches later and running the save again.
                getMainHandler().postDelayed(() -> {
                    viewModel.saveAction.setValue(false);
                    viewModel.uploadAction.call();
                }, 300);
            }
        });

        viewModel.uploadAction.observe(this, unused -> {
            // Reads the name from the view rather than viewModel.siteName, and stops with a toast
            // at the first failed check.
            if (TextUtils.isEmpty(mBinding.deviceInfo.etSiteName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.site_name_is_empty);
                return;
            }
            if (!viewModel.checkPumpInfo()) {
                ToastUtils.showShort(R.string.input_pump_info);
                return;
            }
            viewModel.editSite();
        });

        viewModel.uploadSuccessEvent.observe(this, unused -> {
            EventBus.getDefault().post(new UpdateSiteEvent());
            finish();
        });
    }

    private void initViewPager(List<EditPdgSiteViewModel.PumpInfoModel> infoModels) {
        mBinding.pumpInfo.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return EditPumpInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return infoModels.size();
            }
        });

        // An offscreen limit of size - 1 keeps every pump page alive, not only the neighbours of
        // the current one; the limit is left unset for a single page.
        if (infoModels.size() > 1) {
            mBinding.pumpInfo.viewpager.setOffscreenPageLimit(infoModels.size() - 1);
        }

        // Clearing first keeps listeners from piling up when the pager is rebuilt.
        mBinding.pumpInfo.tableLayout.clearOnTabSelectedListeners();
        mBinding.pumpInfo.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are restyled through ViewUtils.setInfoTab with the pump's deviceNo and
                // whether the tab is selected; a reselect counts as selected.
                ViewUtils.setInfoTab(EditPdgSiteActivity.this, tab, infoModels.get(tab.getPosition()).deviceNo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(EditPdgSiteActivity.this, tab, infoModels.get(tab.getPosition()).deviceNo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(EditPdgSiteActivity.this, tab, infoModels.get(tab.getPosition()).deviceNo, true);
            }
        });

        // The mediator creates one tab per page and draws each one unselected at first; the
        // listener above then switches styles as the selection moves.
        new TabLayoutMediator(mBinding.pumpInfo.tableLayout, mBinding.pumpInfo.viewpager,
                (tab, position) -> ViewUtils.setInfoTab(EditPdgSiteActivity.this, tab, infoModels.get(position).deviceNo, false)
        ).attach();
    }


    private void showRefreshDeviceDialog() {
        // The isShowing check stops a second tap from showing the dialog again while it is open.
        if (refreshDeviceTipDialog == null) {
            refreshDeviceTipDialog = new TipDialog(this)
                    .setTitleText(getString(R.string.refresh_device))
                    .setContent(getString(R.string.refresh_device_tip))
                    .setConfirmString(getString(R.string.confirm), v -> {
                        viewModel.refreshPumpList();
                        return true;
                    })
                    .setCancelString(getString(R.string.cancel), v -> {
                        return true;
                    });
        }
        if (!refreshDeviceTipDialog.isShowing()) {
            refreshDeviceTipDialog.show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the location picker that carries a UserLocate extra is
        // applied.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                if (userLocate != null) {
                    // Province, city and area are joined with no separator for the region line.
                    // The street goes to the detail field, which the save observer later copies
                    // into address.
                    mBinding.deviceInfo.tvAddress.setText(String.format("%s%s%s", userLocate.getProvince(),
                            userLocate.getLocalcity(), userLocate.getAreas()));
                    mBinding.deviceInfo.tvAddressDetail.setText(userLocate.getStreet());
                    viewModel.setUserLocation(userLocate);
                }
            }
        }
    }
}
