// Stand-in for the cocos2d-x engine's activity, which no registry serves.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty, unlike the engine's activity, which creates its GL view.
 */
public class Cocos2dxActivity extends Activity {
}
