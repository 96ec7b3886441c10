/*
 * Loads the config shipped with the app through the UcConfigManager singleton and checks every
 * field. Changing that file or its parsing must keep these values, or this test and
 * UcPayAdapterTest fail.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UcConfigManagerTest {

	@Test
	public void getConfigReadsShippedFile() {
		UcConfig config = UcConfigManager.getInstance().getConfig();
		assertEquals("Tower", config.appName);
		assertTrue(config.payEnabled && config.egameEnabled && !config.wostoreEnabled && !config.cmccEnabled);
		assertEquals("app-id app-key", config.appId + " " + config.appKey);
		assertEquals(2, config.payPoints.size());
		UcPayPoint gold = config.payPoints.get(0);
		UcPayPoint life = config.payPoints.get(1);
		// Joining the fields with spaces checks a whole pay point in one assertion: gold has
		// quantity 2, id 1 and price 600.
		assertEquals("2 1 CM001 EG001 WO001 600 100 Gold", gold.quantity + " " + gold.id + " " + gold.cmccCode
				+ " " + gold.egameCode + " " + gold.wostoreCode + " " + gold.price + " " + gold.productName);
		assertEquals("1 2 CM002 EG002 WO002 200 Extra Life", life.quantity + " " + life.id + " " + life.cmccCode
				+ " " + life.egameCode + " " + life.wostoreCode + " " + life.price + " " + life.productName);
	}
}
