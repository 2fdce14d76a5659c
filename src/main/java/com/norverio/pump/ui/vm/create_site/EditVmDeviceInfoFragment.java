/*
 * Shows and edits the device list of an existing site, reading and writing the EditVmSiteViewModel
 * scoped to the host activity, so it shares state with the activity's other page. The adapter
 * draws item type 1 as an add row and type 2 as a device card. Both the add row and each card's
 * edit button open a CreateVmDeviceDialog. Its getDeviceInfo callback fetches the rated values
 * from the server using the site's imei, and its addDevice callback hands the finished model back
 * to the view model. The list is never changed here directly; it is redrawn whenever
 * itemListLiveData emits.
 */
package com.norverio.pump.ui.vm.create_site;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentEditVmDeviceInfoBinding;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.vm.GetDeviceInfoResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EditVmDeviceInfoFragment extends BaseViewBindingFragment<FragmentEditVmDeviceInfoBinding> {

    private EditVmSiteViewModel viewModel;

    private BaseProviderMultiAdapter<MultiItemEntity> deviceAdapter;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoping to requireActivity returns the same instance that EditVmSiteActivity uses, which
        // supplies siteInfoModelLiveData, enableEdit and the device list.
        viewModel = new ViewModelProvider(requireActivity()).get(EditVmSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Each row's type comes straight from its entity's getItemType, so it must be 1 or 2 to
        // match a registered provider.
        deviceAdapter = new BaseProviderMultiAdapter<MultiItemEntity>() {
            @Override
            protected int getItemType(@NonNull List<? extends MultiItemEntity> list, int i) {
                return list.get(i).getItemType();
            }
        };
        BaseItemProvider<MultiItemEntity> addProvider = new BaseItemProvider<MultiItemEntity>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_add;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
            }

            @Override
            public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, MultiItemEntity data, int position) {
                super.onChildClick(helper, view, data, position);
                if (view.getId() == R.id.view_bg) {
                    new CreateVmDeviceDialog(getContext()) {
                        @Override
                        protected void getDeviceInfo(String deviceAddress, String deviceType) {
                            // Needs site info to be loaded already, because it reads the imei from
                            // siteInfoModelLiveData. The response's SN, rated power and rated
                            // voltage are combined with the chosen address and type and passed
                            // back to the dialog through setDeviceInfo; a failure only shows a
                            // toast.
                            VmNetUtils.getDeviceInfo(viewModel.siteInfoModelLiveData.getValue().imei, deviceAddress, deviceType)
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(() -> EditVmDeviceInfoFragment.this.showLoadingDialog(""))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnUnsubscribe(() -> EditVmDeviceInfoFragment.this.hideLoadingDialog())
                                    .subscribe(new Action1<GetDeviceInfoResponse>() {
                                        @Override
                                        public void call(GetDeviceInfoResponse getDeviceInfoResponseBaseResponse) {
                                            VmDeviceInfoModel deviceInfoModel = new VmDeviceInfoModel();
                                            deviceInfoModel.deviceAddress = deviceAddress;
                                            deviceInfoModel.productType = deviceType;
                                            deviceInfoModel.deviceSn = getDeviceInfoResponseBaseResponse.getData().getSn();
                                            deviceInfoModel.ratedPower = getDeviceInfoResponseBaseResponse.getData().getRatingPower();
                                            deviceInfoModel.ratedVoltage = getDeviceInfoResponseBaseResponse.getData().getRatingVoltage();
                                            setDeviceInfo(deviceInfoModel);
                                        }
                                    }, new ApiExceptionConsumer(false, throwable -> {
                                        ToastUtils.showShort(EditVmDeviceInfoFragment.this.getString(R.string.get_device_info_fail));
                                    }));
                        }

                        @Override
                        protected void addDevice(VmDeviceInfoModel deviceInfoModel, boolean isOpen) {
                            // The new device is marked open whatever the isOpen argument says, so
                            // its close button shows when editing is enabled.
                            deviceInfoModel.isOpen = true;
                            VmItem.ItemDevice cacheItem = new VmItem.ItemDevice();
                            cacheItem.infoModel = deviceInfoModel;
                            viewModel.addDevice(cacheItem);
                        }
                    }
                    .setEdit(false)
                    .setDeviceNum(deviceAdapter.getItemCount())
                    .setSelectAddress(CreateUtils.getUnUsedAddressList(viewModel.getUsedAddressList(null)), -1)
                    .setCancelOutSide(false)
                    .show();
                }
            }
        };
        // Only clicks on view_bg reach onChildClick; no other view in item_add is registered.
        addProvider.addChildClickViewIds(R.id.view_bg);
        deviceAdapter.addItemProvider(addProvider);

        BaseItemProvider<MultiItemEntity> deviceProvider = new BaseItemProvider<MultiItemEntity>() {
            @Override
            public int getItemViewType() {
                return 2;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_edit_device;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, MultiItemEntity data) {
                VmItem.ItemDevice item = (VmItem.ItemDevice) data;
                // The label number is the adapter position plus one, so a card's number follows
                // its current place in the list. Close is hidden unless editing is enabled and the
                // device is open; edit depends only on enableEdit.
                helper.setText(R.id.tv_num_name, String.format(Locale.US, "%d#%s", helper.getBindingAdapterPosition() + 1, getContext().getString(R.string.equipment)))
                        .setText(R.id.tv_device_address, item.infoModel.deviceAddress)
                        .setText(R.id.tv_product_type, item.infoModel.productType)
                        .setText(R.id.tv_rated_power, item.infoModel.ratedPower)
                        .setText(R.id.tv_rated_voltage, item.infoModel.ratedVoltage)
                        .setText(R.id.tv_device_sn, item.infoModel.deviceSn)
                        .setGone(R.id.tv_close, !viewModel.enableEdit || !item.infoModel.isOpen)
                        .setGone(R.id.tv_edit, !viewModel.enableEdit);
            }

            @Override
            public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, MultiItemEntity data, int position) {
                super.onChildClick(helper, view, data, position);
                if (view.getId() == R.id.tv_edit) {
                    // The device's own address is excepted from the used list so it stays
                    // selectable, and its index in the remaining list preselects it. index stays
                    // -1 if that address is not found.
                    List<String> exceptList = new ArrayList<>();
                    VmItem.ItemDevice deviceItem = (VmItem.ItemDevice) data;
                    exceptList.add(deviceItem.infoModel.deviceAddress);
                    final List<String> availableAddressList = CreateUtils.getUnUsedAddressList(viewModel.getUsedAddressList(exceptList));
                    int index = -1;
                    for (int i = 0, size = availableAddressList.size(); i < size; i++) {
                        if (availableAddressList.get(i).equals(deviceItem.infoModel.deviceAddress)) {
                            index = i;
                            break;
                        }
                    }
                    new CreateVmDeviceDialog(getContext()) {
                        @Override
                        protected void getDeviceInfo(String deviceAddress, String deviceType) {
                            VmNetUtils.getDeviceInfo(viewModel.siteInfoModelLiveData.getValue().imei, deviceAddress, deviceType)
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(() -> EditVmDeviceInfoFragment.this.showLoadingDialog(""))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnUnsubscribe(() -> EditVmDeviceInfoFragment.this.hideLoadingDialog())
                                    .subscribe(new Action1<GetDeviceInfoResponse>() {
                                        @Override
                                        public void call(GetDeviceInfoResponse getDeviceInfoResponseBaseResponse) {
                                            VmDeviceInfoModel deviceInfoModel = new VmDeviceInfoModel();
                                            deviceInfoModel.deviceAddress = deviceAddress;
                                            deviceInfoModel.productType = deviceType;
                                            deviceInfoModel.deviceSn = getDeviceInfoResponseBaseResponse.getData().getSn();
                                            deviceInfoModel.ratedPower = getDeviceInfoResponseBaseResponse.getData().getRatingPower();
                                            deviceInfoModel.ratedVoltage = getDeviceInfoResponseBaseResponse.getData().getRatingVoltage();
                                            setDeviceInfo(deviceInfoModel);
                                        }
                                    }, new ApiExceptionConsumer(false, throwable -> {
                                        ToastUtils.showShort(EditVmDeviceInfoFragment.this.getString(R.string.get_device_info_fail));
                                    }));
                        }

                        @Override
                        protected void addDevice(VmDeviceInfoModel deviceInfoModel, boolean isOpen) {
                            deviceInfoModel.isOpen = true;
                            VmItem.ItemDevice cacheItem = new VmItem.ItemDevice();
                            cacheItem.infoModel = deviceInfoModel;
                            // Replaces the row at the clicked position instead of adding one, so
                            // the device keeps its place in the list.
                            viewModel.refreshDevice(position, cacheItem);
                        }
                    }
                    .setEdit(true)
                    .setDeviceNum(deviceItem.infoModel.deviceNum)
                    .setSelectAddress(availableAddressList, index)
                    .setSelectDeviceType(deviceItem.infoModel.productType)
                    .setCancelOutSide(false)
                    .show();
                } else if (view.getId() == R.id.tv_close) {
                    new TipDialog(requireContext())
                            .setTitleText(getString(R.string.tip))
                            .setContent(getString(R.string.sure_to_close_device))
                            .setConfirmString(getString(R.string.confirm), v -> {
                                // The device is closed only after the user confirms in the tip
                                // dialog.
                                viewModel.closeDevice(position);
                                return true;
                            })
                            .setCancelString(getString(R.string.cancel), v -> true)
                            .show();
                }
            }
        };
        // Both edit and close must be registered here, or their clicks never reach onChildClick.
        deviceProvider.addChildClickViewIds(R.id.tv_edit, R.id.tv_close);
        deviceAdapter.addItemProvider(deviceProvider);

        mBinding.rvDevice.setAdapter(deviceAdapter);
        mBinding.rvDevice.setHasFixedSize(true);
        mBinding.rvDevice.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvDevice.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 20dp of space below every row, the last one included.
                outRect.set(0, 0, 0, Utils.dp2px(requireContext(), 20));
            }
        });
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.itemListLiveData.observe(this, new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> multiItemEntities) {
                // Skips the update if the adapter has not been created yet.
                if (deviceAdapter != null) {
                    deviceAdapter.setList(multiItemEntities);
                }
            }
        });
    }
}
