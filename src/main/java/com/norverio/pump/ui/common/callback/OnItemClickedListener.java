/*
 * Listener that receives the index of the clicked item.
 */
package com.norverio.pump.ui.common.callback;

public interface OnItemClickedListener {


    void onClicked(int index);

}
