/*
 * Inherits all WeChat callback handling unchanged from the social SDK activity.
 */
package com.obveria.wanguan.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{
}
