/*
 * First step of site creation: collects a device serial number, checks it through the shared
 * ViewModel, then gathers product type, address and site name. Each edit to the serial field is
 * written into deviceSnLiveData, whose observer switches the scan icon between scan and clear and
 * dims the add button when empty. Add runs checkDeviceSn unless the same serial already passed.
 * deviceSnValid then shows or hides the details section and builds the product spinner. Scanner
 * and location results come back through onActivityResult with request codes 1 and 2. Next stores
 * the address and site name in the ViewModel and hands off to checkSiteNameValid.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentCreatePdgSite1Binding;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class CreatePdgSiteFragment1 extends BaseViewBindingFragment<FragmentCreatePdgSite1Binding> {
    private CreatePdgSiteViewModel viewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Asking with the activity as owner returns the instance the activity and the second step
        // also use.
        viewModel = new ViewModelProvider(requireActivity()).get(CreatePdgSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing, scan results and the clear action all go through setText or edits, so
                // every change of the serial reaches the ViewModel here.
                viewModel.deviceSnLiveData.setValue(s.toString());
            }
        });

        // One icon scans or clears depending on whether a serial is present; setText("") sends an
        // empty value through the watcher, which turns the icon back to scan.
        mBinding.ivScan.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewModel.deviceSnLiveData.getValue())) {
                PermissionUtil.checkCameraPermission(requireContext(), () -> {
                    final Intent intent = new Intent(requireContext(), CaptureActivity.class);
                    // Request code 1 is matched in onActivityResult to read the scanned text.
                    startActivityForResult(intent, 1);
                });
            } else {
                mBinding.etSn.setText("");
            }
        });

        mBinding.tvAdd.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewModel.deviceSnLiveData.getValue())) {
                return;
            }

            // Skips a repeat check only when the current text equals the serial that already
            // passed: with "A1" validated, tapping again does nothing, but after editing to "A2"
            // the check runs.
            if (viewModel.deviceSnValid.getValue() && viewModel.deviceSnLiveData.getValue().equals(viewModel.validSnCache)) {
                return;
            }
            // The keyboard is hidden and focus cleared before the check starts.
            HideUtil.hideSoftKeyboard(requireActivity());
            mBinding.etSn.clearFocus();
            viewModel.checkDeviceSn();
        });

        mBinding.tvAddress.setOnClickListener(v -> {
            // When isOPen reports false, only a toast is shown and the picker is not opened.
            if (!NavigationUtils.isOPen(requireContext())) {
                Utils.toast(R.string.map_permission);
                return;
            }
            final Intent intent = new Intent(requireContext(), GetLocationActivity.class);
            // Request code 2 is matched in onActivityResult to read the picked location.
            startActivityForResult(intent, 2);
        });

        // Marking the serial invalid hides the details section through the observer; the serial
        // text itself is kept.
        mBinding.ivDelete.setOnClickListener(v -> viewModel.deviceSnValid.setValue(false));

        mBinding.btnNext.setOnClickListener(v -> {
            // Read from the detail field at click time, so manual edits made after picking a
            // location are what get stored.
            viewModel.address = mBinding.tvAddressDetail.getText().toString().trim();
            if (!viewModel.checkAddress()) {
                ToastUtils.showShort(R.string.please_input_detail_address);
                return;
            }

            // Trimmed before the check, so a name of only spaces is rejected.
            if (TextUtils.isEmpty(mBinding.etSiteName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.site_name_is_empty);
                return;
            }

            viewModel.siteName = mBinding.etSiteName.getText().toString().trim();

            // Moving on is left to checkSiteNameValid, which works from the siteName just set.
            viewModel.checkSiteNameValid();
        });
    }

    //    spinner
    private void initSpinner() {
        // Posting waits until the spinner has been measured, so getMeasuredWidth gives its real
        // width for the dropdown.
        mBinding.spinnerProduct.post(() -> {
            List<String> productList = new ArrayList<>();
            productList.add("PDG10");
            productList.add("PC40");
            productList.add("PDH30");
            final ProductTypeSpinnerAdapter spinnerAdapter = new ProductTypeSpinnerAdapter(requireContext(), productList);
            mBinding.spinnerProduct.setDropDownWidth(mBinding.spinnerProduct.getMeasuredWidth());
            mBinding.spinnerProduct.setAdapter(spinnerAdapter);
            mBinding.spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions follow productList order, so position 1 stores "PC40".
                    viewModel.productType = productList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        });
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        viewModel.deviceSnLiveData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.ivScan.setImageResource(R.mipmap.ic_scan_code);
                mBinding.tvAdd.setAlpha(0.2f);
            } else {
                mBinding.ivScan.setImageResource(R.mipmap.ic_clear);
                mBinding.tvAdd.setAlpha(1f);
            }
        });

        viewModel.deviceSnValid.observe(this, valid -> {
            if (valid) {
                // Shows validSnCache, the serial that passed the check, not the live text in the
                // field.
                mBinding.tvSn.setText(viewModel.validSnCache);
                mBinding.layoutEdit.setVisibility(View.VISIBLE);
                // Runs on every true value, so a new adapter and listener are set each time a
                // serial passes.
                initSpinner();
            } else {
                mBinding.layoutEdit.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The scanner's text arrives in the "result" extra; a cancelled scan or null
                    // data leaves the field as it was.
                    mBinding.etSn.setText(data.getStringExtra("result"));
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                    // A missing location extra ends handling without touching the address fields.
                    if (userLocate == null) {
                        break;
                    }
                    // Province, city and area are joined with no separator, and the street goes
                    // into the editable detail field.
                    mBinding.tvAddress.setText(String.format("%s%s%s", userLocate.getProvince(), userLocate.getLocalcity(), userLocate.getAreas()));
                    mBinding.tvAddressDetail.setText(userLocate.getStreet());
                    viewModel.setUserLocation(userLocate);
                }
                break;
            default:
                break;
        }
    }
}
