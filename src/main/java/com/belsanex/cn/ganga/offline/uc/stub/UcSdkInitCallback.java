/*
 * Logs the UC game SDK init result registered in UcSdkAdapter.onInit: status 0 as success, any
 * other code as failure.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

final class UcSdkInitCallback implements UCCallbackListener {
	UcSdkInitCallback(UcSdkAdapter adapter){}
	@Override
	public final void callback(int statuscode, Object data) {
		switch (statuscode) {
		case 0:
			Log.w("uc", "sdk 初始化成功");
			break;
		default:
			Log.e("uc", "sdk 初始化失败");
			break;
		}
	}
}
