/*
 * Tests the Me tab against a local HTTP server, started once for the class from
 * stubs/server/users.properties. Logged out, the tab asks for login. As user 1001 it shows and
 * saves the server's figures and opens orders by status. As user 9999 it shows only the server's
 * message. shop.server points at the server's port, so AppAction's requests go there.
 */
package com.obveria.mallo2o.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.obveria.mallo2o.Shop;
import com.obveria.mallo2o.activity.LoginActivity;
import com.obveria.mallo2o.activity.MyOrderActivity;
import com.obveria.mallo2o.app.ShopApplication;
import com.obveria.wanguan.R;
import com.sun.net.httpserver.HttpServer;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
	private static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The port the server got is read back from its address on the next line.
		server = ShopServer.start(0, "stubs/server/users.properties");
		System.setProperty("shop.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	@AfterClass
	public static void stopServer() {
		// A delay of 0 stops the server without waiting for open exchanges.
		server.stop(0);
	}

	private Activity openMeTab() throws Exception {
		Activity main = Shop.start();
		main.findViewById(R.id.main_tab_me).performClick();
		// Idling commits the tab's fragment, so its views exist. A server reply may still be on
		// its way.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void loggedOutEntryAsksForLogin() throws Exception {
		Activity main = openMeTab();
		assertEquals("您还没有登录", text(main, R.id.me_user_name_textview));
		// Logged out, the balance shows 0, unlike the empty text the unknown user gets below.
		assertEquals("0", text(main, R.id.me_balance));

		main.findViewById(R.id.me_order_layout).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// One click both starts LoginActivity and shows this toast.
		assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loggedInShowsAndSavesTheServersFiguresAndOpensOrdersByStatus() throws Exception {
		Shop.login("1001");
		final Activity main = openMeTab();
		// The balance text fills once the reply has reached the main thread. If that takes more
		// than five seconds, the assertions below fail.
		Shop.idleUntil(() -> !text(main, R.id.me_balance).isEmpty());
		assertEquals("用户1001", text(main, R.id.me_user_name_textview));
		assertEquals("88.50", text(main, R.id.me_balance));
		assertEquals("3", text(main, R.id.goods_collect));
		assertEquals("2", text(main, R.id.shop_collect));
		assertEquals("120", text(main, R.id.pay_point));
		// The pay point was also written to the preferences, so UserPF reads the same 120.
		assertEquals("120", ShopApplication.UserPF.readUserPayPoint());

		main.findViewById(R.id.top_menu_4).performClick();
		Intent order = shadowOf(main).getNextStartedActivity();
		assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("5", order.getStringExtra("status"));
	}

	@Test
	public void unknownUserGetsTheServersMsgAndNoFigures() throws Exception {
		Shop.login("9999");
		Activity main = openMeTab();
		// Robolectric clears ShadowToast between tests, so any toast here comes from this test's
		// reply.
		Shop.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
		// Nothing was saved for 9999, and UserPF reads a missing balance as an empty string.
		assertEquals("", text(main, R.id.me_balance));
		// A failed reply starts no screen.
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
