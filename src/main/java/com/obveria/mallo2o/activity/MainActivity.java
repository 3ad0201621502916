/*
 * Sets up the launcher screen's two tab buttons, and each click swaps MeFragment or SendFragment
 * into main_content. onCreate shows the send tab first by calling onClick itself.
 */
package com.obveria.mallo2o.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;

import com.obveria.mallo2o.base.BaseActivity;
import com.obveria.mallo2o.fragment.MeFragment;
import com.obveria.mallo2o.fragment.SendFragment;
import com.obveria.wanguan.R;

/**
 * The launcher screen: the two tabs, one shown at a time.
 */
public class MainActivity extends BaseActivity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.main_tab_send).setOnClickListener(this);
		findViewById(R.id.main_tab_me).setOnClickListener(this);
		// Calling onClick directly puts the send fragment in place without a user click.
		onClick(findViewById(R.id.main_tab_send));
	}

	@Override
	public void onClick(View v) {
		// Any view id other than main_tab_me selects the send tab.
		Fragment fragment = v.getId() == R.id.main_tab_me ? MeFragment
				.getInstance() : SendFragment.getInstance();
		// replace removes whichever tab fragment is there, so only one is attached. commit runs
		// later on the main looper, so the new tab's views appear only after the looper idles.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.main_content, fragment).commit();
	}
}
