// Stand-in for China Mobile's MM billing SDK: no billing service here, so every order is answered unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Calls the listener at once: init always reports done, and every order reports unpaid with only
 * its paycode.
 */
public class Purchase {

	private static final int INIT_DONE = 100;
	private static final int ORDER_UNPAID = 201;
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_DONE:
			return "初始化完成";
		case ORDER_UNPAID:
			return "未付费";
		default:
			return "未知状态码 " + code;
		}
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_DONE);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(ORDER_UNPAID, result);
	}
}
