/* Stand-in for the outside widget library's PictureHandlerActivity: it declares where camera pictures go. */
package cn.zcx.android.widget.activity;

import android.app.Application;

public abstract class PictureHandlerActivity<T extends Application> extends CommonActivity<T> {

	protected abstract String getCameraAbsolutePath();
}
