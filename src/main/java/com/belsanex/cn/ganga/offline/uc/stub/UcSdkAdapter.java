/*
 * Connects the game's lifecycle to the UC game SDK. onInit registers the pay and SDK init
 * callbacks before calling init, so both results reach UcInitCallback and UcSdkInitCallback.
 * Pause, resume and destroy run the base class handler first, then forward the matching
 * ActivityLifeCycle event, and onExit hands the SDK exit flow a UcExitCallback. Every forward
 * casts the Context to Activity, so these must be called with an Activity.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public final class UcSdkAdapter extends SFBasicAdapterBase {

	@Override
	public final void viewMoreGames(Context ac) {
	}

	@Override
	public final boolean isMusicEnabled(Context ac) {
		return true;
	}

	@Override
	public final void onPause(Context ac) {
		super.onPause(ac);
		UCGameSdk.defaultSdk().lifeCycle((Activity) ac, ActivityLifeCycle.LIFE_ON_PAUSE);
	}

	@Override
	public final void onResume(Context ac) {
		super.onResume(ac);
		UCGameSdk.defaultSdk().lifeCycle((Activity) ac, ActivityLifeCycle.LIFE_ON_RESUME);
	}

	@Override
	public final void onInit(Context ac) {
		super.onInit(ac);
		UCGameSdk.defaultSdk().setCallback(1, new UcInitCallback(this, ac));
		UCGameSdk.defaultSdk().setCallback(0, new UcSdkInitCallback(this));
		try {
			Bundle gameParamInfo = new Bundle();
			// App id and key are passed only when pay is enabled; otherwise init gets an empty
			// Bundle. A null config throws here; init is skipped and the cause logged.
			if(UcConfigManager.getInstance().getConfig().payEnabled){
				gameParamInfo.putString("app_id", UcConfigManager.getInstance().getConfig().appId);
				gameParamInfo.putString("app_key", UcConfigManager.getInstance().getConfig().appKey);
			}
			UCGameSdk.defaultSdk().init((Activity) ac, gameParamInfo);
		} catch (Exception e) {
			Log.w("UC", "init skipped", e);
		}

	}

	
	/**
	 * Loads the class named by sdkClassName through the activity's class loader; a load failure is
	 * logged and yields false. UcInitCallback uses this to decide whether to notify the init
	 * listener.
	 */
	static boolean isSdkClassPresent(Activity ac){
		try {
			return ac.getClassLoader().loadClass(new String(sdkClassName)) != null;
		} catch (Exception e) {
			Log.w("UC", new String(sdkClassName) + " not found");
		}
		return false;
	}
	
	@Override
	public final void onDestroy(Context ac) {
		super.onDestroy(ac);
		UCGameSdk.defaultSdk().lifeCycle((Activity) ac, ActivityLifeCycle.LIFE_ON_DESTROY);
	}

	@Override
	public final void onExit(Context poContext, final SFGameExitListener callback) {
		UcExitCallback exitCallback = new UcExitCallback(this, callback);
		UCGameSdk.defaultSdk().exit((Activity) poContext, exitCallback);
	}
	
	/**
	 * Class name probed by isSdkClassPresent, held as bytes and turned into a String with the
	 * platform default charset on each use.
	 */
	private static final byte[] sdkClassName = { 99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99,
		110, 46, 103, 97, 110, 103, 97, 46, 111, 102, 102, 108, 105, 110, 101, 46, 99, 104, 97, 110, 110, 101,
		108, 46, 83, 70, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114, 65, 100, 97, 112, 116, 101,
		114 };
}
