/*
 * Opens a web page screen. The head text comes from the WEB_TITLE extra and the WebView loads the
 * URL extra. Window colour, head and exit come from BaseActivity's helpers.
 */
package com.obveria.mallo2o.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.obveria.mallo2o.base.BaseActivity;
import com.obveria.wanguan.R;

/**
 * Shows the page of the extra URL under the head named by WEB_TITLE.
 */
public class WebViewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		setWindowColor();
		setHeadName(getIntent().getStringExtra("WEB_TITLE"));
		bindExit();
		WebView webView = (WebView) findViewById(R.id.web_view);
		webView.loadUrl(getIntent().getStringExtra("URL"));
	}
}
