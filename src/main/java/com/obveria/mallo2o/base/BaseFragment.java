/*
 * Abstract fragment base: subclasses supply three setup hooks, and each receives a root view. The
 * header helpers search the passed view rather than the activity, so they work on the fragment's
 * own layout and need the root that holds the header ids.
 */
package com.obveria.mallo2o.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.wanguan.R;

public abstract class BaseFragment extends Fragment {

	protected abstract void initInfo(View view);

	protected abstract void initView(View view);

	protected abstract void initLis(View view);

	/**
	 * Callers pass the fragment's root view; an id missing from it leaves view null before
	 * setText.
	 */
	protected void setHeadName(View v,int id) {
		TextView view = (TextView) v.findViewById(R.id.window_head_name);
		view.setText(id);
	}

	protected void setHeadName(View v,String name) {
		TextView view = (TextView) v.findViewById(R.id.window_head_name);
		view.setText(name);
	}

	protected void setHeadBtnClick(View v,int id, OnClickListener lis) {
		ImageView view = (ImageView) v.findViewById(R.id.window_head_right_image_one);
		view.setImageResource(id);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(lis);
	}
	
	/**
	 * The left button takes a caller-given icon and listener.
	 */
	protected void setHeadLeftBtnClick(View v,int id, OnClickListener lis) {
		ImageView view = (ImageView) v.findViewById(R.id.window_head_left_image);
		view.setImageResource(id);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(lis);
	}

	/**
	 * The text is a string resource id, and the view is made visible before the listener is
	 * attached.
	 */
	protected void setHeadTextClick(View v,int id, OnClickListener lis) {
		TextView view = (TextView) v.findViewById(R.id.window_head_right_textview);
		view.setText(id);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(lis);
	}
}
