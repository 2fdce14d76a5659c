/*
 * Shows the live readings of one pump as a fixed list of seven label/value rows with
 * pull-to-refresh. The page index from the Bundle selects a pump from the activity's shared
 * RunDataViewModel. That pump's imei, deviceSn and deviceNo go into a per-fragment
 * RunDataFragmentViewModel, which is then asked to fetch. Each DeviceDataModel the view model
 * publishes, or a null, is turned into rows for the adapter. The LCE observer uses full loading,
 * content and error screens until the first successful load, and after that only ends the
 * pull-to-refresh.
 */
package com.norverio.pump.ui.pdg.run_data;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentRunDataBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.ui.common.model.SiteConstants;
import com.norverio.pump.utils.Utils;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class RunDataFragment extends BaseViewBindingFragment<FragmentRunDataBinding> {
  private static final String KEY_POSITION = "key_position";
  private RunDataViewModel runDataViewModel;
  private RunDataFragmentViewModel viewModel;
  private BaseQuickAdapter<ItemRunData, BaseViewHolder> runDataAdapter;

  /**
   * The index of this page in the activity's pump list, defaulting to 0 if no arguments were set.
   */
  private int position;

  public static RunDataFragment getInstance(int position) {
    RunDataFragment fragment = new RunDataFragment();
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
      position = bundle.getInt(KEY_POSITION, 0);
    }
    // The activity-scoped provider returns the same instance the activity filled, while the second
    // view model is private to this page.
    runDataViewModel = new ViewModelProvider(requireActivity()).get(RunDataViewModel.class);
    viewModel = new ViewModelProvider(this).get(RunDataFragmentViewModel.class);
  }

  @Override
  protected void initView() {
    super.initView();
    runDataAdapter = new BaseQuickAdapter<ItemRunData, BaseViewHolder>(R.layout.item_run_data,
        new ArrayList<>()) {
      @Override
      protected void convert(@NonNull BaseViewHolder holder, ItemRunData item) {
        // Rows alternate backgrounds by adapter position: position 0 gets the tinted color, 1 gets
        // white, 2 is tinted again, and so on.
        holder.itemView.setBackgroundColor(
            holder.getBindingAdapterPosition() % 2 == 1 ? Color.WHITE : Color.parseColor("#51EAF6FC"));
        holder
            .setText(R.id.tv_tip, item.dataTip)
            .setTextColor(R.id.tv_value, item.textColor)
            .setText(R.id.tv_value, item.dataValue);
        ((AppCompatTextView) holder.getView(R.id.tv_value)).setTextSize(item.textSize);
      }
    };
    mBinding.rvRunData.setAdapter(runDataAdapter);
    mBinding.rvRunData.setLayoutManager(new LinearLayoutManager(requireContext()));
    mBinding.rvRunData.setHasFixedSize(true);

    mBinding.rvRunData.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each row gets a 1dp bottom offset, which leaves a thin gap between rows.
        outRect.set(0, 0, 0, Utils.dp2px(requireContext(), 1f));
      }
    });

    // Pull-to-refresh calls the same fetch as the retry action, so both paths share the refresh
    // request.
    mBinding.smartLayout.setOnRefreshListener(refreshLayout -> viewModel.getRefreshRealtimeData());
    // Content touches are blocked while refreshing, and finishRefresh in startObserve releases
    // them.
    mBinding.smartLayout.setDisableContentWhenRefresh(true);
    mBinding.smartLayout.setRefreshHeader(new MaterialHeader(requireContext()));
  }

  @Override
  protected Runnable getRetryAction() {
    return () -> viewModel.getRefreshRealtimeData();
  }

  @Override
  protected void startObserve() {
    super.startObserve();
    viewModel.lceState.state.observe(this, state -> {
      // isFirstGetData turns false only after a successful load, so a failed first attempt still
      // shows full LCE screens.
      if (viewModel.isFirstGetData) {
        handleLceState(state);
      } else {
        // 0 is the loading state; any other state ends the pull-to-refresh
        if (state != 0) {
          mBinding.smartLayout.finishRefresh();
        }
      }
    });

    runDataViewModel.runDataModelLiveData.observe(this, runDataModel -> {
      if (runDataModel != null) {
        if (runDataModel.pumpList != null) {
          // The page index is used directly as the list index; pages and pumps line up because the
          // activity sizes its adapter from this same list.
          PumpInfoModel pumpInfoModel = runDataModel.pumpList.get(position);
          viewModel.imei = runDataModel.imei;
          viewModel.deviceSn = pumpInfoModel.deviceSn;
          viewModel.deviceNo = pumpInfoModel.deviceNo;
          // Every new emission from the activity re-fetches this pump's data with the identity
          // just copied in.
          getRetryAction().run();
        }
      }
    });

    viewModel.deviceDataModelLiveData.observe(this, deviceDataModel -> {
      List<ItemRunData> data = new ArrayList<>();
      // The view model posts null after a failed request; the rows keep their labels, and their
      // empty values get the faded color.
      if (deviceDataModel == null) {
        data.add(new ItemRunData(getString(R.string.work_status), ""));
        data.add(new ItemRunData(getString(R.string.run_hz), ""));
        data.add(new ItemRunData(getString(R.string.out_current), ""));
        data.add(new ItemRunData(getString(R.string.run_time), ""));
        data.add(new ItemRunData(getString(R.string.bus_voltage), ""));
        data.add(new ItemRunData(getString(R.string.out_voltage), ""));
        data.add(new ItemRunData(getString(R.string.error_code_none), ""));
      } else {
        // The status row shows a text and color mapped from the numeric status, at size 13 rather
        // than the default 11.
        data.add(new ItemRunData(getString(R.string.work_status), SiteConstants.getSiteStatusText(requireContext(), deviceDataModel.deviceStatus),
            SiteConstants.getSiteStatusTextColor(deviceDataModel.deviceStatus), 13));
        // Each reading is the raw string, a space, then its unit, e.g. "12.5" and the unit_hz text
        // become "12.5 " followed by that text.
        data.add(new ItemRunData(getString(R.string.run_hz), String.format("%s %s", deviceDataModel.runFrq, getString(R.string.unit_hz))));
        data.add(new ItemRunData(getString(R.string.out_current), String.format("%s %s", deviceDataModel.outCurr, getString(R.string.unit_a))));
        data.add(new ItemRunData(getString(R.string.run_time), String.format("%s %s", deviceDataModel.totalRunHour, getString(R.string.unit_h))));
        data.add(new ItemRunData(getString(R.string.bus_voltage), String.format("%s %s", deviceDataModel.busVolt, getString(R.string.unit_v))));
        data.add(new ItemRunData(getString(R.string.out_voltage), String.format("%s %s", deviceDataModel.outVolt, getString(R.string.unit_v))));
        // The fault code is shown as received, with no unit.
        data.add(new ItemRunData(getString(R.string.error_code_none), deviceDataModel.faultCode));
      }
      // setList replaces every row each time, so the list always holds exactly seven items.
      runDataAdapter.setList(data);
    });
  }

  @Override
  protected int layoutLoadId() {
    // Gives the base class the id of the refresh layout that wraps the list.
    return R.id.smartLayout;
  }

  /**
   * Holds the data for one row, which convert copies into the row's views.
   */
  private static final class ItemRunData {
    public int textSize = 11;
    public String dataTip;
    public String dataValue;
    public int textColor;

    public ItemRunData(String dataTip, String dataValue) {
      this.dataTip = dataTip;
      this.dataValue = dataValue;
      // An empty value gets the faded color and anything else the full one; a null value is not
      // equal to "" and so gets the full color.
      this.textColor = Color.parseColor("".equals(dataValue) ? "#99172331" : "#172331");
    }

    /**
     * Used for the status row, whose color depends on the status code.
     */
    public ItemRunData(String dataTip, String dataValue, int textColor, int textSize) {
      this.dataTip = dataTip;
      this.dataValue = dataValue;
      this.textColor = textColor;
      this.textSize = textSize;
    }
  }
}
