/*
 * Same signature as MyAppClickListener: tapped position plus its HaloToolBean.
 */
package com.gallera.personal.listeners;

import com.gallera.personal.bean.HaloToolBean;

/**
 * 功能模块:我常用的
 */
public interface MyToolsClickListener {
    void onMyAppClick(int position, HaloToolBean haloToolBean);
}
