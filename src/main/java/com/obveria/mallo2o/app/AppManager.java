/*
 * Keeps one shared stack of open activities. addActivity pushes a screen; finishActivity takes the
 * given one off and finishes it.
 */
package com.obveria.mallo2o.app;

import java.util.Stack;

import android.app.Activity;

/**
 * The stack of open screens.
 */
public class AppManager {
	private static AppManager appManager;
	/**
	 * Package access lets AppManagerTest read the stack directly.
	 */
	Stack<Activity> activityStack = new Stack<Activity>();

	public static synchronized AppManager getAppManager() {
		if (appManager == null) {
			appManager = new AppManager();
		}
		return appManager;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void finishActivity(Activity activity) {
		// remove matches by equals, so an activity that was never added is still finished.
		activityStack.remove(activity);
		activity.finish();
	}
}
