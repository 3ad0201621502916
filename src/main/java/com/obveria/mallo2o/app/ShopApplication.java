/*
 * Sets up app-wide state once per process, before any activity runs: the user preferences file,
 * the main colour and the image loader. UserPF gives static access to the preferences file named
 * user. Its text readers return an empty string for a missing key, and each saver writes one key
 * with its own commit.
 */
package com.obveria.mallo2o.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obveria.mallo2o.utils.MainJsonUtil;

public class ShopApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before any UserPF call. preferences stays null until here, so an earlier read
		// would throw NullPointerException.
		UserPF.preferences = getSharedPreferences("user", MODE_PRIVATE);
		// MainJsonUtil.getMainJson() returns null until this call.
		MainJsonUtil.init(this);
		ImageLoader.getInstance().init(
				ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * 保存的用户. The login screen, not in this code, writes is_login, user_img, nick_name and
	 * u_id; the figures are saved here from the shop server's reply.
	 */
	public static class UserPF {
		private static SharedPreferences preferences;

		public static boolean readIsLogin() {
			// A missing is_login counts as logged out, so a new install starts logged out.
			return preferences.getBoolean("is_login", false);
		}

		public static String readUserImg() {
			return read("user_img");
		}

		public static String readUserNickName() {
			return read("nick_name");
		}

		public static String readUserId() {
			return read("u_id");
		}

		public static String readBalance() {
			return read("balance");
		}

		public static String readGoodsNum() {
			return read("goods_num");
		}

		public static String readShopNum() {
			return read("shop_num");
		}

		public static String readUserPayPoint() {
			return read("pay_point");
		}

		public static void saveBalance(String balance) {
			save("balance", balance);
		}

		public static void saveUserPayPoint(String payPoint) {
			save("pay_point", payPoint);
		}

		public static void saveGoodsNum(String goodsNum) {
			save("goods_num", goodsNum);
		}

		public static void saveShopNum(String shopNum) {
			save("shop_num", shopNum);
		}

		private static String read(String key) {
			// A missing key gives "" rather than null, so a balance read before any save is "".
			return preferences.getString(key, "");
		}

		private static void save(String key, String value) {
			// commit writes at once and returns whether it succeeded. Four saves mean four
			// separate writes.
			preferences.edit().putString(key, value).commit();
		}
	}
}
