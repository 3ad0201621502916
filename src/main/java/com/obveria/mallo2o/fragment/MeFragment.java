/*
 * Shows the user's personal-center screen and keeps it in step with the login state stored in
 * ShopApplication.UserPF. onCreateView inflates the layout and caches its widgets, and each
 * onResume rebinds them. When logged in, every clickable view gets this fragment as its listener,
 * so onClick maps view ids to target activities, and update() fetches account figures, stores them
 * in UserPF and shows them from there. When logged out, the figures are reset to "0" and every
 * clickable view gets a TostClickLis that sends the user to LoginActivity. getInstance hands out
 * one shared instance, which onDestroy clears.
 */
package com.obveria.mallo2o.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.android.widget.image.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.mallo2o.action.AppAction;
import com.obveria.mallo2o.activity.AddressListActivity;
import com.obveria.mallo2o.activity.ChargWebViewActivity;
import com.obveria.mallo2o.activity.CollectListActivity;
import com.obveria.mallo2o.activity.EditMyPwdActivity;
import com.obveria.mallo2o.activity.IntegralShopActivity;
import com.obveria.mallo2o.activity.LoginActivity;
import com.obveria.mallo2o.activity.MessageListActivity;
import com.obveria.mallo2o.activity.MoreActivity;
import com.obveria.mallo2o.activity.MyInfoActivity;
import com.obveria.mallo2o.activity.MyOrderActivity;
import com.obveria.mallo2o.activity.WebViewActivity;
import com.obveria.mallo2o.app.ShopApplication;
import com.obveria.mallo2o.base.BaseFragment;
import com.obveria.mallo2o.entity.FourInfoEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.wanguan.R;

