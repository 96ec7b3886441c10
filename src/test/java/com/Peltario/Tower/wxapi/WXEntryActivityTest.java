/*
 * Opens WXEntryActivity with the extras its handler base reads. A show request with extInfo toasts
 * that text, and one without extInfo toasts nothing. A get request starts TowerActivity in this
 * app's package.
 */
package com.Peltario.Tower.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.Peltario.Tower.TowerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private WXEntryActivity open(String request, String extInfo) {
		Intent intent = new Intent().putExtra("request", request).putExtra("extInfo", extInfo);
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	@Test
	public void showToastsExtInfoAndGetRelaunchesApp() {
		open("show", "level=3");
		open("show", null);
		// Only the first show produced a toast, since a null extInfo leaves the message without a
		// media object.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("level=3", ShadowToast.getTextOfLatestToast());

		// getNextStartedActivity returns the Intent that the get request launched.
		Intent started = shadowOf(open("get", null)).getNextStartedActivity();
		assertEquals("com.Peltario.Tower", started.getComponent().getPackageName());
		assertEquals(TowerActivity.class.getName(), started.getComponent().getClassName());
	}
}
