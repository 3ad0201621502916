package com.obveria.mallo2o.activity;

/**
 * 摇一摇: a web screen like WebViewActivity.
 */
public class YyWebViewactivity extends WebViewActivity {
}
