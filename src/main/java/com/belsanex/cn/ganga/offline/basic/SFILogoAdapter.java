/*
 * Returns the logo view and reports its end through the callback.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;
import android.view.View;

public interface SFILogoAdapter {

	View getAnimationView(Context ac, boolean cls, SFAnimationCompleteCallback callback);
}
