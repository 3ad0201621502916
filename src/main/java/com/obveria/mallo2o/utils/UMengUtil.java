/*
 * Wraps the share controller that is looked up by the fixed descriptor com.umeng.share. It sets
 * one SocializeEntity of url, image and content for each platform. Sina gets the entity alone,
 * WeChat together with its moments, and QQ together with Qzone. Because the descriptor is fixed,
 * every UMengUtil asks for the same controller rather than one per activity.
 */
package com.obveria.mallo2o.utils;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟分享: gives each platform the content that it shares.
 */
public class UMengUtil {
	private UMSocialService mController;

	public UMengUtil(Activity activity) {
		// The controller is chosen by the descriptor alone.
		mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	}

	public UMSocialService getmController() {
		return mController;
	}

	public void addSinaPlatform(String url, UMImage image, String content) {
		addPlatforms(url, image, content, SHARE_MEDIA.SINA);
	}

	public void addWXPlatform(String url, UMImage image, String content) {
		addPlatforms(url, image, content, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
	}

	public void addQQPlatform(String url, UMImage image, String content) {
		addPlatforms(url, image, content, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
	}

	/**
	 * Each platform gets its own new entity built from the same three values.
	 */
	private void addPlatforms(String url, UMImage image, String content, SHARE_MEDIA... platforms) {
		for (SHARE_MEDIA platform : platforms) {
			mController.setShareContent(platform, new SocializeEntity(url, image, content));
		}
	}
}
