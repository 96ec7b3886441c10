/*
 * Drives TowerActivity under Robolectric. The first test checks that the config's two pay points
 * become buttons in order, that a tap while SDKCore is not paying ends in a failure toast, and
 * that confirming the exit dialog finishes the activity. The second test shows that the logo calls
 * back before getAnimationView returns.
 */
package com.Peltario.Tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.Button;

import com.belsanex.cn.ganga.offline.uc.stub.UcLogoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TowerActivityTest {

	@Test
	public void startShowsPayPointsPaysAndExits() {
		TowerActivity activity = Robolectric.setupActivity(TowerActivity.class);
		// Set before the tap, when the pay flow reads it; with this 46000 prefix the adapter sends
		// the CM001 pay code.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");
		ViewGroup content = activity.findViewById(android.R.id.content);
		ViewGroup layout = (ViewGroup) content.getChildAt(0);
		// Child 0 is a button, not the logo, because the synchronous logo callback adds the
		// buttons before the logo view is added.
		Button gold = (Button) layout.getChildAt(0);
		assertEquals("100 Gold", gold.getText().toString());
		assertEquals("Extra Life", ((Button) layout.getChildAt(1)).getText().toString());
		gold.performClick();
		// SDKCore answers "unpaid" unless setPaying(true) was called, and onFailed puts "Not paid:
		// " in front.
		assertEquals("Not paid: unpaid", ShadowToast.getTextOfLatestToast());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs anything the dialog's answer posted to the main looper before isFinishing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void logoReportsAnimationCompletedAtOnce() {
		List<Boolean> told = new ArrayList<Boolean>();
		new UcLogoAdapter().getAnimationView(RuntimeEnvironment.getApplication(), false, told::add);
		assertEquals(List.of(false), told);
	}
}
