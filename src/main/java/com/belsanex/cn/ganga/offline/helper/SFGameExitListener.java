/*
 * Answers the exit question; TowerActivity finishes only on true.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFGameExitListener {

	void onGameExit(boolean exit);
}
