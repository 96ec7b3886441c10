/*
 * Concrete channels must supply more-games, music and exit. onExit reports its decision through
 * the given SFGameExitListener, which TowerActivity uses to decide whether to finish.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

/**
 * A channel's lifecycle and exit adapter. The lifecycle calls do nothing unless a channel adds to
 * them.
 */
public abstract class SFBasicAdapterBase {

	public void onInit(Context ac) {
	}

	public void onPause(Context ac) {
	}

	public void onResume(Context ac) {
	}

	public void onDestroy(Context ac) {
	}

	public abstract void viewMoreGames(Context ac);

	public abstract boolean isMusicEnabled(Context ac);

	public abstract void onExit(Context poContext, SFGameExitListener callback);
}
