/*
 * A screen for creating a VM site. The device SN, typed or scanned, is checked by
 * CreateVmSiteViewModel, and a valid result reveals the creation layout with its device list. The
 * list adapter has an add row, type 1, that opens a CreateVmDeviceDialog subclass; that subclass
 * fetches device info over the network and passes the finished device to viewModel.addDevice.
 * Device rows, type 2, can be deleted the same way, and every change comes back through
 * itemListLiveData to refresh the adapter. The create button asks for confirmation, validates the
 * address and name, and hands off to the view model; createSuccess closes the screen and
 * broadcasts a SiteChangeEvent.
 */
package com.norverio.pump.ui.vm.create_site;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityCreateVmSiteBinding;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.GetDeviceInfoResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.permission.PermissionUtil;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * VM电站创建
 **/
public class CreateVmSiteActivity extends BaseViewBindingActivity<ActivityCreateVmSiteBinding> {
    /**
     * Obtained through ViewModelProvider, so it is tied to this activity's ViewModel store;
     * startObserve and all listeners read it directly.
     */
    private CreateVmSiteViewModel viewModel;
    /**
     * Built in initRvDevice. The list observer null-checks it, so an early emission is skipped
     * rather than crashing.
     */
    private BaseProviderMultiAdapter<MultiItemEntity> deviceAdapter;


