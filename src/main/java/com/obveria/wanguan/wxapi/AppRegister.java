/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast, ignoring the
 * intent and building a fresh API object per call.
 */
package com.obveria.wanguan.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver
{
  public void onReceive(Context context, Intent intent)
  {
    IWXAPI api = WXAPIFactory.createWXAPI(context, null);
    api.registerApp("YOUR_WECHAT_APP_ID");
  }
}
