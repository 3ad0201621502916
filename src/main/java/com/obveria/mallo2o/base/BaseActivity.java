/*
 * Base screen class: each activity registers with the shared AppManager when created and is handed
 * back to it when destroyed. It also offers helpers that fill a common title bar. The helpers look
 * up fixed header view ids in the current content view, so call them after the layout is set. Only
 * setWindowColor checks that its view exists; the others cast and use the found view directly, so
 * they need a layout that contains those ids.
 */
package com.obveria.mallo2o.base;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zcx.android.widget.activity.CommonActivity;

import com.obveria.mallo2o.app.AppManager;
import com.obveria.mallo2o.app.ShopApplication;
import com.obveria.mallo2o.utils.MainJsonUtil;
import com.obveria.wanguan.R;

public class BaseActivity extends CommonActivity<ShopApplication> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration here pairs with finishActivity in onDestroy, so this activity stays in
		// AppManager for its whole lifetime.
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void setWindowColor() {
		// A layout without a header gives null here, and then the color step is skipped.
		RelativeLayout head = (RelativeLayout) findViewById(R.id.window_head_layout);
		if (head != null) {
			head.setBackgroundColor(MainJsonUtil.getMainJson().getMainColor());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}

	protected void setHeadName(int id) {
		TextView view = (TextView) findViewById(R.id.window_head_name);
		// This overload takes a string resource id, not literal text; the String overload below
		// sets text directly.
		view.setText(id);
	}

	protected void setHeadName(String name) {
		TextView view = (TextView) findViewById(R.id.window_head_name);
		view.setText(name);
	}

	/**
	 * Replaces the left header image with the return icon, and a tap on it finishes only this
	 * activity.
	 */
	protected void bindExit() {
		ImageView view = (ImageView) findViewById(R.id.window_head_left_image);
		view.setImageResource(R.drawable.head_return_btn);
		view.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	protected void setHeadTextClick(int id, OnClickListener lis) {
		TextView view = (TextView) findViewById(R.id.window_head_right_textview);
		view.setText(id);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(lis);
	}

	/**
	 * The listener goes on the whole right container, not on the text view, so the full background
	 * area takes taps while the text only shows the label.
	 */
	protected void setHeadTextClickR(int id, OnClickListener lis) {
		LinearLayout view = (LinearLayout) findViewById(R.id.right);
		view.setBackgroundResource(R.drawable.head_right_btn);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(lis);
		TextView view1 = (TextView) findViewById(R.id.window_head_right_textview);
		view1.setText(id);
		view1.setVisibility(View.VISIBLE);
	}

	/**
	 * Here id is a drawable resource id; the icon becomes visible only once this is called.
	 */
	protected void setHeadBtnClick(int id, OnClickListener lis) {
		ImageView view = (ImageView) findViewById(R.id.window_head_right_image_one);
		view.setImageResource(id);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(lis);
	}
}
