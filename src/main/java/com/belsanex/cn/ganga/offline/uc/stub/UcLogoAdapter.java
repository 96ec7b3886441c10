/*
 * Supplies this channel's logo animation view; the returned UcAnimationView reports completion to
 * the callback as soon as it is built.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.content.Context;
import android.view.View;

import com.belsanex.cn.ganga.offline.basic.SFAnimationCompleteCallback;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;

public final class UcLogoAdapter implements SFILogoAdapter {

	@Override
	public final View getAnimationView(Context ac, boolean cls, SFAnimationCompleteCallback callback) {
		return new UcAnimationView(this, ac, callback);
	}
}
