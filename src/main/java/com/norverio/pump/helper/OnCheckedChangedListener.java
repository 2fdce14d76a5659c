/*
 * Callback interface with one method taking a boolean array of selection states.
 */
package com.norverio.pump.helper;

public interface OnCheckedChangedListener {
    //入参：持有所有多选框的选中状态的数组
    void onChanged(boolean[] isSelectedAry);
}
