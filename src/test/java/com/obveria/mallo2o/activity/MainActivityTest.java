/*
 * Checks the launcher screen. Both tab labels are shown. At start the send tab's send_code view is
 * present and the me tab's me_order_layout is absent, and a click on the me tab reverses that.
 */
package com.obveria.mallo2o.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.obveria.mallo2o.Shop;
import com.obveria.wanguan.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsTheTwoTabsOneAtATime() throws Exception {
		Activity main = Shop.start();
		assertEquals("派送", ((TextView) main.findViewById(R.id.main_tab_send)).getText().toString());
		assertEquals("我的", ((TextView) main.findViewById(R.id.main_tab_me)).getText().toString());
		assertNotNull(main.findViewById(R.id.send_code));
		// Absent because only one tab fragment is attached at a time.
		assertNull(main.findViewById(R.id.me_order_layout));

		main.findViewById(R.id.main_tab_me).performClick();
		// The tab's fragment transaction commits on the main looper, so the looper is idled before
		// the views are looked up.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(main.findViewById(R.id.me_order_layout));
		assertNull(main.findViewById(R.id.send_code));
	}
}
