/* Plain stand-in for the WeChat API's IWXAPI. */
package com.tencent.mm.sdk.openapi;

/**
 * Only registerApp is declared here, while the WeChat SDK's IWXAPI also has sendReq and
 * handleIntent, among others.
 */
public interface IWXAPI {

	boolean registerApp(String appId);
}
