/*
 * Empty marker interface; most of the view callback interfaces here extend it.
 */
package com.norverio.pump.ui.common.view;

public interface IView {
}
