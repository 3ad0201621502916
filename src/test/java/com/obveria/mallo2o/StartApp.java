/*
 * Launches the app under Robolectric with native graphics and writes PNG screenshots of the
 * window's decor view. When the u_id property is set, that user is saved before launch. The Me tab
 * is then opened and the test waits for the server's reply before the second shot.
 */
package com.obveria.mallo2o;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.obveria.wanguan.R;

/**
 * Starts the app (mvn -q test -Dtest=StartApp) and saves what it shows as target/start.png. With
 * -Du_id=ID the saved user is ID, and target/me.png shows the Me tab with the shop server's figures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String userId = System.getProperty("u_id");
		if (userId != null) {
			Shop.login(userId);
		}
		Activity main = Shop.start();
		save(main, "target/start.png");
		if (userId != null) {
			main.findViewById(R.id.main_tab_me).performClick();
			// The condition is always false, so this always waits the full five seconds for the
			// reply to arrive.
			Shop.idleUntil(() -> false);
			save(main, "target/me.png");
		}
	}

	private void save(Activity activity, String path) throws Exception {
		View screen = activity.getWindow().getDecorView();
		// The size comes from the laid-out decor view; a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist, or FileOutputStream throws.
		FileOutputStream out = new FileOutputStream(path);
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + new File(path).getAbsolutePath());
	}
}
