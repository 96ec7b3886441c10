/*
 * Builds a vertical layout holding the logo view from UcLogoAdapter. When the logo reports its
 * animation complete, one button is appended for each configured pay point, and a tap pays for
 * that point's id with this activity as the result listener. The activity registers itself as the
 * init listener before sdkAdapter.onInit and forwards pause, resume and destroy to the same
 * adapter. Back goes to the adapter's exit flow, which finishes the activity only when it answers
 * true.
 */
package com.Peltario.Tower;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belsanex.cn.ganga.offline.basic.SFAnimationCompleteCallback;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.helper.SFInitListener;
import com.belsanex.cn.ganga.offline.uc.stub.SFInitListenerFactory;
import com.belsanex.cn.ganga.offline.uc.stub.UcConfigManager;
import com.belsanex.cn.ganga.offline.uc.stub.UcLogoAdapter;
import com.belsanex.cn.ganga.offline.uc.stub.UcPayAdapter;
import com.belsanex.cn.ganga.offline.uc.stub.UcPayPoint;
import com.belsanex.cn.ganga.offline.uc.stub.UcSdkAdapter;

/**
 * The app's start: shows the UC logo, then a button per pay point, and hands the lifecycle and
 * Back to the UC SDK.
 */
public class TowerActivity extends Activity implements SFAnimationCompleteCallback, SFInitListener,
		SFIPayResultListener, SFGameExitListener {

	private final UcSdkAdapter sdkAdapter = new UcSdkAdapter();
	private final UcPayAdapter payAdapter = new UcPayAdapter();
	private LinearLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// layout must be assigned before getAnimationView, because the logo can call
		// onAnimationCompleted before it returns, and that method adds to layout.
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// With a logo that calls back synchronously, the buttons are added first and the logo view
		// lands after them, so child 0 is the first pay point's button.
		layout.addView(new UcLogoAdapter().getAnimationView(this, false, this));
		setContentView(layout);
		// Set before sdkAdapter.onInit, so anything that reads the factory during init finds this
		// activity.
		SFInitListenerFactory.setInitListener(this);
		sdkAdapter.onInit(this);
	}

	@Override
	public void onAnimationCompleted(boolean cls) {
		for (UcPayPoint payPoint : UcConfigManager.getInstance().getConfig().payPoints) {
			Button button = new Button(this);
			button.setText(payPoint.productName);
			// The pay point id goes to the adapter as its decimal string, for example id 1 becomes
			// "1"; each lambda captures its own payPoint.
			button.setOnClickListener(v -> payAdapter.pay(this, String.valueOf(payPoint.id), this));
			layout.addView(button);
		}
	}

	@Override
	public void onResponse(String result, String message) {
		Log.i("Tower", "init " + result);
	}

	@Override
	public void onSuccess(String message) {
		Toast.makeText(this, "Paid " + message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailed(String message) {
		Toast.makeText(this, "Not paid: " + message, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdkAdapter.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdkAdapter.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdkAdapter.onDestroy(this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back alone never closes the activity; only a true answer in
		// onGameExit does.
		sdkAdapter.onExit(this, this);
	}

	@Override
	public void onGameExit(boolean exit) {
		if (exit) {
			finish();
		}
	}
}
