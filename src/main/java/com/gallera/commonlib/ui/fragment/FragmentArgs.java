/*
 * Holds one replaceable Bundle of business parameters, which BaseManageFragment stores statically
 * and logs.
 */
package com.gallera.commonlib.ui.fragment;

import android.os.Bundle;

/**
 * 包装 Fragment 的业务参数
 */
public class FragmentArgs {

    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public FragmentArgs(Bundle bundle){
        this.bundle = bundle;
    }

}
