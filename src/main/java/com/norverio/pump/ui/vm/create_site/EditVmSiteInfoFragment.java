/*
 * Shows a site's serial, IMEI, name and address, and lets the user edit the name and pick a new
 * address when the shared EditVmSiteViewModel allows editing. Site data published by the view
 * model fills the form. A save action emitted through the view model is validated here, copied
 * into the view model's fields and sent with save. Upload success broadcasts UpdateSiteEvent and
 * closes the host activity. A picked location comes back through onActivityResult and updates both
 * the form and the view model's coordinates and region codes.
 */
package com.norverio.pump.ui.vm.create_site;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentEditVmSiteInfoBinding;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class EditVmSiteInfoFragment extends BaseViewBindingFragment<FragmentEditVmSiteInfoBinding> {

    private EditVmSiteViewModel viewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so every fragment under that activity shares this instance and
        // its state. initView and startObserve dereference viewModel, so it must be assigned
        // before they run.
        viewModel = new ViewModelProvider(requireActivity()).get(EditVmSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // With editing disabled the fields are only locked and no click listener is set, so the
        // location picker cannot be opened.
        if (!viewModel.enableEdit) {
            mBinding.etSiteName.setEnabled(false);
            mBinding.tvAddress.setEnabled(false);
            mBinding.tvAddressDetail.setEnabled(false);
        } else {
            mBinding.tvAddress.setOnClickListener(v -> {
                if (!NavigationUtils.isOPen(requireContext())) {
                    Utils.toast(R.string.map_permission);
                    return;
                }
                Intent intent = new Intent(requireContext(), GetLocationActivity.class);
                // Request code 2 must match the check in onActivityResult, or the picked location
                // is ignored.
                startActivityForResult(intent, 2);
            });
        }
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.siteInfoModelLiveData.observe(this, siteInfoModel -> {
            if (siteInfoModel != null) {
                mBinding.tvSn.setText(siteInfoModel.moduleSn);
                mBinding.etSiteName.setText(siteInfoModel.siteName);
                mBinding.tvDtuImei.setText(siteInfoModel.imei);
                mBinding.tvAddress.setText(siteInfoModel.address);
                mBinding.tvAddressDetail.setText(siteInfoModel.detailAddress);
            }
        });

        viewModel.saveAction.observe(this, v -> {
            // Written before checkAddress because that check reads address along with the three
            // region codes; for example, blank detail text fails even when all codes are set.
            viewModel.address = mBinding.tvAddressDetail.getText().toString().trim();
            if (!viewModel.checkAddress()) {
                ToastUtils.showShort(R.string.please_input_detail_address);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etSiteName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.site_name_is_empty);
                return;
            }
            viewModel.address = Objects.requireNonNull(mBinding.tvAddressDetail.getText()).toString().trim();
            viewModel.siteName = mBinding.etSiteName.getText().toString().trim();
            viewModel.save();
        });

        viewModel.uploadSuccessEvent.observe(this, v -> {
            // Posted before finish so listeners elsewhere can reload the edited site.
            EventBus.getDefault().post(new UpdateSiteEvent());
            requireActivity().finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results leave the form and view model
        // unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
            if (userLocate != null) {
                // Province, city and area are joined without separators, the same way getSiteInfo
                // builds the region text.
                mBinding.tvAddress.setText(String.format("%s%s%s", userLocate.getProvince(), userLocate.getLocalcity(), userLocate.getAreas()));
                mBinding.tvAddressDetail.setText(userLocate.getStreet());
                // Only coordinates and region codes go to the view model here; the street text
                // reaches viewModel.address when the save action runs.
                viewModel.setUserLocation(userLocate);
            }
        }
    }
}
