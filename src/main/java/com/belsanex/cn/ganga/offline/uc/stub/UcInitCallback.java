/*
 * Receives the UC pay SDK init result registered by UcSdkAdapter.onInit and relays success or
 * failure to the listener from SFInitListenerFactory, logging each outcome.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

final class UcInitCallback implements SDKCallbackListener {

	private UcSdkAdapter owner;
	private final Context context;

	UcInitCallback(UcSdkAdapter adapter, Context ac) {
		this.owner = adapter;
		this.context = ac;
	}

	@Override
	public final void onErrorResponse(SDKError error) {
		// The listener is told only when isSdkClassPresent finds its class; the failure is logged
		// either way.
		if (UcSdkAdapter.isSdkClassPresent((Activity) context) && SFInitListenerFactory.getInitListener() != null) {
			SFInitListenerFactory.getInitListener().onResponse("fail", "");
		}
		Log.e("uc", "支付初始化失败");
	}

	@Override
	public final void onSuccessful(int responseCode, Response result) {
		int responseType = result.getType();
		if (responseType == 100) {
			if (UcSdkAdapter.isSdkClassPresent((Activity) context) && SFInitListenerFactory.getInitListener() != null) {
				SFInitListenerFactory.getInitListener().onResponse("success", "");
			}
			Log.w("uc", "支付初始化成功");
		} else if (responseType == 101) {
			// Type 101 responses, logged as history-order confirmations, get message "00" set and
			// no listener call; other types are ignored.
			result.setMessage("00");
			Log.w("uc", "历史订单响应确认");
		}
	}
}
