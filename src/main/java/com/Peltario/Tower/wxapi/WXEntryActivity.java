/*
 * Receives WeChat requests through ShareSDK's WechatHandlerActivity: a get-message request
 * relaunches this app through its own package launch intent, and a show-message request carrying a
 * WXAppExtendObject toasts that object's extInfo.
 */
package com.Peltario.Tower.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity{
	@Override    
	 public void onGetMessageFromWXReq(WXMediaMessage msg){
		Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());    
		startActivity(iLaunchMyself);
	}
	@Override    
	public void onShowMessageFromWXReq(WXMediaMessage msg){   
		// A null message, or any other media type, is ignored without feedback.
		if (msg != null && msg.mediaObject != null    
                && (msg.mediaObject instanceof WXAppExtendObject)) {   
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;    
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();   
        }   
    }   

}
