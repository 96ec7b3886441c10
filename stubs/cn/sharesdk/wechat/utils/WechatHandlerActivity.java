package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for ShareSDK's WeChat handler. Its Intent names the request in the string extra
 * "request", "get" or "show"; a "show" request's optional string extra "extInfo" becomes a
 * WXAppExtendObject in the message. It finishes once the request is handled.
 */
public abstract class WechatHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXMediaMessage msg = new WXMediaMessage();
		String extInfo = getIntent().getStringExtra("extInfo");
		if ("get".equals(getIntent().getStringExtra("request"))) {
			onGetMessageFromWXReq(msg);
		} else if ("show".equals(getIntent().getStringExtra("request"))) {
			if (extInfo != null) {
				WXAppExtendObject obj = new WXAppExtendObject();
				obj.extInfo = extInfo;
				msg.mediaObject = obj;
			}
			onShowMessageFromWXReq(msg);
		}
		finish();
	}

	public abstract void onGetMessageFromWXReq(WXMediaMessage msg);

	public abstract void onShowMessageFromWXReq(WXMediaMessage msg);
}
