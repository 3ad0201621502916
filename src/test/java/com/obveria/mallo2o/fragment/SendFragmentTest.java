/*
 * Tests the send tab shown at launch. Logged out, its head reads 派送, the forum entry is hidden,
 * and an entry asks for login. Logged in as 1001, the friend entry only shows a toast, and shake
 * opens YyWebViewactivity with the user's page.
 */
package com.obveria.mallo2o.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.obveria.mallo2o.Shop;
import com.obveria.mallo2o.activity.LoginActivity;
import com.obveria.mallo2o.activity.YyWebViewactivity;
import com.obveria.wanguan.R;

@RunWith(RobolectricTestRunner.class)
public class SendFragmentTest {

	@Test
	public void loggedOutEntryAsksForLogin() throws Exception {
		Activity main = Shop.start();
		// The tab's head view is found through the activity, as it lives in the same window.
		assertEquals("派送", ((TextView) main.findViewById(R.id.window_head_name)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.send_forum).getVisibility());

		main.findViewById(R.id.send_gold).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loggedInFriendIsComingAndShakeOpensTheUsersPage() throws Exception {
		Shop.login("1001");
		Activity main = Shop.start();
		main.findViewById(R.id.send_friend).performClick();
		// The toast is the whole effect of the click: the next assertion finds no screen started.
		assertEquals("该功能即将上线", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		main.findViewById(R.id.send_shake).performClick();
		Intent shake = shadowOf(main).getNextStartedActivity();
		assertEquals(YyWebViewactivity.class.getName(), shake.getComponent().getClassName());
		// The expected URL keeps the double slash that comes from joining a base ending in / with
		// a path starting with /. It ends with the saved u_id 1001.
		assertEquals("http://shop.example//phone_web/yy_yao/y_yao?u_id=1001", shake.getStringExtra("URL"));
		assertEquals("摇一摇", shake.getStringExtra("WEB_TITLE"));
	}
}
