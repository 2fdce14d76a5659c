/*
 * Binds a list of pump models to spinner rows, keeping each row's view binding in the row's tag,
 * so a row inflates only once.
 */
package com.norverio.pump.ui.pdg.alarm_log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norverio.pump.databinding.LayoutSpinnerPumpBinding;
import com.norverio.pump.model.PumpInfoModel;

import java.util.List;
import java.util.Locale;

/**
 * Spinner rows of the site's pumps: the pump number as "1#" and its serial number.
 */
public class PumpInfoSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PumpInfoModel> mList;

    public PumpInfoSpinnerAdapter(Context context, List<PumpInfoModel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PumpInfoModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutSpinnerPumpBinding binding;
        if (convertView == null) {
            binding = LayoutSpinnerPumpBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The binding is stored on the root, so a recycled convertView gives back its child
            // views without lookups.
            binding.getRoot().setTag(binding);
        } else {
            binding = (LayoutSpinnerPumpBinding) convertView.getTag();
        }
        PumpInfoModel item = getItem(position);
        // Locale.US keeps ASCII digits; e.g. deviceNo 3 gives "3#" whatever the app language.
        binding.tvNum.setText(String.format(Locale.US, "%d#", item.deviceNo));
        binding.tvType.setText(item.deviceSn);
        return binding.getRoot();
    }
}
