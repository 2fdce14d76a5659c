/*
 * Shows a list of labelled checkboxes in a dialog and keeps their states in checkList, an array
 * shared with the caller. onCreate finds the views and creates the adapter, so the dialog must be
 * created before setData, setTitle or setCancelShow are called. Each checkbox click updates
 * checkList under two rules: a cap of maxCheckedCount checked items, and, when needSelectAll is
 * on, entry 0 acting as a select-all switch kept in step with the others. Confirm hands the
 * current array to the listener, which must be set beforehand; cancel just dismisses.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.helper.OnCheckedChangedListener;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;

public class CheckboxListChartDialog extends Dialog {
    /**
     * Holds the same array the caller passed to setData, so every change made here is visible to
     * the caller; it needs at least one entry per label.
     */
    private boolean[] checkList;
    private ListView listview;
    private PopListAdapter adapter;
    private Button tv_confirm, tv_cancel;
    private TextView tv_title;
    private OnCheckedChangedListener onCheckedChangedListener;
    /**
     * Checked only when a box is being checked, never on uncheck; a value of 1 switches the list
     * to single-choice mode.
     */
    private int maxCheckedCount = 6;  // 最多可以选择checkbox的个数，可手动修改
    /**
     * Used as a String.format pattern with maxCheckedCount as its only argument.
     */
    private String maxCheckedToast = AppContext.getInstance().getString(R.string.chart_inverter_can_check_more_than);
    /**
     * When true, entry 0 is the select-all row; set it before setData, since setData syncs entry 0
     * only if this is already on.
     */
    private boolean needSelectAll;

    public CheckboxListChartDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_checkbox_list);
        getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        listview = findViewById(R.id.listview);
        listview.setVerticalScrollBarEnabled(false);
        adapter = new PopListAdapter();
        listview.setAdapter(adapter);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the live array rather than a copy; this handler does not dismiss the
                // dialog.
                onCheckedChangedListener.onChanged(checkList);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCancelShow(boolean isShow){
        if (isShow){
            tv_cancel.setVisibility(View.VISIBLE);
        }else {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public void setNeedSelectAll(boolean needSelectAll) {
        this.needSelectAll = needSelectAll;
    }


    public void setOnCheckedChangedListener(OnCheckedChangedListener l) {
        this.onCheckedChangedListener = l;
    }

    private class PopListAdapter extends BaseAdapter {
        private String[] data = new String[0];
        private LayoutInflater mInflater;

        public PopListAdapter() {
            mInflater = LayoutInflater.from(getContext());
        }

        public String[] getData() {
            return data;
        }

        public void setData(String[] data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public int getCount() {
            return data.length;
        }

        public Object getItem(int position) {
            return data[position];
        }

        /**
         * Ids come from the label's hash code, so equal labels share an id.
         */
        public long getItemId(int position) {
            return data[position].hashCode();
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            final String label = data[position];
            // A recycled row is reused only when it carries a tag; otherwise a new row is
            // inflated.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.view_string_item2,
                        parent, false);
            }
            final CheckBox cb_name = ViewUtils.get(convertView, R.id.cb_name);
            TextView tv_name = ViewUtils.get(convertView, R.id.tv_name);
            tv_name.setText(label);
            cb_name.setChecked(checkList[position]);
            // The listener is replaced on every bind so it always refers to the position this row
            // currently shows.
            cb_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked already reflects the toggle, so brought is the new state of this
                    // box.
                    boolean brought = cb_name.isChecked();
                    checkList[position] = brought;
                    int count = 0;
                    if (brought) {// 如果checkbox没有被选择上，表示可以选择
                        // Checking the select-all row checks every entry and skips the cap, so
                        // e.g. 8 rows can all end up checked even with a cap of 6.
                        if (needSelectAll && position == 0) {
                            for (int i = 0; i < checkList.length; i++) {
                                checkList[i] = true;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // The count includes the box just checked.
                        for (int i = 0; i < checkList.length; i++)
                            if (checkList[i])
                                count++;
                        // Single-choice mode: clear every entry and keep only this box, so count
                        // becomes 1 and can never pass the cap.
                        if (maxCheckedCount == 1) {//上一个选择了 1个就取消前面，选择当前这个
                            for (int i = 0; i < checkList.length; i++) {
                                checkList[i] = false;
                            }
                            cb_name.setChecked(true);
                            checkList[position] = true;
                            adapter.notifyDataSetChanged();
                            count = 1;
                        }
                        // Over the cap the new check is undone: with a cap of 6 and 6 boxes
                        // already checked, checking a seventh gives count 7, shows the toast and
                        // unchecks it.
                        if (count > maxCheckedCount) {
                            Utils.toast(String.format(maxCheckedToast, maxCheckedCount));
                            cb_name.setChecked(false);
                            checkList[position] = false;
                        } else {
                            // When the count reaches one less than the row count, every row but
                            // entry 0 is checked, so entry 0 follows: with 5 rows and rows 1 to 3
                            // checked, checking row 4 gives count 4 = 5 - 1.
                            if (needSelectAll && count == checkList.length - 1) {
                                checkList[0] = true;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {// 如果checkbox已经被选择上，表示取消选择
                        // Unchecking entry 0 clears every entry; unchecking any other row clears
                        // entry 0, since not everything is checked any more.
                        if (needSelectAll) {
                            if (position == 0){
                                for (int i = 0; i < checkList.length; i++) {
                                    checkList[i] = false;
                                }
                                adapter.notifyDataSetChanged();
                            }else {
                                checkList[0] = false;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
            return convertView;
        }
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        tv_title.setText(titleId);
    }

    /**
     * The toast text is later formatted with this cap, so it should hold one placeholder for the
     * number.
     */
    public void setMaxCheckedToast(String toast, int maxCheckedCount) {
        this.maxCheckedCount = maxCheckedCount;
        this.maxCheckedToast = toast;
    }

    public String[] getData() {
        return adapter.getData();
    }

    /**
     * Null data is ignored and the previous labels and states stay in place.
     */
    public void setData(String[] data, boolean[] checkList) {
        if (data == null)
            return;
        if (needSelectAll) {
            // isSelectAll ends true only if every entry, entry 0 included, is already checked;
            // e.g. {false, true, true} gives false, and entry 0 is then overwritten with that
            // result.
            boolean isSelectAll = true;
            for (int i = 0; i < checkList.length; i++) {
                if (isSelectAll && checkList[i]) {
                    isSelectAll = true;
                } else {
                    isSelectAll = false;
                }
            }
            checkList[0] = isSelectAll;
        }
        // The adapter takes the labels while the dialog keeps the caller's checkList array itself.
        adapter.setData(data);
        this.checkList = checkList;
    }

}
