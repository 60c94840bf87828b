/*
 * Two small helpers. One sets a ListView's layout height to the sum of every row's measured height
 * plus the dividers between rows. The other returns the installed package's version code as a
 * string.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AppViewUtils {

    // 设置listview的高度
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // Passing no convertView makes the adapter build a new view for every row, and
            // measuring with 0, 0 (an UNSPECIFIED spec) yields each row's natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. For example, 3 rows of 50px with 2px dividers give 150 +
        // 2*2 = 154. With an empty adapter, max keeps the divider count at 0 rather than -1, so
        // the height becomes 0.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    public static String getAppVersion(Context context){
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            // Flags 0 asks for no extra package data; any lookup failure is printed and the method
            // returns an empty string instead of a version code.
            info = manager.getPackageInfo(context.getPackageName(),
                    0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return info.versionCode + "";
    }
}
