/* Plain stand-in for the share service's config: the platforms of the share panel, in order. */
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
	private List<SHARE_MEDIA> order = new ArrayList<SHARE_MEDIA>();
	private List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(Arrays.asList(SHARE_MEDIA.values()));
	private List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();

	public void setPlatformOrder(SHARE_MEDIA... platforms) {
		order = Arrays.asList(platforms);
	}

	public void setPlatforms(SHARE_MEDIA... platforms) {
		this.platforms = new ArrayList<SHARE_MEDIA>(Arrays.asList(platforms));
	}

	public void removePlatform(SHARE_MEDIA... platforms) {
		this.platforms.removeAll(Arrays.asList(platforms));
	}

	/** The panel: the ordered platforms first, then the others shown. */
	public List<SHARE_MEDIA> getPanel() {
		List<SHARE_MEDIA> panel = new ArrayList<SHARE_MEDIA>(order);
		panel.retainAll(platforms);
		for (SHARE_MEDIA platform : platforms) {
			if (!panel.contains(platform)) {
				panel.add(platform);
			}
		}
		return panel;
	}

	public void registerListener(SnsPostListener listener) {
		listeners.add(listener);
	}

	public List<SnsPostListener> getListeners() {
		return listeners;
	}

	public void cleanListeners() {
		listeners.clear();
	}

	/** The stand-in shows no toast of its own. */
	public void closeToast() {
	}

	/** No platform signs in through this stand-in, so no handler is registered for any code. */
	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}
}
