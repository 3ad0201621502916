/*
 * Test helpers that drive the app like a user. start finds the launcher activity in the manifest
 * and runs it through its lifecycle. login writes the preferences that UserPF reads. idleUntil
 * pumps the main looper while request threads such as AppAction's finish. The last controller is
 * kept in a static field, so each start destroys the previous screen first.
 */
package com.obveria.mallo2o;

import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a user does, from the manifest's launcher entry.
 */
public class Shop {
	private static ActivityController<? extends Activity> launched;

	/** The tabs are kept by the app until their screen closes, so the screen a former test left is closed first. */
	public static Activity start() throws Exception {
		if (launched != null) {
			launched.pause().stop().destroy();
		}
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Without a launcher activity for this package, launcher is null and the next line throws.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// setup runs create, start, resume and makes the window visible, so the views are laid
		// out.
		launched = Robolectric.buildActivity(screen, main).setup();
		return launched.get();
	}

	/** The saved user, as the login screen (not in this code) would leave it. */
	public static void login(String userId) {
		// Mode 0 is MODE_PRIVATE on the same user file that ShopApplication opens. Call this
		// before start so the screens see the user. For 1001 the nick_name is 用户1001.
		RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putBoolean("is_login", true)
				.putString("u_id", userId).putString("nick_name", "用户" + userId).commit();
	}

	/** Runs the main looper until done or five seconds pass. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// On timeout the method just returns; the caller's assertions then fail. A condition that
		// never holds waits the full five seconds.
		long deadline = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			// The sleep gives the request thread time to run, and idle then runs the callbacks it
			// posted to the main looper.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
