/*
 * Starts MM billing when the activity is created and lets the native game place orders. onCreate
 * stores the activity and one IAPListener in static fields, so order works only after onCreate,
 * and every result reaches that listener.
 */
package com.brasatix.gobathing.egame;

import android.os.Bundle;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.IAPHandler;
import org.cocos2dx.lib.IAPListener;

public class GoBathing extends Cocos2dxActivity {

	private static GoBathing activity;
	private static IAPListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		listener = new IAPListener(this, new IAPHandler(this));
		Purchase.getInstance().init(this, listener);
	}

	// called by the game's native side to buy the item of a paycode
	public static void order(String paycode) {
		// Uses the stored activity as context and the shared listener, so this order's result is
		// reported the same way as initialisation.
		Purchase.getInstance().order(activity, paycode, listener);
	}
}
