/*
 * Receives a purchase's outcome, success or failure, with a message.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFIPayResultListener {

	void onSuccess(String message);

	void onFailed(String message);
}
