package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Stand-in for the UC pay SDK, a billing service that is not rebuilt here. It logs each order and
 * answers it unpaid, unless a test has called setPaying(true).
 */
public final class SDKCore {

	private static boolean paying = false;

	/** For tests only. */
	public static void setPaying(boolean value) {
		paying = value;
	}

	public static void pay(Activity activity, Intent order, SDKCallbackListener listener) {
		StringBuilder extras = new StringBuilder("order");
		for (String key : order.getExtras().keySet()) {
			extras.append(' ').append(key).append('=').append(order.getStringExtra(key));
		}
		Log.i("SDKCore", extras.toString());
		String payCode = order.getStringExtra("pay_code");
		if (payCode == null) {
			listener.onErrorResponse(new SDKError("no pay code"));
		} else if (paying) {
			listener.onSuccessful(0, new Response(0, payCode));
		} else {
			listener.onErrorResponse(new SDKError("unpaid"));
		}
	}
}
