/*
 * Shows a list of device setting entries, each as one of four row layouts chosen from the entry's
 * option type. Text rows check the typed value against the entry's min and max, write it into the
 * first option and pass the entry to the registered callback. Dropdown rows open one shared
 * ListDialog; a pick writes the value and name into the entry and rebinds that row. Nested rows
 * give the whole entry to a second adapter. Edits change the DataBean objects in the adapter's own
 * list, so the callback gets the changed entry, and enableEdit turns off every row's layout after
 * binding.
 */
package com.norverio.pump.ui.pds.operation;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetLeafMenuResponse;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.ListDialog;
import com.norverio.pump.widget.ParentLinearLayout;
import com.norverio.pump.widget.PointLimitEditText;

import java.util.List;

public class PdsNetDeviceSettingAdapter extends ListBaseAdapter<GetLeafMenuResponse.DataBean> {

    /**
     * View types equal the entry's optionType minus one, so option type 1 maps to TYPE1 (0), 2 to
     * TYPE2 and 3 to TYPE3; any other value lands on TYPE4.
     */
    private static final int TYPE1 = 0;
    private static final int TYPE2 = 1;
    private static final int TYPE3 = 2;
    private static final int TYPE4 = 3;

    /**
     * Stays null until the setter is called; each save click checks for null, so saves do nothing
     * but update the entry until a callback is set.
     */
    private NetPdsDeviceSetClickedCallback netDeviceSetClickedCallback;
    /**
     * Fixed for the adapter's lifetime, so when false every row of every type is disabled after
     * each bind.
     */
    private final boolean enableEdit;

    /**
     * Created on the first dropdown click and reused by every dropdown row afterwards.
     */
    private ListDialog listDialog;
    /**
     * Sub-options of the entry whose dialog was opened last; the dialog's click listener reads
     * this field, so it always reflects the most recent showListDialog call.
     */
    private List<GetLeafMenuResponse.DataBean.OptionsBean.OptionsSecondBean> options;
    /**
     * Index highlighted when the dialog opens; set from the option matching the current value or
     * from the last pick, and otherwise keeps its earlier value.
     */
    private int selectPosition;

