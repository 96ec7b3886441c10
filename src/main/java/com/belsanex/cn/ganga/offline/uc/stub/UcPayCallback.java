/*
 * Bridges the UC pay SDK's answer to the game. Each answer goes first to the adapter's
 * payResultListener, if one is set, and then to adapter.reportEvent. A success is reported as code
 * 1 with an empty message, and a failure as code 0 with the error's text.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Hands the UC pay SDK's answer to the game's listener and stores it as a pay event.
 */
final class UcPayCallback implements SDKCallbackListener {

	private final UcPayAdapter adapter;

	UcPayCallback(UcPayAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onSuccessful(int responseCode, Response result) {
		if (adapter.payResultListener != null) {
			adapter.payResultListener.onSuccess(result.getMessage());
		}
		adapter.reportEvent(1, "");
	}

	@Override
	public final void onErrorResponse(SDKError error) {
		if (adapter.payResultListener != null) {
			adapter.payResultListener.onFailed(error.getMessage());
		}
		adapter.reportEvent(0, error.getMessage());
	}
}
