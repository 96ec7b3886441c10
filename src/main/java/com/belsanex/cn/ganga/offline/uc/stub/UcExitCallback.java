/*
 * Passes the UC SDK exit result to the game's exit listener, calling onGameExit(true) only for
 * status code 10 and only when a listener was given.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

final class UcExitCallback implements UCCallbackListener{

	private final SFGameExitListener exitListener;

	UcExitCallback(UcSdkAdapter adapter, SFGameExitListener listener) {
		this.exitListener = listener;
	}
	
	@Override
	public final void callback(int statuscode, Object data) {
		if (10 == statuscode && exitListener != null) {
			exitListener.onGameExit(true);
		}
	}
}
