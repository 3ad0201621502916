/*
 * Screen base that adds social sharing on top of BaseActivity. In onCreate it builds a UMengUtil,
 * takes its controller, and creates a single post listener that both beginShare overloads reuse.
 * Each beginShare sets up the Sina, WeChat and QQ content, fixes the share panel to QZONE, WEIXIN,
 * WEIXIN_CIRCLE and SINA, then opens the panel. onActivityResult passes single sign-on results
 * back to the controller, which must already exist from onCreate.
 */
package com.obveria.mallo2o.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import cn.zcx.android.widget.util.ToastUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.obveria.mallo2o.utils.UMengUtil;
import com.obveria.network.utils.SystemUtil;
import com.fenrilio.asmack.R;

public class BaseShareActivity extends BaseActivity {
	/** 控制器 **/
	private UMSocialService mController;
	/** 友盟 的基本控制 **/
	private UMengUtil shareUtil;
	/**
	 * Created once in initShare and passed to every openShare call.
	 */
	private SnsPostListener sns;
	/**
	 * Captured as this when the object is built, so the anonymous listener can show toasts without
	 * a qualified this.
	 */
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initShare();
	}

	/**
	 * mController is set in onCreate, which runs before any activity result can arrive.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** 使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
		// The handler is null when the request code is not a sign-on request, so results from
		// other screens pass through.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	private void initShare() {
		shareUtil = new UMengUtil(this);
		mController = shareUtil.getmController();

		sns = new SnsPostListener() {

			@Override
			public void onStart() {
			}
			@Override
			public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
				// Only status 200 shows the success toast; any other code finishes without a
				// message.
				if (stCode == 200) {
					ToastUtil.Show(context, "分享成功");
				}
				mController.getConfig().registerListener(sns);
				mController.getConfig().cleanListeners();
			}
		};
	}

	/**
	 * 分享的内容定位
	 */
	protected void beginShare(String url) {
		try {
			// This overload always shares the launcher icon, with the application name as its
			// text.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
			UMImage UmImage = new UMImage(context, bitmap);
			String content = SystemUtil.getApplicationName(this);

			/** 配置平台的分享和内容 **/
			shareUtil.addSinaPlatform(url+"&a", UmImage, content);
			// Each platform gets the url with "&a" appended; for example "?id=5" becomes
			// "?id=5&a", so the url is expected to already have a query part.
			shareUtil.addWXPlatform(url+"&a", UmImage, content);
			shareUtil.addQQPlatform(url+"&a", UmImage, content);
			/** 必须参数设置 **/
			mController.getConfig().closeToast();
			// The panel order and platform list name the same four entries, and removePlatform
			// drops further ones so they do not appear.
			mController
					.getConfig()
					.setPlatformOrder(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA);
			mController.getConfig().setPlatforms(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
					SHARE_MEDIA.SINA);
			mController.getConfig().removePlatform(SHARE_MEDIA.DOUBAN, SHARE_MEDIA.RENREN, SHARE_MEDIA.QQ,SHARE_MEDIA.TENCENT);
			mController.openShare(this, sns);
		} catch (Exception e) {
			// Any exception during setup or opening shows a toast and is logged; the share panel
			// is then not shown.
			ToastUtil.Show(context, "分享出现异常");
			Log.d("slg", "分享出现错误：" + e);
		}
	}
	/**
	 * 分享的内容定位
	 */
	protected void beginShare(String url,String name,UMImage UmImage) {
		// Same setup as above, but the caller gives the title text and image.
		try {
			/** 配置平台的分享和内容 **/
			shareUtil.addSinaPlatform(url+"&a", UmImage, name);
			shareUtil.addWXPlatform(url+"&a", UmImage, name);
			shareUtil.addQQPlatform(url+"&a", UmImage, name);
			/** 必须参数设置 **/
			mController.getConfig().closeToast();
			mController
					.getConfig()
					.setPlatformOrder(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA);
			mController.getConfig().setPlatforms(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
					SHARE_MEDIA.SINA);
			mController.getConfig().removePlatform(SHARE_MEDIA.DOUBAN, SHARE_MEDIA.RENREN, SHARE_MEDIA.QQ,SHARE_MEDIA.TENCENT);
			mController.openShare(this, sns);
		} catch (Exception e) {
			ToastUtil.Show(context, "分享出现异常");
			Log.d("slg", "分享出现错误：" + e);
		}
	}
}
