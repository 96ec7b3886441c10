/*
 * Receives the outcome of SDK init as a result and a message.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFInitListener {

	void onResponse(String result, String message);
}
