/*
 * Mutable record of one purchasable item; the three codes are per-carrier pay codes, one of which
 * is picked at pay time.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

/**
 * One pay point of the config, as UcConfigManager.parseConfig reads it.
 */
public final class UcPayPoint {

	public int id;
	public int quantity;
	public int price;

	public String cmccCode;
	public String egameCode;
	public String wostoreCode;
	public String productName;
}
