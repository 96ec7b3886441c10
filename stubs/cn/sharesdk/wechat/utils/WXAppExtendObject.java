package cn.sharesdk.wechat.utils;

/** Stand-in for ShareSDK's WeChat app-extend media object. */
public class WXAppExtendObject {

	public String extInfo;
}
