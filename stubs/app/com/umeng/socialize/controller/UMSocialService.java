/* Plain stand-in for the share service's controller. It shares nothing: openShare tells the
 * listeners that the first platform of the panel with share content was shared (200), and a
 * status that isn't 200 when none has content. */
package com.umeng.socialize.controller;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class UMSocialService {
	private SocializeConfig config = new SocializeConfig();
	private Map<SHARE_MEDIA, SocializeEntity> contents = new EnumMap<SHARE_MEDIA, SocializeEntity>(SHARE_MEDIA.class);

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareContent(SHARE_MEDIA platform, SocializeEntity entity) {
		contents.put(platform, entity);
	}

	public SocializeEntity getShareContent(SHARE_MEDIA platform) {
		return contents.get(platform);
	}

	/**
	 * Listeners hear the outcome at once, before openShare returns, and no panel is shown. The SDK
	 * shows its panel and reports only after the user picks.
	 */
	public void openShare(Activity activity, SnsPostListener listener) {
		List<SnsPostListener> listeners = new ArrayList<SnsPostListener>(config.getListeners());
		listeners.add(0, listener);
		SHARE_MEDIA shared = null;
		for (SHARE_MEDIA platform : config.getPanel()) {
			if (contents.containsKey(platform)) {
				shared = platform;
				break;
			}
		}
		for (SnsPostListener each : listeners) {
			each.onStart();
			each.onComplete(shared, shared == null ? 40000 : 200, contents.get(shared));
		}
	}
}