    public PdsNetDeviceSettingAdapter(RecyclerView mRecyclerView, boolean enableEdit) {
        super(mRecyclerView);
        this.mRecyclerView = mRecyclerView;
        this.enableEdit = enableEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the first three, including the fallback from getItemViewType,
        // gets the empty type 4 layout.
        if (viewType == TYPE1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type1, parent, false);
            return new ItemType1Holder(view);
        } else if (viewType == TYPE2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type2, parent, false);
            return new ItemType2Holder(view);
        } else if (viewType == TYPE3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type3, parent, false);
            return new ItemType3Holder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type4, parent, false);
            return new ItemType4Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemType1Holder) {
            ((ItemType1Holder) holder).bind(position);
        } else if (holder instanceof ItemType2Holder) {
            ((ItemType2Holder) holder).bind(position);
        } else if (holder instanceof ItemType3Holder) {
            ((ItemType3Holder) holder).bind(position);
        } else if (holder instanceof ItemType4Holder) {
            ((ItemType4Holder) holder).bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Example: optionType 2 gives 2 - 1 = 1, which equals TYPE2, so the row becomes a
            // dropdown row.
            if (getItem(position).getOptionType() - 1 == TYPE1) {
                //Text输入框
                return TYPE1;
            } else if (getItem(position).getOptionType() - 1 == TYPE2) {
                //点击item弹框
                return TYPE2;
            } else if (getItem(position).getOptionType() - 1 == TYPE3) {
                return TYPE3;
            } else {
                return TYPE4;
            }
        } catch (Exception e) {
            // Any failure reading the entry is logged and the row falls back to TYPE4, which shows
            // nothing.
            AppLog.e(e.toString());
            return TYPE4;
        }
    }

    /**
     * Text entry row; listens for save clicks and for text changes so it can highlight text that
     * differs from the stored value.
     */
    private class ItemType1Holder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        private TextView tv_name;
        private TextView tv_address;
        private PointLimitEditText et_content;
        private TextView tv_save;
        private TextView tv_range;
        private TextView tv_unit;
        /**
         * Trimmed text read from the input on the last save click.
         */
        private String content;
        private ParentLinearLayout parentLinearLayout;
        private RelativeLayout rl_content;

        ItemType1Holder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            et_content = itemView.findViewById(R.id.et_content);
            tv_save = itemView.findViewById(R.id.tv_save);
            tv_range = itemView.findViewById(R.id.tv_range);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);
            rl_content = itemView.findViewById(R.id.rl_content);
            tv_save.setOnClickListener(this);
            et_content.addTextChangedListener(this);
            et_content.setPointNum(mContext, 5);
        }

        public void bind(int position) {
            try {
                // canSave drives both the save button's look and whether the input can be edited.
                if (getItem(position).canSave()) {
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_save.setBackgroundResource(R.drawable.selector_create_site);
                } else {
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    tv_save.setBackgroundResource(R.drawable.shape_bg_react_blue_light);
                }
                tv_name.setText(getItem(position).getName());
                tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
                tv_unit.setText(getItem(position).getUnit());
                // Setting the text fires afterTextChanged, which compares it with this same stored
                // value and so clears the highlight for a fresh bind.
                et_content.setText(getItem(position).getOptions().get(0).getCurrentValue());
                tv_range.setText(String.valueOf(getItem(position).getOptions().get(0).getArea()));
                et_content.setEnabled(getItem(position).canSave());
            } catch (Exception e) {
                // If the entry has no options, get(0) throws and is logged here; the views set
                // after that point keep whatever a recycled row showed before.
                AppLog.e(e.toString());
            }
            // Runs after the try block, so the row is disabled even when binding failed part way.
            if (!enableEdit) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_save) {
                try {
                    content = et_content.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return;
                    }
                    String min = getItem(getAdapterPosition()).getMin();
                    String max = getItem(getAdapterPosition()).getMax();
                    // Range is checked only when both bounds are present and all three strings are
                    // numeric; e.g. min "0", max "100", typed "150" shows the out-of-range toast
                    // and stores nothing.
                    if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
                        //其中一个为空不校验
                    } else if (!Utils.isNum(content) || !Utils.isNum(min) || !Utils.isNum(max)) {
                        //有一个非数字不校验
                    } else if (Double.parseDouble(content) < Double.parseDouble(min) || Double.parseDouble(content) > Double.parseDouble(max)) {
                        ToastUtils.showShort(R.string.parameter_out_of_range);
                        return;
                    }
                    // A lone "." is stored as "0"; the value goes into the entry before the
                    // callback runs, so the list holds it even without a callback.
                    getItem(getAdapterPosition()).getOptions().get(0).setCurrentValue(".".equals(content) ? "0" : content);
                    if (netDeviceSetClickedCallback != null) {
                        // The callback receives the same entry object held in the list, not a
                        // copy.
                        netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()));
                    }
                } catch (Exception e) {
                    // Any failure while reading or checking is logged only, with no toast.
                    AppLog.e(e.toString());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String currentValue = getItem(getBindingAdapterPosition()).getOptions().get(0).getCurrentValue();
                // A null stored value never highlights; e.g. stored "12" and typed "12 " trim to
                // equal and clear the highlight, while typed "13" sets it.
                if (currentValue == null || currentValue.equals(s.toString().trim())) {
                    rl_content.setSelected(false);
                } else {
                    rl_content.setSelected(true);
                }
            } catch (Exception ex) {
                // If the entry can't be read, for example while the holder has no bound position,
                // the row is marked as changed.
                rl_content.setSelected(true);
                AppLog.e(ex.toString());
            }

        }
    }


    /**
     * Dropdown row whose value is picked from the shared dialog; both the text and the arrow open
     * it.
     */
    private class ItemType2Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_save;
        private TextView tv_address;
        private ParentLinearLayout parentLinearLayout;
        private RelativeLayout rl_content;
        private ImageView iv_net_dropdown;


        ItemType2Holder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_save = itemView.findViewById(R.id.tv_save);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_net_dropdown = itemView.findViewById(R.id.iv_net_dropdown);
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);
            rl_content = itemView.findViewById(R.id.rl_content);
            tv_save.setOnClickListener(this);
            iv_net_dropdown.setOnClickListener(this);
            tv_content.setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            try {
                if (getItem(position).canSave()) {
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_save.setBackgroundResource(R.drawable.selector_create_site);
                } else {
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    tv_save.setBackgroundResource(R.drawable.shape_bg_react_blue_light);
                }
                tv_name.setText(getItem(position).getName());
                tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
                // Shows the option's display name, while save checks the raw current value.
                tv_content.setText(getItem(position).getOptions().get(0).getCurrentValueName());
                tv_content.setEnabled(getItem(position).canSave());
                iv_net_dropdown.setEnabled(getItem(position).canSave());
            } catch (Exception e) {
                AppLog.e(e.toString());
            }
            if (!enableEdit) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_net_dropdown || id == R.id.tv_content) {
                // Opens the dialog for option index 0 and hands over this row's content layout so
                // a pick can mark it as changed.
                PdsNetDeviceSettingAdapter.this.showListDialog(rl_content, 0, getItem(getAdapterPosition()));
            } else if (id == R.id.tv_save) {
                try {
                    // The first option's current value is usually set by a dialog pick; saving
                    // only checks it is present and passes the entry on.
                    if (TextUtils.isEmpty(getItem(getAdapterPosition()).getOptions().get(0).getCurrentValue())) {
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return;
                    }
                    if (netDeviceSetClickedCallback != null) {
                        netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()));
                    }
                } catch (Exception ex) {
                    // Failures such as an entry without options are logged and nothing is saved.
                    AppLog.e(ex.toString());
                }
            }
        }
    }

    /**
     * Row whose options are edited in a nested list driven by PdsNetDeviceSettingSecondAdapter,
     * which is given the same entry.
     */
    private class ItemType3Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private PdsNetDeviceSettingSecondAdapter netDeviceSettingAdapter;
        private TextView tv_name;
        private TextView tv_save;
        private TextView tv_address;
        private ParentLinearLayout parentLinearLayout;
        private RecyclerView recyclerView;


        ItemType3Holder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_save = itemView.findViewById(R.id.tv_save);
            tv_address = itemView.findViewById(R.id.tv_address);
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_save.setOnClickListener(this);
        }

        public void bind(int position) {
            try {
                if (getItem(position).canSave()) {
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_save.setBackgroundResource(R.drawable.selector_create_site);
                } else {
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    tv_save.setBackgroundResource(R.drawable.shape_bg_react_blue_light);
                }
                tv_name.setText(getItem(position).getName());
                tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
                recyclerView.setEnabled(getItem(position).canSave());
                // A new layout manager and nested adapter are made on each bind, so the nested
                // list is rebuilt from the entry every time the row is rebound.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                netDeviceSettingAdapter = new PdsNetDeviceSettingSecondAdapter(recyclerView, getItem(position));
                recyclerView.setAdapter(netDeviceSettingAdapter);
            } catch (Exception e) {
                AppLog.e(e.toString());
            }
            if (!enableEdit) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_save) {
                if (netDeviceSetClickedCallback != null) {
                    // Sends the entry as it stands, with no empty or range check in this row.
                    netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * Placeholder row for unknown option types and failed type lookups; binding leaves it
     * untouched.
     */
    private class ItemType4Holder extends RecyclerView.ViewHolder {

        ItemType4Holder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int position) {

        }
    }

    /**
     * Builds "value : valueName" labels from the chosen option's sub-options, preselects the one
     * matching the current value, and on a pick writes both fields back into the entry.
     */
    private void showListDialog(RelativeLayout rl_content, int optionIndex, GetLeafMenuResponse.DataBean mData) {
        try {
            // Does nothing unless the entry has options and the chosen option has a non-empty
            // sub-option list; an out-of-range optionIndex throws and is caught below.
            if (mData.getOptions() != null && !mData.getOptions().isEmpty() && mData.getOptions().get(optionIndex).getOptions() != null && !mData.getOptions().get(optionIndex).getOptions().isEmpty()) {
                // Kept in a field because the click listener set below reads the options from it
                // when a pick is made.
                options = mData.getOptions().get(optionIndex).getOptions();
                String[] stringArray = new String[options.size()];
                for (int index = 0; index < options.size(); index++) {
                    String currentValue = mData.getOptions().get(optionIndex).getCurrentValue();
                    if (currentValue != null && currentValue.equals(options.get(index).getValue())) {
                        //弹框含有当前值就选中
                        selectPosition = index;
                    }
                    // Example: value "1" with name "On" becomes the label "1 : On".
                    stringArray[index] = options.get(index).getValue() + " : " + options.get(index).getValueName();
                }
                if (listDialog == null) {
                    listDialog = new ListDialog(mContext);
                }
                // The dialog is shown first and then filled with this entry's labels and
                // preselected index.
                listDialog.showDialog();
                listDialog.setData(selectPosition, stringArray);
                listDialog.setCanceledOnTouchOutside(true);
                // The listener is replaced on every call, so a pick always acts on this call's
                // entry and content layout.
                listDialog.setOnItemClickListener((parent, view, selectPosition1, id) -> {
                    listDialog.dismissDialog();
                    // Remembered so a later dialog can fall back to it when no option matches.
                    this.selectPosition = selectPosition1;
                    // Marks the row as holding an unsaved choice.
                    rl_content.setSelected(true);
                    AppLog.d("getValueName=" + options.get(selectPosition1).getValueName() + ";getValue = " + options.get(selectPosition1).getValue());
                    // Both name and value are stored: the name is shown by the row's bind, the
                    // value is checked on save.
                    mData.getOptions().get(optionIndex).setCurrentValueName(options.get(selectPosition1).getValueName());
                    mData.getOptions().get(optionIndex).setCurrentValue(options.get(selectPosition1).getValue());
                    // Only this row is rebound, so tv_content shows the new current value name
                    // and text typed but not saved in other rows stays.
                    notifyItemChanged(getData().indexOf(mData));
                });
            }
        } catch (Exception ex) {
            // Any failure while building or showing the dialog is only logged.
            AppLog.e(ex.toString());
        }
    }

    /**
     * May be set to null, which turns the save callback off again.
     */
    public void setNetDeviceSetClickedCallback(NetPdsDeviceSetClickedCallback netDeviceSetClickedCallback) {
        this.netDeviceSetClickedCallback = netDeviceSetClickedCallback;
    }

    /**
     * saveData is called from a save click with the row's entry after any edits have been written
     * into it.
     */
    public interface NetPdsDeviceSetClickedCallback {
        void saveData(GetLeafMenuResponse.DataBean value);
    }
}
