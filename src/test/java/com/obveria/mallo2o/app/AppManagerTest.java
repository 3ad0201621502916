/*
 * Builds WebViewActivity directly with URL and WEB_TITLE extras. It checks that the screen joins
 * AppManager's stack, shows the title in its head and loads the URL into its WebView. It then
 * checks that clicking the head's left image finishes the screen and that destroying it takes it
 * off the stack.
 */
package com.obveria.mallo2o.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.obveria.mallo2o.activity.WebViewActivity;
import com.obveria.wanguan.R;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

	@Test
	public void webScreenIsStackedShowsItsPageAndItsBackImageFinishesIt() {
		Intent intent = new Intent().putExtra("URL", "http://shop.example/phone_web/a").putExtra("WEB_TITLE", "全员派送");
		ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
		WebViewActivity web = controller.get();
		// Being on the stack right after setup shows that creating the screen adds it.
		assertTrue(AppManager.getAppManager().activityStack.contains(web));
		assertEquals("全员派送", ((TextView) web.findViewById(R.id.window_head_name)).getText().toString());
		assertEquals("http://shop.example/phone_web/a", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

		web.findViewById(R.id.window_head_left_image).performClick();
		// isFinishing only shows that finish was called. Robolectric does not run the rest of the
		// lifecycle on its own, so it is run down by hand next.
		assertTrue(web.isFinishing());
		controller.pause().stop().destroy();
		// After destroy the screen is off the shared stack, so it does not linger into later
		// tests.
		assertFalse(AppManager.getAppManager().activityStack.contains(web));
	}
}
