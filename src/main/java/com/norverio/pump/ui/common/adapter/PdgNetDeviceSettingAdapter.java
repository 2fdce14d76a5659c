/*
 * Renders the entries of a second-level parameter menu as editable rows, picking one of four row
 * layouts from each entry's option type. Type 1 rows take typed input checked against the entry's
 * min and max, type 2 rows pick a value from a shared list dialog, type 3 rows host a nested
 * PdgNetDeviceSettingSecondAdapter over the same entry, and type 4 rows show nothing. A save
 * button writes the chosen value into the entry and hands the whole entry to the callback given to
 * setNetDeviceSetClickedCallback. The enableEdit flag, fixed at construction, switches off input
 * on rows after they are filled.
 */
package com.norverio.pump.ui.common.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.net.response.GetParaSecondMenuResponse;
import com.norverio.pump.ui.common.callback.NetPdgDeviceSetClickedCallback;
import com.norverio.pump.ui.pdg.adapter.PdgNetDeviceSettingSecondAdapter;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.ListDialog;
import com.norverio.pump.widget.ParentLinearLayout;
import com.norverio.pump.widget.PointLimitEditText;

import java.util.List;

public class PdgNetDeviceSettingAdapter extends ListBaseAdapter<GetParaSecondMenuResponse.DataBean> {
    /**
     * View type codes returned by getItemViewType; each equals the entry's option type minus one,
     * so option types 1, 2 and 3 map to 0, 1 and 2, and any other value falls into TYPE4.
     */
    private static final int TYPE1 = 0;
    private static final int TYPE2 = 1;
    private static final int TYPE3 = 2;
    private static final int TYPE4 = 3;
    /**
     * When false, every bind ends by passing the row's ParentLinearLayout to setParentLayoutAble
     * with false, so values are still shown but the row takes no input.
     */
    private final boolean enableEdit;
    /**
     * Index preselected in the list dialog, shared by all type 2 rows; it is only reassigned when
     * an option matches the row's current value or when an item is picked, so a row whose value
     * matches no option opens with the index left from the previous use.
     */
    private int selectPosition;
    private NetPdgDeviceSetClickedCallback netDeviceSetClickedCallback;
    /**
     * Created on the first dropdown open and reused by every row afterwards.
     */
    private ListDialog listDialog;
    /**
     * Option list of the row whose dialog was opened last; the dialog's click listener reads the
     * picked option from here.
     */
    private List<GetParaSecondMenuResponse.DataBean.OptionsBean.OptionsSecondBean> options;

