package com.obveria.mallo2o.activity;

import com.obveria.mallo2o.base.BaseActivity;

/**
 * Its content is not in this code: it shows its title, the label in the manifest.
 */
public class MyInfoActivity extends BaseActivity {
}
