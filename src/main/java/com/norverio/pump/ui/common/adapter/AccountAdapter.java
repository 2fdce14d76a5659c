/*
 * List adapter for a drop-down of saved login accounts. Each row shows an account name with a
 * delete icon. Taps on either are forwarded by row position to two listeners the owner sets. The
 * adapter keeps its own copy of the account list and refreshes it through setData.
 */
package com.norverio.pump.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.model.LoginAccount;
import com.norverio.pump.ui.common.callback.OnItemClickedListener;
import com.norverio.pump.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter {

    private List<LoginAccount> loginAccounts;
    private Context mContext;
    private OnItemClickedListener onAccountSelectedListener;
    private OnItemClickedListener onAccountDeletedListener;

    public AccountAdapter(Context context, List<LoginAccount> loginAccounts) {
        // Copies the entries into a private list, so later changes to the caller's list do not
        // show until setData is called.
        this.loginAccounts = new ArrayList<>();
        this.loginAccounts.clear();
        this.loginAccounts.addAll(loginAccounts);
        this.mContext = context;
    }

    public void setData(List<LoginAccount> loginAccounts) {
        // Replaces the contents in place and asks the attached list to redraw.
        this.loginAccounts.clear();
        this.loginAccounts.addAll(loginAccounts);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return loginAccounts.size();
    }

    @Override
    public Object getItem(int position) {
        return loginAccounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not an account, and changes
        // meaning after setData.
        return position;
    }

    public void setOnAccountSelectedListener(OnItemClickedListener onAccountSelectedListener) {
        this.onAccountSelectedListener = onAccountSelectedListener;
    }

    public void setOnAccountDeletedListener(OnItemClickedListener onAccountDeletedListener) {
        this.onAccountDeletedListener = onAccountDeletedListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View myConvertView = convertView;
        // A recycled view is reused only if it carries a tag; otherwise a fresh row is inflated.
        if (convertView == null || convertView.getTag() == null) {
            myConvertView = LayoutInflater.from(mContext).inflate(R.layout.view_pop_list_item, parent, false);
        }
        TextView tvAccount = ViewUtils.get(myConvertView, R.id.tv_account);
        ImageView ivDel = ViewUtils.get(myConvertView, R.id.iv_del);
        tvAccount.setText(loginAccounts.get(position).getAccount());
        // Listeners are reattached on every getView call, so the captured position always matches
        // the row being shown.
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners must be set before rows are tapped, because these handlers call
                // them without a null check.
                onAccountDeletedListener.onClicked(position);
            }
        });
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAccountSelectedListener.onClicked(position);
            }
        });
        return myConvertView;
    }
}
