/*
 * Runs GoBathing under Robolectric and checks what the user sees and what the native game is told,
 * by reading toasts and the Cocos2dxHelper log.
 */
package com.brasatix.gobathing.egame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.IAPHandler;
import org.cocos2dx.lib.IAPListener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoBathingTest {

	private GoBathing activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(GoBathing.class).setup().get();
		// Idles the main looper so toasts posted through IAPHandler during onCreate are shown
		// before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns, in call order, the messages logged under the Cocos2dxHelper tag, that is, the calls
	 * the native game would receive.
	 */
	private List<String> told() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxHelper")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void startInitialisesBilling() {
		assertEquals("初始化结果：" + Purchase.getReason(100), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidOrderReopensButton() {
		// The stubbed Purchase answers every order with code 201, so the listener only reopens the
		// button.
		GoBathing.order("30000888363902");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("openButton()"), told());
		assertEquals("订购结果：" + Purchase.getReason(201), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidOrderGrantsItemOfPaycode() {
		// A listener fed results directly, bypassing Purchase, to see what each paycode grants.
		IAPListener listener = new IAPListener(activity, new IAPHandler(activity));
		String[] paycodes = {"30000888363901", "30000888363902", "30000888363903", "30000888363904", "30000888363905", "30000888363999"};
		for (int i = 0; i < paycodes.length; i++) {
			HashMap<String, String> result = new HashMap<String, String>();
			result.put("Paycode", paycodes[i]);
			result.put("OrderId", "order" + i);
			listener.onBillingFinish(i == 0 ? 104 : 102, result);
		}
		shadowOf(Looper.getMainLooper()).idle();
		// Paycode 901 with code 104 gives oneYuan, 902 to 905 with code 102 give addCoin(2) to
		// addCoin(5), and 999 gives nothing.
		assertEquals(List.of("oneYuan()", "addCoin(2)", "addCoin(3)", "addCoin(4)", "addCoin(5)"), told());
		assertEquals("订购结果：订购成功。", ShadowToast.getTextOfLatestToast());
	}
}
