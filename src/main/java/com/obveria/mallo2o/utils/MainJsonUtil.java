/*
 * Holds the value of the main_color resource in a static instance that init creates.
 * ShopApplication calls init at start, and getMainJson returns null before that.
 */
package com.obveria.mallo2o.utils;

import android.content.Context;

import com.obveria.wanguan.R;

/**
 * The app's main colour, from the colour resource main_color.
 */
public class MainJsonUtil {
	private static MainJsonUtil mainJson;
	private int mainColor;

	public static void init(Context context) {
		mainJson = new MainJsonUtil();
		mainJson.mainColor = context.getResources().getColor(R.color.main_color);
	}

	public static MainJsonUtil getMainJson() {
		return mainJson;
	}

	public int getMainColor() {
		return mainColor;
	}
}
