/*
 * Shows a dropdown list of strings in a PopupWindow as wide as an anchor view, highlighting one
 * chosen row and reporting taps through a callback. The caller builds it with the anchor, fills it
 * with setListData, may dim the host activity with setBgColor, and then shows it. The nested
 * adapter binds each row from the shared selectPosition field, and a row tap dismisses the popup,
 * stores the tapped position there and calls the OnItemClickListener. Every dismissal, by tap,
 * outside touch or code, goes through the dismiss override, which restores the activity window's
 * opacity if setBgColor was used.
 */
package com.norverio.pump.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PopListItemView extends PopupWindow {

    /**
     * The popup's own copy of the rows, refilled by setListData and handed to the adapter.
     */
    private List<String> stringList = new ArrayList<>();
    private Activity mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only by setBgColor; dismiss treats a non-null value as the sign that the activity was
     * dimmed and must be restored.
     */
    private Window mWindow;
    /**
     * Index of the highlighted row, read by every bind call and written by setListData and by a
     * row tap.
     */
    private int selectPosition;
    private RecyclerView recyclerView;
    private ListItemAdapter listItemAdapter;

    public PopListItemView(Activity context, View view) {
        this.mContext = context;
        View contentView = context.getLayoutInflater().inflate(R.layout.view_pop_list_terms, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listItemAdapter = new ListItemAdapter(recyclerView);
        recyclerView.setAdapter(listItemAdapter);
        setContentView(contentView);
        // The popup takes the anchor's current width, so the anchor must already be laid out;
        // before layout getWidth returns 0.
        setWidth(view.getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets an outside touch or the back key close the popup,
        // which runs the dismiss override below.
        setFocusable(true);
        setOutsideTouchable(true);
    }


    public void setListData(List<String> list, int selectPosition) {
        this.selectPosition = selectPosition;
        // Copies the caller's entries, so later changes to the caller's list don't change the rows
        // until setListData is called again.
        stringList.clear();
        stringList.addAll(list);
        // Past six entries the list is fixed at 240dp and scrolls; 7 names give a 240dp list,
        // while 6 keep the height from the layout file. The cast needs the RecyclerView's parent
        // in view_pop_list_terms to be a RelativeLayout.
        if (stringList.size() > 6) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = ViewUtils.dp2px(240f);
            recyclerView.setLayoutParams(layoutParams);
        }
        listItemAdapter.setData(stringList);
        // A full refresh is needed because selectPosition may have changed even when the strings
        // did not.
        listItemAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the alpha of the whole host activity window, such as 0.5f for half transparency, while
     * the popup is open; returns this so it can be chained before showing.
     */
    public PopListItemView setBgColor(float value) {
        mWindow = mContext.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = value;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(params);
        return this;
    }

    @Override
    public void dismiss() {
        // Skipped when setBgColor was never called, so the activity's window attributes are left
        // untouched.
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        }
        super.dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onSelected(int position, String code);
    }


    private class ListItemAdapter extends ListBaseAdapter<String> {

        ListItemAdapter(RecyclerView mRecyclerView) {
            super(mRecyclerView);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_string_list, parent, false);
            return new DeviceViewHolder<String>(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only DeviceViewHolder is created in onCreateViewHolder, so every row is filled
            // through bind.
            if (holder instanceof DeviceViewHolder) {
                ((DeviceViewHolder) holder).bind(position);
            }
        }


        public class DeviceViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView tv_name;

            DeviceViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                itemView.setOnClickListener(this);
            }

            public void bind(int position) {
                tv_name.setText(getItem(position));
                // The else branch resets the colors, otherwise a reused view would keep an old
                // highlight.
                if (position == selectPosition) {
                    tv_name.setBackgroundColor(Color.parseColor("#EBF2FF"));
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    tv_name.setBackgroundColor(Color.WHITE);
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                }
            }

            @Override
            public void onClick(View v) {
                // Dismissing first restores the dimmed window before the listener runs.
                dismiss();
                // The row's current adapter position is also its index into the list passed to
                // setListData.
                selectPosition = getAdapterPosition();
                if (PopListItemView.this.onItemClickListener != null) {
                    // With no listener set, a tap only closes the popup.
                    PopListItemView.this.onItemClickListener.onSelected(selectPosition, getItem(selectPosition));
                }
            }
        }
    }
}