    public static void launch(Context context) {
        Intent intent = new Intent(context, CreateVmSiteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CreateVmSiteViewModel.class);
        // Loading-dialog visibility follows the view model's ldState.
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvTitle.setText(R.string.creatStation);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        //输入框监听
        mBinding.etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit pushes the full text into deviceSnLiveData, whose observer switches
                // the scan/clear icon and the add button's opacity.
                viewModel.deviceSnLiveData.setValue(s.toString());
            }
        });
        mBinding.ivScan.setOnClickListener(v -> {
            // The icon does double duty. With an empty SN it asks for camera permission and then
            // opens CaptureActivity with request code 1. Otherwise it clears the field, which
            // through the watcher empties the LiveData and turns the icon back to scan.
            if (TextUtils.isEmpty(viewModel.deviceSnLiveData.getValue())) {
                PermissionUtil.checkCameraPermission(this, () ->
                        startActivityForResult(new Intent(this, CaptureActivity.class), 1));
            } else {
                mBinding.etSn.setText("");
            }
        });
        mBinding.tvAdd.setOnClickListener(v -> {
            // An empty SN is ignored. The keyboard is hidden and focus cleared before the check,
            // whose outcome arrives through deviceSnValid.
            if (TextUtils.isEmpty(viewModel.deviceSnLiveData.getValue())) {
                return;
            }
            HideUtil.hideSoftKeyboard(this);
            mBinding.etSn.clearFocus();
            viewModel.checkDeviceSn();
        });
        //跳转到地图选点
        mBinding.tvAddress.setOnClickListener(v -> {
            // The map picker, request code 2, opens only when NavigationUtils.isOPen returns true;
            // otherwise a toast is shown.
            if (NavigationUtils.isOPen(this)) {
                Intent intent = new Intent(this, GetLocationActivity.class);
                startActivityForResult(intent, 2);
            } else {
                Utils.toast(R.string.map_permission);
            }
        });
        //取消创建
        mBinding.ivDelete.setOnClickListener(v -> viewModel.cancelCreate());
        //确定创建按钮
        mBinding.btnCreate.setOnClickListener(v -> {
            // In the confirm callback the detail address is stored on the view model before
            // checkAddress is called. An empty trimmed site name stops with a toast before
            // checkSiteNameValid is reached.
            new TipDialog(this)
                    .setTitleText(getString(R.string.warm_tip))
                    .setContent(getString(R.string.add_device_finish_tip))
                    .setConfirmString(getString(R.string.creatStation), dialog -> {
                        //详细地址
                        viewModel.address = mBinding.tvAddressDetail.getText().toString().trim();
                        if (!viewModel.checkAddress()) {
                            ToastUtils.showShort(R.string.please_input_detail_address);
                            return true;
                        }
                        if (TextUtils.isEmpty(mBinding.etSiteName.getText().toString().trim())) {
                            ToastUtils.showShort(R.string.site_name_is_empty);
                            return true;
                        }
                        viewModel.siteName = mBinding.etSiteName.getText().toString().trim();
                        viewModel.checkSiteNameValid();
                        return true;
                    })
                    .setCancelString(getString(R.string.back_to_edit), dialog -> true)
                    .show();
        });
        initRvDevice();
    }

    /**
     * 监听
     */
    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.deviceSnLiveData.observe(this, deviceSn -> {
            // An empty SN shows the scan icon and dims add to alpha 0.2; any text shows the clear
            // icon at full opacity.
            if (TextUtils.isEmpty(deviceSn)) {
                mBinding.ivScan.setImageResource(R.mipmap.ic_scan_code);
                mBinding.tvAdd.setAlpha(0.2f);
            } else {
                mBinding.ivScan.setImageResource(R.mipmap.ic_clear);
                mBinding.tvAdd.setAlpha(1.0f);
            }
        });
        viewModel.deviceSnValid.observe(this, isValid -> {
            // validSnCache, not the raw input, is shown as the accepted SN.
            if (isValid) {
                mBinding.tvSn.setText(viewModel.validSnCache);
                mBinding.layoutCreate.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutCreate.setVisibility(View.GONE);
            }
        });
        viewModel.itemListLiveData.observe(this, list -> {
            if (deviceAdapter != null) {
                deviceAdapter.setList(list);
            }
            // The create button shows only for two or more items: a list of size 1 hides it and
            // size 2 shows it.
            mBinding.btnCreate.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        });
        viewModel.createSuccess.observe(this, unused -> {
            // The event carries the current user's platform type to EventBus subscribers.
            finish();
            ToastUtils.showShort(R.string.create_site_success);
            EventBus.getDefault().post(new SiteChangeEvent(AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType()));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the scan. Its "result" extra is written into etSn, which goes through the
        // text watcher like typed input.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("result");
                    mBinding.etSn.setText(result);
                }
            }
        } else if (requestCode == 2) {
            // Request 2 is the map pick. Province, city and area are joined with no separator for
            // display, the street goes into the detail field, and the whole UserLocate is given to
            // the view model.
            if (resultCode == Activity.RESULT_OK && data != null) {
                UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                if (userLocate != null) {
                    mBinding.tvAddress.setText(String.format("%s%s%s", userLocate.getProvince(), userLocate.getLocalcity(), userLocate.getAreas()));
                    mBinding.tvAddressDetail.setText(userLocate.getStreet());
                    viewModel.setUserLocation(userLocate);
                }
            }
        }
    }

    private void initRvDevice() {
        // Each entity's own getItemType picks its provider: 1 for the add row and 2 for a device
        // row.
        deviceAdapter = new BaseProviderMultiAdapter<MultiItemEntity>() {
            @Override
            protected int getItemType(@NonNull List<? extends MultiItemEntity> data, int position) {
                return data.get(position).getItemType();
            }
        };
        final BaseItemProvider<MultiItemEntity> providerAdd = new BaseItemProvider<MultiItemEntity>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_add;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {

            }

            @Override
            public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, MultiItemEntity data, int position) {
                super.onChildClick(helper, view, data, position);
                final int vId = view.getId();
                // Only clicks on view_bg open the dialog, because that is the only id registered
                // for this provider below.
                if (vId == R.id.view_bg) {
                    new CreateVmDeviceDialog(getContext()) {
                        @Override
                        protected void getDeviceInfo(String deviceAddress, String productType) {
                            // The request runs on the io scheduler and results are handled on the
                            // main thread. The loading dialog appears on subscribe and is hidden
                            // on unsubscribe, which in RxJava 1 follows both success and error.
                            // Success copies the SN, rated power and rated voltage into a new
                            // model together with the chosen address and product, then calls
                            // setDeviceInfo; failure only shows a toast.
                            VmNetUtils.getDeviceInfo(viewModel.imei, deviceAddress, productType).subscribeOn(Schedulers.io())
                                    .doOnSubscribe(() -> showLoadingDialog(""))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnUnsubscribe(() -> hideLoadingDialog())
                                    .subscribe((GetDeviceInfoResponse result) -> {
                                        VmDeviceInfoModel deviceInfoModel = new VmDeviceInfoModel();
                                        deviceInfoModel.deviceAddress = deviceAddress;
                                        deviceInfoModel.productType = productType;
                                        deviceInfoModel.deviceSn = result.getData().getSn();
                                        deviceInfoModel.ratedPower = result.getData().getRatingPower();
                                        deviceInfoModel.ratedVoltage = result.getData().getRatingVoltage();
                                        setDeviceInfo(deviceInfoModel);
                                    }, new ApiExceptionConsumer(false, e -> {
                                        ToastUtils.showShort(getString(R.string.get_device_info_fail));

                                    }));

                        }

                        @Override
                        protected void addDevice(VmDeviceInfoModel deviceInfoModel, boolean edit) {
                            // Wraps the fetched model in an ItemDevice; the resulting list comes
                            // back through itemListLiveData.
                            final VmItem.ItemDevice itemDevice = new VmItem.ItemDevice();
                            itemDevice.infoModel = deviceInfoModel;
                            viewModel.addDevice(itemDevice);
                        }
                    }
                            .setEdit(false)
                            .setDeviceNum(deviceAdapter.getItemCount())
                            .setSelectAddress(CreateUtils.getUnUsedAddressList(viewModel.getUsedAddressList()), -1)
                            .setCancelOutSide(false)
                            .show();

                }
            }
        };
        // Without registering this id, onChildClick would not fire for the view_bg child.
        providerAdd.addChildClickViewIds(R.id.view_bg);
        deviceAdapter.addItemProvider(providerAdd);
        final BaseItemProvider<MultiItemEntity> providerDevice = new BaseItemProvider<MultiItemEntity>() {
            @Override
            public int getItemViewType() {
                return 2;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_add_device;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
                VmItem.ItemDevice itemDevice = (VmItem.ItemDevice) item;
                // The number is the bound position plus one, so the row at position 0 shows "1#".
                helper.setText(R.id.tv_num_name, String.format(Locale.US, "%d#%s", helper.getBindingAdapterPosition() + 1, getContext().getString(R.string.equipment)))
                        .setText(R.id.tv_device_address, itemDevice.infoModel.deviceAddress)
                        .setText(R.id.tv_product_type, itemDevice.infoModel.productType)
                        .setText(R.id.tv_rated_power, itemDevice.infoModel.ratedPower)
                        .setText(R.id.tv_rated_voltage, itemDevice.infoModel.ratedVoltage)
                        .setText(R.id.tv_device_sn, itemDevice.infoModel.deviceSn);
            }

            @Override
            public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, MultiItemEntity data, int position) {
                super.onChildClick(helper, view, data, position);
                final int vId = view.getId();
                if (vId == R.id.iv_delete) {
                    // Deletion goes through the view model, and the adapter is refreshed by the
                    // itemListLiveData observer.
                    viewModel.deleteDevice((VmItem.ItemDevice) data);
                }
            }
        };
        providerDevice.addChildClickViewIds(R.id.iv_delete);
        deviceAdapter.addItemProvider(providerDevice);
        mBinding.rvContent.setAdapter(deviceAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 20dp gap below it and no other offset.
                outRect.set(0, 0, 0, Utils.dp2px(CreateVmSiteActivity.this, 20));
            }
        });
    }
}
