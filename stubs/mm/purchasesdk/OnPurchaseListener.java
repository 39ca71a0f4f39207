// Stand-in for the listener of China Mobile's MM billing SDK, which no registry serves.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap arg1);

	void onInitFinish(int code);

	void onQueryFinish(int arg0, HashMap arg1);

	void onUnsubscribeFinish(int arg0);
}
