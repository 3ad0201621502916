/* Plain stand-in for the share service's platforms. */
package com.umeng.socialize.bean;

/**
 * The SDK's enum has further platforms, such as EMAIL and SMS.
 */
public enum SHARE_MEDIA {
	SINA, QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, TENCENT, RENREN, DOUBAN
}
