/*
 * RecyclerView adapter base that owns a list of items and pairs each mutation with a matching
 * notify call; subclasses supply the view holders. The mutators are synchronized on the adapter,
 * except removeAll() with no arguments, getItem and getItemCount.
 */
package com.norverio.pump.base;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter {

    protected List<T> data = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    protected Activity mContext;
    protected LayoutInflater mInflater;

    public ListBaseAdapter(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        // The RecyclerView's context must be an Activity, or this cast throws ClassCastException.
        mContext = (Activity) mRecyclerView.getContext();
        mInflater = LayoutInflater.from(mContext);
    }

    public synchronized List<T> getData() {
        return data;
    }

    public synchronized void setData(List<T> data) {
        // Copies the items into the owned list, so later changes to the argument do not reach the
        // adapter. Passing the list returned by getData() empties the adapter, because that list
        // is cleared before the copy.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public synchronized void setItem(int index, T t) {
        data.set(index, t);
        notifyItemChanged(index);
    }

    public synchronized void addItem(T t) {
        data.add(t);
        notifyItemInserted(data.size() - 1);
    }

    public synchronized void addItem(int index, T t) {
        data.add(index, t);
        notifyItemInserted(index);
    }

    public synchronized void addAll(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public synchronized void addAll(int position, List<T> list) {
        data.addAll(position, list);
        notifyDataSetChanged();
    }

    public synchronized void removeItem(T t) {
        // If t is absent, indexOf returns -1 and notifyItemRemoved(-1) is still called. If t
        // appears more than once, only the first equal item is removed, matching that index.
        int index = data.indexOf(t);
        data.remove(t);
        notifyItemRemoved(index);
    }

    public synchronized void removeItem(int index) {
        // An out-of-range index throws IndexOutOfBoundsException before any notify call.
        data.remove(index);
        notifyItemRemoved(index);
    }

    public synchronized void removeAll(List<T> list) {
        data.removeAll(list);
        notifyDataSetChanged();
    }

    public void removeAll() {
        data.clear();
        notifyDataSetChanged();
    }

    public synchronized void swap(int a, int b) {
        // Swapping positions 0 and 2 of [a,b,c] gives [c,b,a], followed by a full refresh.
        Collections.swap(data, a, b);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int index) {
        return data.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever it moves.
        return position;
    }

}
