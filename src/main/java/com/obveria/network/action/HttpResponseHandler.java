/*
 * Base class for callbacks of AppAction requests. onResponse sorts each reply three ways: a
 * network-failure toast, a success handed to onResponeseSucess, or a toast of the server's msg.
 */
package com.obveria.network.action;

import android.content.Context;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.network.entity.BaseJsonEntity;

public abstract class HttpResponseHandler {
	public static final int SUCCESS = 200;

	public abstract void onResponeseSucess(int code, BaseJsonEntity baseJson);

	/**
	 * Called on the main thread with the parsed reply, or null when the server could not be
	 * reached or its reply could not be read.
	 */
	public void onResponse(Context context, BaseJsonEntity baseJson) {
		if (baseJson == null) {
			ToastUtil.Show(context, "网络连接失败");
		} else if (baseJson.getCode() == SUCCESS) {
			// Only code 200 reaches this call, so the code passed is always SUCCESS.
			onResponeseSucess(baseJson.getCode(), baseJson);
		} else {
			ToastUtil.Show(context, baseJson.getMsg());
		}
	}
}
