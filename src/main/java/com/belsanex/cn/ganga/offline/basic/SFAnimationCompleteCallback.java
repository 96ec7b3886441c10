/*
 * Called by a logo view to report that its animation has ended.
 */
package com.belsanex.cn.ganga.offline.basic;

public interface SFAnimationCompleteCallback {

	void onAnimationCompleted(boolean cls);
}
