package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UC game SDK, a host service that is not rebuilt here. Init answers the listener
 * kept under code 0 with status 0, and the one under code 1 with a type 100 Response when the
 * bundle holds app_id and app_key; exit asks the player in a dialog.
 */
public final class UCGameSdk {

	private static final UCGameSdk sdk = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int code, Object listener) {
		callbacks.put(code, listener);
	}

	public void init(Activity activity, Bundle params) {
		if (callbacks.get(0) instanceof UCCallbackListener) {
			((UCCallbackListener) callbacks.get(0)).callback(0, null);
		}
		if (callbacks.get(1) instanceof SDKCallbackListener) {
			SDKCallbackListener pay = (SDKCallbackListener) callbacks.get(1);
			if (params.containsKey("app_id") && params.containsKey("app_key")) {
				pay.onSuccessful(0, new Response(100, ""));
			} else {
				pay.onErrorResponse(new SDKError("no app id or key"));
			}
		}
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle state) {
		Log.i("UCGameSdk", "lifeCycle " + state);
	}

	/** Exit answers status 10, Cancel status 0. */
	public void exit(Activity activity, UCCallbackListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.callback(10, null))
				.setNegativeButton("Cancel", (dialog, which) -> listener.callback(0, null)).show();
	}
}