/**
 * 我的
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
	private View view;
	/**
	 * Shared instance returned by getInstance; set back to null in onDestroy so a later call
	 * builds a fresh fragment.
	 */
	private static MeFragment meFragment = null;
	/**
	 * Activity captured in onCreateView and used for intents and toasts, so it is null until the
	 * view has been created.
	 */
	private Context context;
	private LinearLayout top_menu_1;
	private LinearLayout top_menu_2;
	private LinearLayout top_menu_3;
	private LinearLayout top_menu_4;
	private RelativeLayout me_order_layout;
	private RelativeLayout me_integral_layout;
	private RelativeLayout me_address_layout;
	private RelativeLayout me_updatepwd_layout;
	private RelativeLayout me_move_layout;
	private RelativeLayout me_top_layout;
	private TextView me_user_name_textview;
	private TextView pay_point;
	private RoundImageView me_user_pic;
	private TextView me_balance;
	private RelativeLayout me_recharge_layout;
	private RelativeLayout me_collect_layout;
	private LinearLayout my_point;
	private RelativeLayout me_one_layout;
	/**
	 * Base address opened by the me_one_layout row; onClick appends "?u_id=" and the stored user
	 * id.
	 */
	private String Myone = "http://shop.example/phone_web/yi_goods/yy_list";
	/**
	 * One listener object shared by every clickable view while the user is logged out.
	 */
	private TostClickLis tostLis = new TostClickLis();
	private TextView goods_collect;
	private TextView shop_collect;
	private RelativeLayout me_purse;
	private LinearLayout balance;
	private LinearLayout recharge_record;

	private LinearLayout goods_collect_LinearLayout;

	private RelativeLayout me_integral_LRT;

	private LinearLayout point_sel;

	/**
	 * Double-checked creation: the outer null test skips the lock once an instance exists, and the
	 * inner test stops two threads that both passed the outer test from each creating one.
	 */
	public static MeFragment getInstance() {
		if (meFragment == null) {
			synchronized (MeFragment.class) {
				if (meFragment == null) {
					meFragment = new MeFragment();
				}
			}
		}
		return meFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_me, null);
		context = getActivity();
		// The widget fields must be filled here, because onResume, which runs after onCreateView,
		// calls methods on them.
		initView(view);
		initInfo(view);
		initLis(view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropping the static reference makes getInstance create a new fragment instead of
		// returning this destroyed one.
		meFragment = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// 获取是否登录
		boolean isLogin = ShopApplication.UserPF.readIsLogin();
		if (isLogin) {
			// An empty stored image address skips loading, and the view keeps whatever image it
			// already shows.
			if (!ShopApplication.UserPF.readUserImg().equals("")) {
				ImageLoader.getInstance().displayImage(
						ShopApplication.UserPF.readUserImg(), me_user_pic,
						ImageLoaderUtil.getPoints());
			}
			me_user_name_textview.setText(ShopApplication.UserPF
					.readUserNickName());
			// Assigning this fragment replaces any TostClickLis set during an earlier logged-out
			// resume.
			me_order_layout.setOnClickListener(this);

			me_integral_layout.setOnClickListener(this);

			me_address_layout.setOnClickListener(this);
			me_updatepwd_layout.setOnClickListener(this);
			me_move_layout.setOnClickListener(this);
			me_top_layout.setOnClickListener(this);

			top_menu_1.setOnClickListener(this);
			top_menu_2.setOnClickListener(this);
			top_menu_3.setOnClickListener(this);
			top_menu_4.setOnClickListener(this);
			me_purse.setOnClickListener(this);
			balance.setOnClickListener(this);
			recharge_record.setOnClickListener(this);
			my_point.setOnClickListener(this);
			me_one_layout.setOnClickListener(this);
			goods_collect_LinearLayout.setOnClickListener(this);
			// Fetches fresh figures; until the response arrives, the labels keep the text they
			// already had.
			update();

		} else {

			// Logged-out branch: placeholders replace any name, photo and figures left over from
			// an earlier session.
			me_user_name_textview.setText(getResources().getString(
					R.string.you_no_login));
			me_user_pic.setImageResource(R.drawable.indphoto);
			me_balance.setText("0");
			goods_collect.setText("0");
			shop_collect.setText("0");
			pay_point.setText("0");
			// Every clickable view, me_purse included, now leads to the login prompt instead of
			// its own screen.
			me_order_layout.setOnClickListener(tostLis);
			me_integral_layout.setOnClickListener(tostLis);
			me_purse.setOnClickListener(tostLis);
			me_address_layout.setOnClickListener(tostLis);
			me_updatepwd_layout.setOnClickListener(tostLis);
			me_move_layout.setOnClickListener(tostLis);
			me_top_layout.setOnClickListener(tostLis);
			top_menu_1.setOnClickListener(tostLis);
			top_menu_2.setOnClickListener(tostLis);
			top_menu_3.setOnClickListener(tostLis);
			top_menu_4.setOnClickListener(tostLis);
			balance.setOnClickListener(tostLis);
			recharge_record.setOnClickListener(tostLis);
			my_point.setOnClickListener(tostLis);
			me_one_layout.setOnClickListener(tostLis);
			goods_collect_LinearLayout.setOnClickListener(tostLis);

		}
	}
	/**
	 * Logged-out click handler: it ignores which view was tapped, opens LoginActivity and shows a
	 * toast asking the user to log in first.
	 */
	public class TostClickLis implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intentLogin = new Intent(context, LoginActivity.class);
			startActivity(intentLogin);
			ToastUtil.Show(context, "请登录后操作");
		}
	}
	/**
	 * Casts must match the widget types declared in fragment_me, or the lookup throws
	 * ClassCastException.
	 */
	@Override
	protected void initView(View view) {
		top_menu_1 = (LinearLayout) view.findViewById(R.id.top_menu_1);
		top_menu_2 = (LinearLayout) view.findViewById(R.id.top_menu_2);
		top_menu_3 = (LinearLayout) view.findViewById(R.id.top_menu_3);
		top_menu_4 = (LinearLayout) view.findViewById(R.id.top_menu_4);
		me_order_layout = (RelativeLayout) view
				.findViewById(R.id.me_order_layout);
		me_integral_layout = (RelativeLayout) view
				.findViewById(R.id.me_integral_layout);
		me_address_layout = (RelativeLayout) view
				.findViewById(R.id.me_address_layout);
		me_updatepwd_layout = (RelativeLayout) view
				.findViewById(R.id.me_updatepwd_layout);
		me_move_layout = (RelativeLayout) view
				.findViewById(R.id.me_move_layout);
		me_top_layout = (RelativeLayout) view.findViewById(R.id.me_top_layout);
		me_user_name_textview = (TextView) view
				.findViewById(R.id.me_user_name_textview);
		pay_point = (TextView) view.findViewById(R.id.pay_point);
		me_user_pic = (RoundImageView) view.findViewById(R.id.me_user_pic);
		balance = (LinearLayout) view.findViewById(R.id.balance);
		recharge_record = (LinearLayout) view
				.findViewById(R.id.recharge_record);
		me_purse = (RelativeLayout) view.findViewById(R.id.me_purse);
		my_point = (LinearLayout) view.findViewById(R.id.my_point);
		me_balance = (TextView) view.findViewById(R.id.me_balance);
		goods_collect = (TextView) view.findViewById(R.id.goods_collect);
		shop_collect = (TextView) view.findViewById(R.id.shop_collect);
		me_one_layout = (RelativeLayout) view.findViewById(R.id.me_one_layout);
		goods_collect_LinearLayout = (LinearLayout) view.findViewById(R.id.goods_collect_LinearLayout);
	}

	/**
	 * Left empty: all listeners are set in onResume because they depend on the current login
	 * state.
	 */
	@Override
	protected void initInfo(View view) {
	}

	@Override
	protected void initLis(View view) {
	}

	/**
	 * Builds one intent and chooses its target from the tapped id. The order entries all open
	 * MyOrderActivity and differ only in the "status" extra: the order row passes "0", and
	 * top_menu_1 to top_menu_4 pass "1", "2", "3" and "5".
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.me_top_layout:
			intent.setClass(context, MyInfoActivity.class);
			break;
		case R.id.my_point:
			intent.setClass(context, IntegralShopActivity.class);
			break;
		case R.id.goods_collect_LinearLayout:
			intent.setClass(getActivity(), CollectListActivity.class);
			break;
		case R.id.me_order_layout:
			intent.setClass(context, MyOrderActivity.class);
			intent.putExtra("status", "0");
			break;
		case R.id.top_menu_1:
			intent.setClass(context, MyOrderActivity.class);
			intent.putExtra("status", "1");
			break;
		case R.id.top_menu_2:
			intent.setClass(context, MyOrderActivity.class);
			intent.putExtra("status", "2");
			break;
		case R.id.top_menu_3:
			intent.setClass(context, MyOrderActivity.class);
			intent.putExtra("status", "3");
			break;
		case R.id.top_menu_4:
			intent.setClass(context, MyOrderActivity.class);
			intent.putExtra("status", "5");
			break;
		// me_purse, balance and recharge_record all open ChargWebViewActivity with no extras.
		case R.id.me_purse:
			intent.setClass(context, ChargWebViewActivity.class);
			break;
		case R.id.balance:
			intent.setClass(context, ChargWebViewActivity.class);
			break;
		case R.id.recharge_record:
			intent.setClass(context, ChargWebViewActivity.class);
			break;
		case R.id.me_integral_layout:
			intent.setClass(context, IntegralShopActivity.class);
			break;
		case R.id.me_one_layout:
			intent.setClass(getActivity(), WebViewActivity.class);
			// For stored user id 42 this passes Myone + "?u_id=42", with the page title as
			// WEB_TITLE.
			intent.putExtra("URL", Myone + "?u_id="
					+ ShopApplication.UserPF.readUserId());
			intent.putExtra("WEB_TITLE", "我的一元购");

			break;
		case R.id.me_address_layout:
			intent.setClass(context, AddressListActivity.class);
			break;
		case R.id.me_updatepwd_layout:
			intent.setClass(context, EditMyPwdActivity.class);
			break;
		case R.id.me_move_layout:
			intent.setClass(context, MoreActivity.class);
			break;
		case R.id.window_head_right_image_one:
			intent.setClass(context, MessageListActivity.class);
			break;
		default:
			break;
		}
		// Each case only prepares the intent; it is started once here for all of them.
		startActivity(intent);
	}

	// 获取个人中心信息
	public void update() {
		// Posts the stored user id. In the success callback, the response object is parsed as
		// FourInfoEntity, its balance, points and goods and shop counts are saved to UserPF, and
		// the four labels are then filled from UserPF. Only the success callback is overridden
		// here.
		AppAction.getInstance().postUserFourInfo(getActivity(),
				ShopApplication.UserPF.readUserId(), new HttpResponseHandler() {

					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						FourInfoEntity entity = FastJsonUtils.parseObject(
								baseJson.getObj(), FourInfoEntity.class);
						ShopApplication.UserPF.saveBalance(entity.getMy_money());
						ShopApplication.UserPF.saveUserPayPoint(entity
								.getIntegral());
						ShopApplication.UserPF.saveGoodsNum(entity
								.getGoods_num());
						ShopApplication.UserPF.saveShopNum(entity.getShop_num());

						// Labels are read back from UserPF rather than from entity, so they show
						// exactly what was stored.
						me_balance.setText(ShopApplication.UserPF.readBalance());
						goods_collect
								.setText(ShopApplication.UserPF.readGoodsNum());
						shop_collect
								.setText(ShopApplication.UserPF.readShopNum());
						pay_point.setText(ShopApplication.UserPF.readUserPayPoint());
					}
				});
	}
}
