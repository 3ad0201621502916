/* Plain stand-in for the share service's WeChat callback screen: it finishes at once. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the SDK's screen, this one passes no WeChat reply carried by the intent to any
		// handler before it closes.
		finish();
	}
}
