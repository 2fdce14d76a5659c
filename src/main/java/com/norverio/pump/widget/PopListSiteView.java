/*
 * Shows a dropdown of site names in a PopupWindow as wide as an anchor view, with dividers between
 * rows and a footer row for adding a site. The caller builds it, fills it with setListData, may
 * dim the host activity with setBgColor, and then shows it. Rows bind from the shared
 * selectPosition field; a row tap dismisses the popup and reports the position and name to the
 * OnItemClickListener, while the footer tap opens CreateSiteActivity and dismisses. Each of these
 * paths goes through the dismiss override, which restores the activity's opacity when it was
 * dimmed.
 */
package com.norverio.pump.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.ListBaseAdapter;
import com.norverio.pump.ui.common.activity.CreateSiteActivity;
import com.norverio.pump.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The class itself is the click listener only for the add-site footer; row taps are handled in
 * DeviceViewHolder.
 */
public class PopListSiteView extends PopupWindow implements View.OnClickListener {

    private List<String> stringList = new ArrayList<>();
    private Activity mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only by setBgColor; a non-null value tells dismiss that the activity window was dimmed.
     */
    private Window mWindow;
    /**
     * Index of the highlighted row, read by every bind call and written by setListData and by a
     * row tap.
     */
    private int selectPosition;
    private RecyclerView recyclerView;
    private LinearLayout addSite;
    private ListItemAdapter listItemAdapter;

    public PopListSiteView(Activity context, View view) {
        this.mContext = context;
        View contentView = context.getLayoutInflater().inflate(R.layout.view_pop_list_site_terms, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        addSite = contentView.findViewById(R.id.add_site);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Draws a line between rows; the footer sits outside the RecyclerView, so it gets no
        // divider from this.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        listItemAdapter = new ListItemAdapter(recyclerView);
        recyclerView.setAdapter(listItemAdapter);
        addSite.setOnClickListener(this);
        setContentView(contentView);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_bg_bnt_gray));
        // Takes the anchor's current width, so the anchor must already be laid out; before layout
        // getWidth returns 0.
        setWidth(view.getWidth());
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets an outside touch or the back key close the popup
        // through the dismiss override.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Sets the alpha of the whole host activity window, such as 0.5f, while the popup is open;
     * returns this for chaining before showing.
     */
    public PopListSiteView setBgColor(float value) {
        mWindow = mContext.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = value;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(params);
        return this;
    }

    @Override
    public void dismiss() {
        // Skipped when setBgColor was never called, leaving the window attributes as they were.
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Opens the create-site screen, then dismisses, which puts the activity window back to
        // full opacity.
        CreateSiteActivity.launch(mContext);
        dismiss();
    }

    public void setListData(List<String> list, int selectPosition) {
        this.selectPosition = selectPosition;
        stringList.clear();
        // Copies the caller's entries so later changes to that list don't reach the rows until the
        // next setListData.
        stringList.addAll(list);
        // Past ten entries the list is held at 400dp and scrolls, so 11 sites give a 400dp list
        // and 10 keep the layout's height. The cast needs the RecyclerView's parent in
        // view_pop_list_site_terms to be a RelativeLayout.
        if (stringList.size() > 10) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = ViewUtils.dp2px(400f);
            recyclerView.setLayoutParams(layoutParams);
        }
        listItemAdapter.setData(stringList);
        // A full refresh is needed because selectPosition may have changed even when the names did
        // not.
        listItemAdapter.notifyDataSetChanged();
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
            // Only DeviceViewHolder is created in onCreateViewHolder, so every row goes through
            // bind.
            if (holder instanceof DeviceViewHolder) {
                ((DeviceViewHolder) holder).bind(position);
            }
        }


        public class DeviceViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView tv_name;

            DeviceViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                // Centers each site name; set once per holder because it never changes between
                // binds.
                tv_name.setGravity(Gravity.CENTER);
                itemView.setOnClickListener(this);
            }

            public void bind(int position) {
                tv_name.setText(getItem(position));
                if (position == selectPosition) {
                    // A plain color background also replaces any touch_bg drawable left on this
                    // reused view from an earlier bind.
                    tv_name.setBackgroundColor(Color.parseColor("#EBF2FF"));
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    tv_name.setBackgroundColor(Color.WHITE);
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                    // Replaces the white color set two lines above, so unselected rows show the
                    // touch_bg drawable.
                    tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.touch_bg));
                }
            }

            @Override
            public void onClick(View v) {
                // Dismissing first restores the dimmed window before the listener runs.
                dismiss();
                // The row's current adapter position is also its index into the list given to
                // setListData.
                selectPosition = getAdapterPosition();
                if (PopListSiteView.this.onItemClickListener != null) {
                    // With no listener set, a tap only closes the popup.
                    PopListSiteView.this.onItemClickListener.onSelected(selectPosition, getItem(selectPosition));
                }
            }
        }
    }
}
