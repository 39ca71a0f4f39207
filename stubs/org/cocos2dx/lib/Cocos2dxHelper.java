// Stand-in for the cocos2d-x engine's helper: logs what the native game would be told of a purchase.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

	private static final String TAG = "Cocos2dxHelper";

	public static void oneYuan() {
		Log.d(TAG, "oneYuan()");
	}

	public static void addCoin(int coin) {
		Log.d(TAG, "addCoin(" + coin + ")");
	}

	public static void openButton() {
		Log.d(TAG, "openButton()");
	}
}
