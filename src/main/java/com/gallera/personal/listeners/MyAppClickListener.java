/*
 * Click callback passing the tapped item's position and its HaloToolBean.
 */
package com.gallera.personal.listeners;

import com.gallera.personal.bean.HaloToolBean;

public interface MyAppClickListener {
    void onMyAppClick(int position, HaloToolBean haloToolBean);
}
