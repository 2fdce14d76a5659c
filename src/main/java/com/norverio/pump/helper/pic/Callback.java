/*
 * Single-method callback that receives one value of type T; PicHelper uses it to pass back the
 * picked media list.
 */
package com.norverio.pump.helper.pic;

public interface Callback<T> {
    void act(T localMedia);
}
