/* Plain stand-in for the WeChat API's WXAPIFactory: no WeChat is on this machine, so an app id
 * registered through it is only kept in registeredAppId. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	public static String registeredAppId;

	/**
	 * Both arguments are ignored. registerApp returns true without reaching WeChat, which the
	 * SDK's registerApp does.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				registeredAppId = appId;
				return true;
			}
		};
	}
}
