/*
 * Receives purchase SDK callbacks and passes their outcome as text to IAPHandler, with
 * initialization results sent under message code 10000 and billing results under 10001. On a
 * successful billing it grants the bought item through Cocos2dxHelper, chosen by paycode. On a
 * failed billing it calls openButton and reports the SDK's reason text.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{

	private final String TAG = "IAPListener";
	private Cocos2dxActivity context;
	private IAPHandler iapHandler;
	
	/**
	 * The context must be a Cocos2dxActivity, or this cast throws ClassCastException.
	 */
	public IAPListener(Context context , IAPHandler iapHandler){
		this.context = (Cocos2dxActivity)context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		
		String result = "";

		Message message = iapHandler.obtainMessage(10001);
		
		// 102 and 104 are the successful billing codes
		if(code == 102 || code == 104){
			// If a success code arrives with a null map, nothing is granted and the handler
			// receives an empty string.
			if (arg1 != null) {

				String orderId = (String) arg1.get("OrderId");
				if(orderId != null && orderId.trim().length() != 0){
					result += ",OrderID" +orderId;
				}
				
				// grant the purchased item according to the paycode
				String paycode = (String) arg1.get("Paycode");
				// At most one paycode branch matches, so a billing grants one item; an unknown
				// paycode grants nothing yet still reports success.
				if("30000888363901".equals(paycode)){
					Cocos2dxHelper.oneYuan();
				}
				if("30000888363902".equals(paycode)){
					Cocos2dxHelper.addCoin(2);
				}
				if("30000888363903".equals(paycode)){
					Cocos2dxHelper.addCoin(3);
				}
				if("30000888363904".equals(paycode)){
					Cocos2dxHelper.addCoin(4);
				}
				if("30000888363905".equals(paycode)){
					Cocos2dxHelper.addCoin(5);
				}

				result = "订购结果：订购成功。";
			}
		} else {
			// Every non-success code reaches this branch, so openButton runs before the reason
			// text is sent.
			Cocos2dxHelper.openButton();
			result = "订购结果：" + Purchase.getReason(code);

		}
		
		message.obj = result;
		message.sendToTarget();
	}
	
	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);

		Message message = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();

	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {
		
	}

	@Override
	public void onUnsubscribeFinish(int arg0) {
		
	}

}
