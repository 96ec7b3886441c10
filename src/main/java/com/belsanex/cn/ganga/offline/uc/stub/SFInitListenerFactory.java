/*
 * A single static slot: each setInitListener replaces the last one, and getInitListener returns
 * null until one is set.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import com.belsanex.cn.ganga.offline.helper.SFInitListener;

/**
 * Holds the game's init listener.
 */
public final class SFInitListenerFactory {

	private static SFInitListener initListener;

	public static SFInitListener getInitListener() {
		return initListener;
	}

	public static void setInitListener(SFInitListener listener) {
		initListener = listener;
	}
}
