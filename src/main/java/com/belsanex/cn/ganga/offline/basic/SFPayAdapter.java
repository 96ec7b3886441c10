/*
 * Contract for a channel's pay adapter: pay for a point given as a string, check or mark a point
 * as paid, recharge, and exchange raw bytes through call.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public interface SFPayAdapter {

	void showUI(Context ac);

	boolean isPaid(Context ac, String pi);

	void setPaid(Context ac, String pi);

	void pay(Context ac, String pi, SFIPayResultListener callback);

	boolean recharge(Context ac, String payType, int pi, String orderId, String p, SFIPayResultListener callback);

	byte[] call(Context poContext, byte[] in);
}
