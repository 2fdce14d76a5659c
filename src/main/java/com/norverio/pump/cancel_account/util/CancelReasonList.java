/*
 * Shares one app-wide reason list. The final modifier fixes the reference, but any caller can
 * change the contents.
 */
package com.norverio.pump.cancel_account.util;

import com.norverio.pump.cancel_account.response.CancelReasonListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销原因列表
 */
public class CancelReasonList {

    public final static List<CancelReasonListBean> reasonList = new ArrayList<>();
}
