/*
 * Calls UcPayAdapter.pay directly with chosen subscriber ids and pay point ids, recording each
 * listener answer as text. It then checks those answers, the order that SDKCore logged, the event
 * records stored in sf_events.data, and the error logs for bad input. SDKCore's paying flag is
 * static, so it is reset after every test to keep a success setting from leaking into the next
 * test.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.SDKCore;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UcPayAdapterTest {

	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final List<String> answers = new ArrayList<String>();

	private void pay(String imsi, String pi) {
		// The subscriber id prefix decides the pay code: 46000 gives CM, 46003 gives EG, and 46001
		// gives none.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		new UcPayAdapter().pay(activity, pi, new SFIPayResultListener() {
			public void onSuccess(String message) {
				answers.add("success " + message);
			}

			public void onFailed(String message) {
				answers.add("failed " + message);
			}
		});
	}

	/**
	 * Package-visible so that UcSdkAdapterTest can reuse it; returns the messages logged under
	 * tag, in the order they were logged.
	 */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@After
	public void unpay() {
		SDKCore.setPaying(false);
	}

	@Test
	public void paysPointOnCmccSimAndStoresEvents() throws Exception {
		// This first pay fails because paying is still false; the second, after setPaying(true),
		// succeeds with the pay code as its message.
		pay("460001234567890", "1");
		SDKCore.setPaying(true);
		pay("460001234567890", "1");
		assertEquals(List.of("failed unpaid", "success CM001"), answers);
		String order = logs("SDKCore").get(0);
		// 12.0 equals the gold point's price 600 times quantity 2, divided by 100.
		assertTrue(order, order.contains("order_amount=12.0") && order.contains("pay_code=CM001")
				&& order.contains("product_name=100 Gold") && order.contains("app_name=Tower"));

		DataInputStream events = new DataInputStream(activity.openFileInput("sf_events.data"));
		for (String message : new String[] { "unpaid", "" }) {
			// Each record starts with 0x98, then a length that counts the bytes after it: 8 run id
			// + 4 + 4 + 4 for "uc" + 4 price + 2 status + 8 time + 2 + message gives 36 + length,
			// which is 42 for "unpaid".
			assertEquals(0x98, events.readInt());
			assertEquals(36 + message.length(), events.readInt());
			assertEquals(SFUtilsInterface.gi(), events.readLong());
			assertEquals(1, events.readInt());
			assertEquals(1, events.readInt());
			assertEquals("uc", events.readUTF());
			assertEquals(600, events.readInt());
			// The status is 0 for the failure record and 1 for the success record, matching the
			// codes UcPayCallback passes to reportEvent.
			assertEquals(message.isEmpty() ? 1 : 0, events.readShort());
			// The timestamp only has to fall within the last minute.
			assertTrue(System.currentTimeMillis() - events.readLong() < 60000);
			assertEquals(message, events.readUTF());
		}
		// Exactly two records: nothing else was queued or appended.
		assertEquals(-1, events.read());
	}

	@Test
	public void carrierAndConfigDecideThePayCode() {
		// 46003 sends EG002 and stays unpaid; 46001 reaches SDKCore without a pay_code, which
		// answers "no pay code".
		pay("460031234567890", "2");
		pay("460011234567890", "1");
		assertEquals(List.of("failed unpaid", "failed no pay code"), answers);
		assertTrue(logs("SDKCore").get(0).contains("pay_code=EG002"));
	}

	@Test
	public void badIdOrSimEndsInError() {
		// A non-numeric id, an id missing from the config, a null subscriber id and a prefix other
		// than 460 each log "error" under tag uc and never reach the listener.
		pay("460001234567890", "x");
		pay("460001234567890", "9");
		pay(null, "1");
		pay("310261234567890", "1");
		assertTrue(answers.isEmpty());
		assertEquals(4, logs("uc").stream().filter("error"::equals).count());
	}
}
