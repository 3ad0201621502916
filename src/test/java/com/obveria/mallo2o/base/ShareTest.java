/*
 * Tests sharing from a minimal BaseShareActivity subclass, and the WeChat refresh broadcast. The
 * first test starts a share, then reads through a new UMengUtil the content the shared controller
 * holds for each panel platform. The second sends WeChat's refresh intent and checks which app id
 * was registered.
 */
package com.obveria.mallo2o.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.obveria.mallo2o.utils.UMengUtil;
import com.obveria.wanguan.wxapi.Constants;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * Exists only so the test can call beginShare on a real activity.
	 */
	public static class GoodsActivity extends BaseShareActivity {
		void share(String url) {
			beginShare(url);
		}
	}

	@Test
	public void shareHandsTheUrlAndAppNameToThePanelsPlatforms() {
		GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class).setup().get();
		goods.share("http://shop.example/goods?g_id=7");

		// A new UMengUtil reaches the same controller, because the factory keeps one service per
		// descriptor. So it sees what beginShare set.
		UMSocialService service = new UMengUtil(goods).getmController();
		// getPanel lists the ordered platforms that are still shown, then any other shown ones.
		// This string fixes both the set and the order.
		assertEquals("[QZONE, WEIXIN, WEIXIN_CIRCLE, SINA]", service.getConfig().getPanel().toString());
		for (SHARE_MEDIA platform : service.getConfig().getPanel()) {
			SocializeEntity shared = service.getShareContent(platform);
			// The given url comes back with &a added after its query, and every platform gets the
			// text 商城.
			assertEquals("http://shop.example/goods?g_id=7&a", shared.url);
			assertEquals("商城", shared.content);
			assertNotNull(shared.image.bitmap);
		}
		// openShare reports the result to its listeners at once, so the toast is there without
		// idling.
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void weChatRefreshRegistersTheAppId() {
		// The app's receiver for this action registers Constants.APP_ID through WXAPIFactory,
		// which keeps it in registeredAppId.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		// Broadcasts are delivered on the main looper, so it is idled before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Constants.APP_ID, WXAPIFactory.registeredAppId);
	}
}
