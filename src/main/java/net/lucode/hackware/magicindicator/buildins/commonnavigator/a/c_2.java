/*
 * Callback contract for page scroll events, with the same three signatures as ViewPager's
 * page-change listener, plus a fourth method that receives a list of position data.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface c_2 {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
