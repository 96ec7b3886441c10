/*
 * Runs a UC pay SDK purchase for a numeric pay point id. pay finds the id among the config's pay
 * points and builds an Intent with app name, amount, product name and, when the SIM operator's
 * channel is enabled, that point's pay code. It then hands the Intent to SDKCore.pay with a
 * UcPayCallback. The context, listener and chosen pay point stay in fields that reportEvent reads,
 * so reportEvent describes the latest pay call.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.uc.paysdk.SDKCore;

import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import java.math.BigDecimal;
import java.util.Iterator;

public final class UcPayAdapter implements SFPayAdapter {

	@Override
	public final void showUI(Context ac) {
	}

	@Override
	public final boolean isPaid(Context ac, String pi) {
		return false;
	}

	@Override
	public final void setPaid(Context ac, String pi) {
	}

	@Override
	public final void pay(Context ac, String pi, SFIPayResultListener callback) {
		try {
			// Cleared first so a failed lookup never leaves the previous call's pay point behind
			// for reportEvent.
			payPoint = null;
			telephonyManager = (TelephonyManager) ac.getSystemService(Context.TELEPHONY_SERVICE);
			payResultListener = callback;
			context = ac;
			configManager = UcConfigManager.getInstance();
			UcConfig config = configManager.getConfig();
			// A non-numeric id throws NumberFormatException, and a null config throws on
			// config.payPoints; both end in the outer catch.
			int id = Integer.parseInt(pi);
			for (Iterator<UcPayPoint> i = config.payPoints.iterator(); i.hasNext();) {
				UcPayPoint point = i.next();
				if (point.id == id) {
					payPoint = point;
					break;
				}
			}

			if (payPoint == null) {
				throw new Exception("DONT FIND PAY POINT");
			}
			
			Intent intent = new Intent();
			intent.putExtra("app_name", UcConfigManager.getInstance().getConfig().appName);
			// Price times quantity over 100, for example price 600 and quantity 2 give 1200 / 100
			// and the string "12.0".
			intent.putExtra("order_amount", String.valueOf(
					new BigDecimal(payPoint.price).multiply(new BigDecimal(payPoint.quantity)).divide(new BigDecimal(100)).floatValue()));
			intent.putExtra("product_name", payPoint.productName);
			
			final String imsi = telephonyManager.getSubscriberId();
			String paytype = null;
			Log.e("uc", "imsi="+imsi);
			// The first five IMSI digits (mobile country code 460 plus network code) choose the
			// channel whose pay code is attached.
			if (imsi.startsWith("46000")|| imsi.startsWith("46002") || imsi.startsWith("46007")
					|| imsi.startsWith("46020")) {
				paytype = "cmcc";
			} else if (imsi.startsWith("46001")||imsi.startsWith("46006")) {
				paytype = "wostore";
			} else if (imsi.startsWith("46003")||imsi.startsWith("46005")||imsi.startsWith("46011")) {
				paytype = "egame";
			}
			
			Log.e("uc", "paytype:"+paytype+"cmcc:"+payPoint.cmccCode+"egame:"+payPoint.egameCode+"wostore:"+payPoint.wostoreCode);
			
			// The cmcc code is attached when either cmccEnabled or payEnabled is set; egame and
			// wostore each need their own flag, and if none applies the intent carries no
			// pay_code.
			if (paytype.equals("cmcc")) {
				if(UcConfigManager.getInstance().getConfig().cmccEnabled||UcConfigManager.getInstance().getConfig().payEnabled){
					intent.putExtra("pay_code", String.valueOf(payPoint.cmccCode));
					Log.w("uc", "使用移动卡可以支付");
				}
			}
			if (UcConfigManager.getInstance().getConfig().egameEnabled&&paytype.equals("egame")) {
				intent.putExtra("pay_code", String.valueOf(payPoint.egameCode));
				Log.w("uc", "电信卡可以支付");
			}
			if (UcConfigManager.getInstance().getConfig().wostoreEnabled&&paytype.equals("wostore")) {
				intent.putExtra("pay_code", String.valueOf(payPoint.wostoreCode));
				Log.w("uc", "联通卡可以支付");
			}
			try {
				SDKCore.pay((Activity) context, intent, new UcPayCallback(this));
			} catch (Exception e) {
				// This inner failure and any earlier one end with the same sp(false) call.
				SFUtilsInterface.sp(false);
				e.printStackTrace();
			}
			
		} catch (Throwable e) {
			SFUtilsInterface.sp(false);
			Log.e("uc", "error");
		}
	}

	
	private TelephonyManager telephonyManager;
	private Context context;
	private UcConfigManager configManager;

	/**
	 * Set by pay and read by reportEvent; if still null there, the first access throws and the
	 * event is dropped.
	 */
	private UcPayPoint payPoint = null;

	SFIPayResultListener payResultListener;

	/**
	 * Serialises a pay result record: an 8-byte header, then pay point id, two values from
	 * SFChannelAdapter's class name, price, result code, current time and error message.
	 */
	public final void reportEvent(int payResult, String errorMessage) {
		try {
			IPW buffer = SFUtilsInterface.iw();
			buffer.writeI32(0x98);
			// Placeholder for the length patched in below; with the 0x98 int it forms the 8-byte
			// header, so a 60-byte record stores 52 here.
			buffer.writeU32(0);
			buffer.writeI64(SFUtilsInterface.gi());
			buffer.writeI32(payPoint.id);

			int version = SFUtilsInterface.gv(SFChannelAdapter.class.getName());
			buffer.writeI32(version);
			buffer.writeUTF8WithLength(SFUtilsInterface.gc(SFChannelAdapter.class.getName()), 2);

			buffer.writeI32(payPoint.price);
			buffer.writeI16(payResult);
			buffer.writeI64(System.currentTimeMillis());

			buffer.writeUTF8WithLength(errorMessage, 2);

			// write the payload length (total minus the 8-byte header) at offset 4
			buffer.writeI32At(buffer.getLength() - 8, 4);
			SFUtilsInterface.a(buffer.toByteArray(), buffer.getLength());
			SFUtilsInterface.up(context);
		} catch (Throwable e) {
		}
	}

	@Override
	public final boolean recharge(Context ac, String payType, int pi,
			String orderId, String p, SFIPayResultListener callback) {
		return false;
	}

	@Override
	public final byte[] call(Context poContext, byte[] in) {
		return null;
	}
}
