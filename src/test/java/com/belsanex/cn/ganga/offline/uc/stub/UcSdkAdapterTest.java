/*
 * Exercises UcSdkAdapter and UcInitCallback against the SDK classes on the test class path. Init
 * logs success for both SDKs without calling the registered init listener. The pay-init callback
 * handles a history order and a failure. Lifecycle calls reach UCGameSdk.lifeCycle with the
 * matching state, and exit is reported only for the confirming button.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import static com.belsanex.cn.ganga.offline.uc.stub.UcPayAdapterTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UcSdkAdapterTest {

	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final UcSdkAdapter adapter = new UcSdkAdapter();
	private final List<String> heard = new ArrayList<String>();

	@Test
	public void initStartsSdkAndPaySdkWithoutTellingListener() {
		SFInitListenerFactory.setInitListener((result, message) -> heard.add(result));
		adapter.onInit(activity);
		// The game-SDK line comes before the pay line because UCGameSdk.init answers the code 0
		// listener before the code 1 listener.
		assertEquals(List.of("sdk 初始化成功", "支付初始化成功"), logs("uc"));
		// Init goes on despite one line under tag UC that ends in " not found".
		assertEquals(1, logs("UC").stream().filter(m -> m.endsWith(" not found")).count());
		assertTrue(heard.isEmpty());
	}

	@Test
	public void payInitAcknowledgesHistoryAndLogsFailure() {
		SFInitListenerFactory.setInitListener((result, message) -> heard.add(result));
		UcInitCallback callback = new UcInitCallback(adapter, activity);
		Response history = new Response(101, "order");
		callback.onSuccessful(0, history);
		callback.onErrorResponse(new SDKError("down"));
		// A Response of type 101 is answered by setting its message to "00".
		assertEquals("00", history.getMessage());
		assertEquals(List.of("历史订单响应确认", "支付初始化失败"), logs("uc"));
		assertTrue(heard.isEmpty());
	}

	@Test
	public void lifecycleReachesSdk() {
		adapter.onPause(activity);
		adapter.onResume(activity);
		adapter.onDestroy(activity);
		assertEquals(List.of("lifeCycle LIFE_ON_PAUSE", "lifeCycle LIFE_ON_RESUME", "lifeCycle LIFE_ON_DESTROY"),
				logs("UCGameSdk"));
	}

	@Test
	public void exitTellsGameOnlyWhenPlayerLeaves() {
		// Cancel comes first, then Exit; only the second adds to heard, so the listener sees true
		// once and never false.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			adapter.onExit(activity, exit -> heard.add("exit " + exit));
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			// Lets whatever the click posted run before the next dialog is opened or the list is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(List.of("exit true"), heard);
	}
}
