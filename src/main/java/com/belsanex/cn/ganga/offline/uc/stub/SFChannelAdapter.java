/*
 * Both constants must stay public and static so the reflective reads in gv and gc find them.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

/**
 * The channel's version and name, read by class name through SFUtilsInterface.gv and gc.
 */
public final class SFChannelAdapter {

	public static final int VERSION = 1;
	public static final String CHANNEL = "uc";
}
