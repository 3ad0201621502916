/*
 * Posts form fields to the shop server on a new thread for each request. The reply is parsed into
 * a BaseJsonEntity, or left null on any failure, and that result is handed to a
 * HttpResponseHandler on the main thread. getInstance gives one shared object. Each public request
 * method builds a path and a body and calls post.
 */
package com.obveria.mallo2o.action;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

/**
 * Requests to the shop server. Its address is the setting shop.server, a system property.
 */
public class AppAction {
	private static AppAction appAction;
	/**
	 * Bound to the main looper, so handler callbacks run on the thread that may touch views.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized AppAction getInstance() {
		if (appAction == null) {
			appAction = new AppAction();
		}
		return appAction;
	}

	// 个人中心的四项信息
	public void postUserFourInfo(Context context, String userId,
			HttpResponseHandler handler) {
		// For userId 1001 the body sent is u_id=1001.
		post(context, "phone_web/user/four_info", "u_id=" + userId, handler);
	}

	private void post(final Context context, final String path,
			final String params, final HttpResponseHandler handler) {
		new Thread() {
			@Override
			public void run() {
				BaseJsonEntity baseJson = null;
				try {
					URL url = new URL(System.getProperty("shop.server",
							"http://shop.example/") + path);
					HttpURLConnection connection = (HttpURLConnection) url
							.openConnection();
					// Writing a body turns HttpURLConnection's default GET into a POST.
					connection.setDoOutput(true);
					OutputStream out = connection.getOutputStream();
					out.write(params.getBytes("UTF-8"));
					out.close();
					// With the \A delimiter, next() returns the whole reply as one token. An empty
					// reply makes next() throw, and an error status makes getInputStream throw;
					// the catch turns both into a null result.
					Scanner reply = new Scanner(connection.getInputStream(),
							"UTF-8").useDelimiter("\\A");
					baseJson = FastJsonUtils.parseObject(reply.next(),
							BaseJsonEntity.class);
				} catch (Exception e) {
					// The handler is told with null that no reply could be read.
				}
				// baseJson is assigned more than once, so it is copied to a final local that the
				// anonymous Runnable can capture.
				final BaseJsonEntity result = baseJson;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Runs after the request thread has ended, on the main looper, whatever
						// the outcome.
						handler.onResponse(context, result);
					}
				});
			}
		}.start();
	}
}
