package com.obveria.mallo2o.fragment;

import android.support.v4.app.Fragment;

/**
 * SendFragment.getInstance() locks on this class.
 */
public class ClassifyFragment extends Fragment {
}
