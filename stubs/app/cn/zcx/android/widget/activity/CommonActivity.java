/* Stand-in for the outside widget library's CommonActivity: a support-v4 FragmentActivity. */
package cn.zcx.android.widget.activity;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

public class CommonActivity<T extends Application> extends FragmentActivity {
}
