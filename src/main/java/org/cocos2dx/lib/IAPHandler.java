/*
 * Shows the String in each message's obj as a short toast, on the main looper of the activity it
 * was built with.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {

	private Activity context;

	public IAPHandler(Activity context) {
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
