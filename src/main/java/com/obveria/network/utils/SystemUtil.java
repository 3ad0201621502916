/*
 * Returns the manifest's application label, resolved to text through the package manager.
 */
package com.obveria.network.utils;

import android.content.Context;

public class SystemUtil {

	public static String getApplicationName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}
}
