/*
 * Base for screens that take pictures. It registers with and finishes through AppManager the same
 * way BaseActivity does, but extends the picture handling activity and tells it where camera files
 * go. It repeats the title bar helpers locally because it does not extend BaseActivity.
 */
package com.obveria.mallo2o.base;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zcx.android.widget.activity.PictureHandlerActivity;

import com.obveria.mallo2o.app.AppManager;
import com.obveria.mallo2o.app.ShopApplication;
import com.obveria.wanguan.R;

public class BasePictureActivity extends PictureHandlerActivity<ShopApplication> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}

	@Override
	protected String getCameraAbsolutePath() {
		// Returns the root of external storage, not an app folder, so picture files are placed
		// relative to the storage root.
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * The left header icon becomes the return button, and a tap closes this activity.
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

	protected void setHeadName(int id) {
		TextView view = (TextView) findViewById(R.id.window_head_name);
		view.setText(id);
	}

	protected void setHeadName(String name) {
		TextView view = (TextView) findViewById(R.id.window_head_name);
		view.setText(name);
	}

	protected void setHeadBtnClick(int id, OnClickListener lis) {
		ImageView view = (ImageView) findViewById(R.id.window_head_right_image_one);
		view.setImageResource(id);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(lis);
	}

}
