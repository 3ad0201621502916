/*
 * Shows the "send" menu of activity entries and, like the profile screen, rebinds its rows on
 * every resume according to the login state in ShopApplication.UserPF. Logged-in users get this
 * fragment as the click listener. Everyone else gets a TostClickLis that opens LoginActivity. For
 * logged-in taps, onClick shows a coming-soon toast, opens the code scanner or OneGoodsActivity,
 * or opens a web view activity with a URL and title passed as extras. getInstance keeps one shared
 * instance, which onDestroy clears.
 */
package com.obveria.mallo2o.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.mallo2o.activity.CaptureActivity;
import com.obveria.mallo2o.activity.LoginActivity;
import com.obveria.mallo2o.activity.OneGoodsActivity;
import com.obveria.mallo2o.activity.WebViewActivity;
import com.obveria.mallo2o.activity.YyWebViewactivity;
import com.obveria.mallo2o.app.ShopApplication;
import com.obveria.mallo2o.base.BaseFragment;
import com.obveria.wanguan.R;

public class SendFragment extends BaseFragment implements View.OnClickListener {
	private RelativeLayout send_friend;
	private RelativeLayout send_forum;
	private RelativeLayout send_code;
	private RelativeLayout send_distribution;
	private RelativeLayout send_gold;
	private RelativeLayout send_shake;
	private RelativeLayout send_turntable;
	/**
	 * Shared instance; onDestroy sets it to null so getInstance builds a new fragment after this
	 * one is destroyed.
	 */
	private static SendFragment sendFragment = null;
	private Context context;
	private String oneurl = "";
	private String yyurl = "";
	private TostClickLis tostLis = new TostClickLis();

	/**
	 * Double-checked creation: the lock is taken only while no instance exists yet.
	 */
	public static SendFragment getInstance() {
		if (sendFragment == null) {
			synchronized (ClassifyFragment.class) {
				if (sendFragment == null) {
					sendFragment = new SendFragment();
				}
			}
		}
		return sendFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_send, null);
		context = getActivity();
		// Widgets are looked up before initInfo and onResume, because both of them call methods on
		// these fields.
		initView(view);
		initInfo(view);
		initLis(view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sendFragment = null;
	}

	@Override
	protected void initView(View view) {
		send_friend = (RelativeLayout) view.findViewById(R.id.send_friend);
		send_forum = (RelativeLayout) view.findViewById(R.id.send_forum);
		send_code = (RelativeLayout) view.findViewById(R.id.send_code);
		send_distribution = (RelativeLayout) view
				.findViewById(R.id.send_distribution);
		send_gold = (RelativeLayout) view.findViewById(R.id.send_gold);
		send_shake = (RelativeLayout) view.findViewById(R.id.send_shake);
		send_turntable = (RelativeLayout) view
				.findViewById(R.id.send_turntable);
	}

	// 更新界面信息
	@Override
	protected void initInfo(View view) {
		// Sets the header title to R.string.send through BaseFragment's setHeadName.
		setHeadName(view, R.string.send);
		// The forum row stays hidden; onResume still gives it a listener, but a gone view receives
		// no taps.
		send_forum.setVisibility(View.GONE);
	}

	@Override
	protected void initLis(View view) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked on every resume, so the rows work as soon as the user comes back after logging
		// in.
		if (ShopApplication.UserPF.readIsLogin()) {
			send_friend.setOnClickListener(this);
			send_forum.setOnClickListener(this);
			send_code.setOnClickListener(this);
			send_distribution.setOnClickListener(this);
			send_gold.setOnClickListener(this);
			send_shake.setOnClickListener(this);
			send_turntable.setOnClickListener(this);
		} else {
			send_friend.setOnClickListener(tostLis);
			send_forum.setOnClickListener(tostLis);
			send_code.setOnClickListener(tostLis);
			send_distribution.setOnClickListener(tostLis);
			send_gold.setOnClickListener(tostLis);
			send_shake.setOnClickListener(tostLis);
			send_turntable.setOnClickListener(tostLis);
		}
	}

	/**
	 * Logged-out handler: any tap opens LoginActivity and shows a toast asking the user to log in
	 * first.
	 */
	public class TostClickLis implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intentLogin = new Intent(context, LoginActivity.class);
			startActivity(intentLogin);
			ToastUtil.Show(context, "请登录后操作");
		}
	}

	@Override
	public void onClick(View v) {
		// Only the distribution and shake rows use this intent. The code and gold rows build their
		// own intents, and the toast rows start nothing.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.send_friend:
			ToastUtil.Show(context, "该功能即将上线");
			break;
		case R.id.send_forum:
			ToastUtil.Show(context, "该功能即将上线");
			break;
		case R.id.send_code:
			Intent gocodesearch = new Intent(getActivity(),
					CaptureActivity.class);
			startActivity(gocodesearch);
			break;
		case R.id.send_distribution:
			intent.setClass(getActivity(), WebViewActivity.class);
			// The web view activity reads its page from the "URL" extra and its title from
			// "WEB_TITLE".
			intent.putExtra("URL", "http://shop.example/phone_web/yy_psy/yp_psy");// 全员派送
			intent.putExtra("WEB_TITLE", "全员派送");
			context.startActivity(intent);
			break;
		case R.id.send_gold:
			Intent i = new Intent();
			i.setClass(getActivity(), OneGoodsActivity.class);
			context.startActivity(i);
			break;
		case R.id.send_shake:
			intent.setClass(getActivity(), YyWebViewactivity.class);
			// The stored user id is appended as the u_id query parameter, for example
			// "...?u_id=42".
			intent.putExtra("URL", "http://shop.example//phone_web/yy_yao/y_yao?u_id="
					+ ShopApplication.UserPF.readUserId());// 摇一摇
			intent.putExtra("WEB_TITLE", "摇一摇");
			context.startActivity(intent);
			break;
		case R.id.send_turntable:
			ToastUtil.Show(context, "该功能即将上线");
			break;
		default:
			break;
		}
	}
}