    public PdgNetDeviceSettingAdapter(RecyclerView mRecyclerView,boolean enableEdit) {
        super(mRecyclerView);
        this.mRecyclerView=mRecyclerView;
        this.enableEdit=enableEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE1 to TYPE3 inflates the type 4 layout.
        if (viewType == TYPE1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type1, parent, false);
            return new ItemType1Holder(view);
        } else if (viewType == TYPE2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type2, parent, false);
            return new ItemType2Holder(view);
        }  else if (viewType == TYPE3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type3, parent, false);
            return new ItemType3Holder(view);
        } else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_pdg_net_device_set_type4, parent, false);
            return new ItemType4Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class, so each holder fills its own views from the item at
        // this position.
        if (holder instanceof ItemType1Holder) {
            ((ItemType1Holder) holder).bind(position);
        } else if (holder instanceof ItemType2Holder) {
            ((ItemType2Holder) holder).bind(position);
        }  else if (holder instanceof ItemType3Holder) {
            ((ItemType3Holder) holder).bind(position);
        }else if (holder instanceof ItemType4Holder) {
            ((ItemType4Holder) holder).bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The option type is compared after subtracting one; for example, option type 2 gives 1
        // and returns TYPE2, while 0 or 5 returns TYPE4. Any exception thrown while reading the
        // item is logged and the row becomes the empty type 4 row.
        try {
            if (getItem(position).getOptionType() - 1 == 0) {
                return TYPE1;
            } else  if (getItem(position).getOptionType() - 1 == 1) {
                return TYPE2;
            } else if (getItem(position).getOptionType() - 1== 2) {
                return TYPE3;
            } else  {
                return TYPE4;
            }
        }catch (Exception e){
            AppLog.e(e.toString());
            return TYPE4;
        }
    }

    /**
     * Text input row: the edit field shows the first option's current value, and the content area
     * is highlighted while the typed text differs from that stored value.
     */
    private class ItemType1Holder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        private TextView tv_name,tv_address,tv_save,tv_range,tv_unit;
        private PointLimitEditText et_content;
        /**
         * Trimmed text taken from the edit field on the last save click.
         */
        private String content;
        private ParentLinearLayout parentLinearLayout;
        private RelativeLayout rl_content;

        ItemType1Holder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            et_content = (PointLimitEditText) view.findViewById(R.id.et_content);
            tv_save = (TextView) view.findViewById(R.id.tv_save);
            tv_range = (TextView) view.findViewById(R.id.tv_range);
            tv_unit=(TextView)view.findViewById(R.id.tv_unit);
            parentLinearLayout=(ParentLinearLayout)view.findViewById(R.id.parentLinearLayout);
            rl_content=(RelativeLayout)view.findViewById(R.id.rl_content);

            tv_save.setOnClickListener(this);
            et_content.addTextChangedListener(this);
            et_content.setPointNum(mContext,5);
        }

        /**
         * Fills the row from the entry. If the entry has no first option, the exception is logged
         * and the remaining fields keep what they showed before, but the enableEdit check below
         * still runs.
         */
        public void bind(int position) {
            try {
                if (getItem(position).canSave()){
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_save.setBackgroundResource(R.drawable.selector_create_site);
                }else{
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    tv_save.setBackgroundResource(R.drawable.shape_bg_react_blue_light);
                }
                tv_name.setText(getItem(position).getName());
                tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
                tv_unit.setText(getItem(position).getUnit());
                // setText fires afterTextChanged, which compares the new text with this same
                // stored value, so a freshly bound row starts without the highlight.
                et_content.setText(getItem(position).getOptions().get(0).getCurrentValue());
                tv_range.setText(String.valueOf(getItem(position).getOptions().get(0).getArea()));
                // The field is only editable when the entry allows saving, matching the save
                // button's state set above.
                et_content.setEnabled(getItem(position).canSave());
            }catch (Exception e){
                AppLog.e(e.toString());
            }
            if (!enableEdit) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        /**
         * Save runs in this order: reject empty text, check the range, turn a lone "." into 0,
         * write the value into the first option, then call the callback. The entry is changed even
         * when no callback is set.
         */
        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                if (id == R.id.tv_save) {
                    /*保存*/
                    content = et_content.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return;
                    }
                    // getAdapterPosition is used instead of the bound position, so the entry read
                    // is the one the row shows at click time.
                    String min=getItem(getAdapterPosition()).getMin();
                    String max=getItem(getAdapterPosition()).getMax();
                    if (TextUtils.isEmpty(min)||TextUtils.isEmpty(max)) {
                        // no range check unless both bounds are given
                    }else {
                        // The range check runs only when the content, min and max all pass
                        // Utils.isNum; for example, min "0", max "100" and content "150" shows the
                        // out-of-range toast and leaves the entry unchanged, while non-numeric
                        // content skips the check.
                        if (Utils.isNum(content)
                                && Utils.isNum(min)
                                && Utils.isNum(max)
                                && ((Double.parseDouble(content) < Double.parseDouble(min)||Double.parseDouble(content) > Double.parseDouble(max)))) {
                            ToastUtils.showShort(R.string.parameter_out_of_range);
                            return;
                        }
                    }
                    // a lone "." is saved as 0
                    if (".".equals(content)){
                        content="0";
                    }
                    // The value is written into the entry before the callback runs, so the
                    // callback receives the entry with the new value.
                    getItem(getAdapterPosition()).getOptions().get(0).setCurrentValue(content);
                    if (netDeviceSetClickedCallback != null) {
                        netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()));
                    }
                }
            }catch (Exception e){
                AppLog.e(e.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Marks the content area as selected while the trimmed text differs from the stored value;
         * for example, stored "12" and typed "12.5" selects it, and typing back "12" clears it. A
         * null stored value never selects it, and any exception while reading the entry leaves it
         * selected.
         */
        @Override
        public void afterTextChanged(Editable s) {
            try {
                String currentValue=getItem(getAdapterPosition()).getOptions().get(0).getCurrentValue();
                if (null!=currentValue){
                    if (!currentValue.equals(s.toString().trim())){
                        rl_content.setSelected(true);
                    }else {
                        rl_content.setSelected(false);
                    }
                }else {
                    rl_content.setSelected(false);
                }
            }catch (Exception e){
                rl_content.setSelected(true);
                AppLog.e(e.toString());
            }
        }
    }

    /**
     * Dropdown row: the text shows the first option's current value name, and tapping either the
     * text or the arrow opens the shared list dialog for this entry.
     */
    private class ItemType2Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name,tv_save;
        private TextView tv_address,tv_content;
        private ImageView iv_net_dropdown;
        private ParentLinearLayout parentLinearLayout;
        private RelativeLayout rl_content;

        ItemType2Holder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_save = (TextView) view.findViewById(R.id.tv_save);
            tv_address= view.findViewById(R.id.tv_address);
            iv_net_dropdown= view.findViewById(R.id.iv_net_dropdown);
            parentLinearLayout=(ParentLinearLayout)view.findViewById(R.id.parentLinearLayout);
            rl_content=(RelativeLayout)view.findViewById(R.id.rl_content);

            tv_save.setOnClickListener(this);
            iv_net_dropdown.setOnClickListener(this);
            tv_content.setOnClickListener(this);
        }

        public void bind(int position) {
            try {
                if (getItem(position).canSave()){
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_save.setBackgroundResource(R.drawable.selector_create_site);
                }else{
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    tv_save.setBackgroundResource(R.drawable.shape_bg_react_blue_light);
                }
                tv_name.setText(getItem(position).getName());
                tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
                tv_content.setText(getItem(position).getOptions().get(0).getCurrentValueName());
                tv_content.setEnabled(getItem(position).canSave());
                iv_net_dropdown.setEnabled(getItem(position).canSave());
            }catch (Exception e){
                AppLog.e(e.toString());
            }
            if (!enableEdit) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // showListDialog catches its own exceptions, so no try block is needed around this
            // call.
            if (id == R.id.iv_net_dropdown || id == R.id.tv_content) {
                /*选择下拉框*/

                showListDialog(rl_content,0,getItem(getAdapterPosition()));

            } else if (id == R.id.tv_save) {
                try {
                    // Only the stored current value is checked, because the dialog listener has
                    // already written the picked value into the entry; nothing is read back from
                    // the views.
                    if (TextUtils.isEmpty(getItem(getAdapterPosition()).getOptions().get(0).getCurrentValue())) {
                        ToastUtils.showShort(R.string.net_para_is_empty);
                        return ;
                    }
                    if (netDeviceSetClickedCallback != null) {
                        netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()));
                    }
                }catch (Exception e){
                    AppLog.e(e.toString());
                }
            }
        }
    }

    /**
     * Row whose sub-options are shown by a nested list that has its own adapter over the same
     * entry.
     */
    private class ItemType3Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name,tv_save;
        private TextView tv_address;
        private PdgNetDeviceSettingSecondAdapter netDeviceSettingAdapter;
        private ParentLinearLayout parentLinearLayout;
        private RecyclerView recyclerView;

        ItemType3Holder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_save = (TextView) view.findViewById(R.id.tv_save);
            tv_address=view.findViewById(R.id.tv_address);
            parentLinearLayout=(ParentLinearLayout)view.findViewById(R.id.parentLinearLayout);
            recyclerView= view.findViewById(R.id.recyclerView);
            tv_save.setOnClickListener(this);

        }

        public void bind(int position) {
            try {
                if (getItem(position).canSave()){
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_save.setBackgroundResource(R.drawable.selector_create_site);
                }else{
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    tv_save.setBackgroundResource(R.drawable.shape_bg_react_blue_light);
                }
                tv_name.setText(getItem(position).getName());
                tv_address.setText(String.format("(%s)", getItem(position).getFunctionCode()));
                recyclerView.setEnabled(getItem(position).canSave());

                // A new layout manager and a new nested adapter are created on every bind, so a
                // recycled row never keeps the previous entry's sub-list. The nested adapter
                // receives the entry itself, not a copy made here.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                netDeviceSettingAdapter = new PdgNetDeviceSettingSecondAdapter(recyclerView,getItem(position));
                recyclerView.setAdapter(netDeviceSettingAdapter);
            }catch (Exception e){
                AppLog.e(e.toString());
            }
            if (!enableEdit) {
                parentLinearLayout.setParentLayoutAble(parentLinearLayout, false);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The entry is passed on as it stands; this class makes no empty or range check for
            // this row type.
            if (id == R.id.tv_save) {
                if (netDeviceSetClickedCallback != null) {
                    netDeviceSetClickedCallback.saveData(getItem(getAdapterPosition()));
                }
            }
        }

    }

    /**
     * Empty row used for unknown option types and for entries whose type could not be read;
     * binding leaves it blank.
     */
    private class ItemType4Holder extends RecyclerView.ViewHolder{


        ItemType4Holder(View view) {
            super(view);
        }

        /**
         * Nothing to fill, since the row has no views to update.
         */
        public void bind(int position) {

        }
    }

    /**
     * Builds one "value : valueName" label per sub-option of the option at index, for example
     * value "1" and name "On" give "1 : On", then shows the shared dialog with the option matching
     * the current value preselected. Nothing is shown when the entry has no options or the chosen
     * option has no sub-options, and any exception is logged.
     */
    private void showListDialog(RelativeLayout rl_content, int index, GetParaSecondMenuResponse.DataBean bean) {
        try {
            if (bean.getOptions() != null && !bean.getOptions().isEmpty()) {
                if (bean.getOptions().get(index).getOptions() != null && !bean.getOptions().get(index).getOptions().isEmpty()) {
                    String[] items = new String[bean.getOptions().get(index).getOptions().size()];
                    options = bean.getOptions().get(index).getOptions();
                    for (int i = 0; i < options.size(); i++) {
                        // An option is preselected only when the current value is non-null and
                        // equals that option's value exactly.
                        String currentValue = bean.getOptions().get(index).getCurrentValue();
                        if (null!=currentValue&&currentValue.equals(options.get(i).getValue())) {
                            selectPosition = i;
                        }
                        items[i] = options.get(i).getValue() + " : " + options.get(i).getValueName();
                    }
                    // The dialog is built once and reused, so later calls only refresh its data
                    // and listener.
                    if(null==listDialog) {
                        listDialog = new ListDialog(mContext);
                    }
                    listDialog.showDialog();
                    listDialog.setData(selectPosition,items);
                    listDialog.setCanceledOnTouchOutside(true);
                    // The listener is replaced on each open, so it acts on the bean and index
                    // passed to this call and on the options list stored by this same call.
                    listDialog.setOnItemClickListener((parent, view, position, id) -> {
                        listDialog.dismissDialog();
                        selectPosition = position;
                        rl_content.setSelected(true);

                        AppLog.d("getValueName=" + options.get(position).getValueName() + ";getValue = " + options.get(position).getValue());
                        // Name and value are both stored so the shown text and the saved value
                        // stay in step. Only this row is rebound to show the new name, so text
                        // typed but not saved in other rows stays.
                        bean.getOptions().get(index).setCurrentValueName(options.get(position).getValueName());
                        bean.getOptions().get(index).setCurrentValue(options.get(position).getValue());

                        // The row is found again by looking up the bean in the adapter's data, so
                        // it is refreshed even if its position changed while the dialog was open.
                        notifyItemChanged(getData().indexOf(bean));
                    });
                }
            }
        }catch (Exception e){
            AppLog.e(e.toString());
        }

    }

    /**
     * Can be replaced at any time; while it is null, save clicks still update the entry but
     * nothing is sent on.
     */
    public void setNetDeviceSetClickedCallback(NetPdgDeviceSetClickedCallback netDeviceSetClickedCallback) {
        this.netDeviceSetClickedCallback = netDeviceSetClickedCallback;
    }

}
