/*
 * Supplies an empty logo view whose constructor reports the animation as completed, passing false,
 * before the view is ever shown.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.content.Context;
import android.view.View;

import com.belsanex.cn.ganga.offline.basic.SFAnimationCompleteCallback;

final class UcAnimationView extends View {
	
	public UcAnimationView(UcLogoAdapter logoAdapter, Context ac, SFAnimationCompleteCallback callback) {
		super(ac);
		callback.onAnimationCompleted(false);
	}
}
