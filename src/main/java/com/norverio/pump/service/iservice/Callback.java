/*
 * Generic single-method listener that receives one value of type T through act.
 */
package com.norverio.pump.service.iservice;

public interface Callback<T> {
    void act(T data);
}
