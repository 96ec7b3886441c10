/*
 * Loads the UC channel settings once from a class-path resource and caches them in a static field.
 * getConfig reads the whole resource into a byte buffer, then parseConfig decodes it into a fresh
 * UcConfig in a fixed field order. Any failure leaves the cached value null, so the next getConfig
 * call tries the full load again. The pay and SDK adapters call getConfig repeatedly and get the
 * same object after the first success.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.IPR;
import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

import java.io.InputStream;

public class UcConfigManager {

	private static UcConfigManager instance = null;
	private static UcConfig config = null;

	private UcConfigManager() {
	}

	public static UcConfigManager getInstance() {
		if (instance == null) {
			instance = new UcConfigManager();
		}
		return instance;
	}

	public final UcConfig getConfig() {
		try {
			if (config == null) {
				byte[] buffer = null;

				// A missing resource makes getResourceAsStream return null, so the read below
				// throws and ends in the catch with a logged warning and a null result.
				try (InputStream is = UcConfigManager.class.getResourceAsStream(SFUtilsInterface.ba() + SFUtilsInterface.cc() + "_uc.data")) {
					IPW tmpBuffer = SFUtilsInterface.iw();
					byte[] tmpBytes = new byte[4096];
					int len = 0;
					// read returns -1 only at end of stream; zero-length reads are skipped rather
					// than written.
					while ((len = is.read(tmpBytes, 0, tmpBytes.length)) >= 0) {
						if (len > 0) {
							tmpBuffer.write(tmpBytes, 0, len);
						}
					}
					buffer = tmpBuffer.toByteArray();
				}

				// parseConfig assigns config itself before checking the magic, so a rejected
				// buffer must be cleared here.
				if (!parseConfig(buffer)) {
					config = null;
				}
			}

		} catch (Throwable e) {
			Log.w("UC", "config not loaded", e);
		}
		return config;
	}

	private static boolean parseConfig(byte[] data) {
		try {
			config = new UcConfig();
			// Fields must be read in exactly this order; the discarded reads keep later fields
			// aligned.
			IPR reader = SFUtilsInterface.ir(SFUtilsInterface.d(data, 7));
			int magic = (int) reader.readU32();
			if (magic == SFUtilsInterface.m()) {
				config.appName = reader.readUTF8AsStringWithLength(2);
				reader.readUTF8AsStringWithLength(2);
				reader.readUTF8AsStringWithLength(2);
				config.payEnabled = reader.readBoolean();
				config.egameEnabled = reader.readBoolean();
				config.wostoreEnabled = reader.readBoolean();
				config.cmccEnabled = reader.readBoolean();

				config.appId = reader.readUTF8AsStringWithLength(2);
				config.appKey = reader.readUTF8AsStringWithLength(2);

				reader.readUTF8AsStringWithLength(2);
				reader.readUTF8AsStringWithLength(2);
				reader.readUTF8AsStringWithLength(2);

				// An exception partway through the list returns false, so every pay point read so
				// far is discarded with the config.
				int payPointsCount = reader.readU16();
				for (int i = 0; i < payPointsCount; i++) {
					UcPayPoint payPoint = new UcPayPoint();
					payPoint.quantity = reader.readI16();
					payPoint.id = reader.readU16();
					payPoint.cmccCode = reader.readUTF8AsStringWithLength(2);
					payPoint.egameCode = reader.readUTF8AsStringWithLength(2);
					payPoint.wostoreCode = reader.readUTF8AsStringWithLength(2);
					payPoint.price = reader.readI32();
					payPoint.productName = reader.readUTF8AsStringWithLength(2);
					config.payPoints.add(payPoint);
				}
				return true;
			}
		} catch (Throwable e) {
		}
		return false;
	}
}
