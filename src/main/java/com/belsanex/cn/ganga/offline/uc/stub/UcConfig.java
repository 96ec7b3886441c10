/*
 * Plain holder for the UC channel settings that UcConfigManager decodes; all four enable flags
 * start false and payPoints starts as an empty list.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import java.util.ArrayList;
import java.util.List;

public final class UcConfig {

	public String appName;

	public boolean egameEnabled = false;
	public boolean cmccEnabled = false;
	public boolean wostoreEnabled = false;
	public boolean payEnabled = false;

	public String appId;
	public String appKey;
	
	public List<UcPayPoint> payPoints = new ArrayList<UcPayPoint>();
}
