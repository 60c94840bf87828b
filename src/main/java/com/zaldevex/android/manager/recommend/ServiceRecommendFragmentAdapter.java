/*
 * Pager adapter that shows a list of fragments in list order. getCount is the list size, and
 * getItem sends its lookup through TraceAspect's around advice, with a join point that carries the
 * position. getFragmentItem1 holds the plain list lookup.
 */
package com.zaldevex.android.manager.recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

/**
 * 服务推荐界面ViewPager适配器
 */

public class ServiceRecommendFragmentAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    /**
     * The caller's list is stored as given rather than copied, so a list of three fragments gives
     * three pages.
     */
    private List<Fragment> fragments;

    public ServiceRecommendFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // The int position is boxed with Conversions.intObject because the join point and the
            // closure hold their arguments as Objects.
            JoinPoint  jpv$thisJP =  Factory.makeJP(getItemPoint, this, this, Conversions.intObject(position));

            TraceAspect aspect = TraceAspect.aspectOf();
            return (Fragment) aspect.around(new ServiceRecommendFragmentAdapterAspect(new Object[]{this,Conversions.intObject(position),jpv$thisJP}).linkClosureAndJoinPoint(69648 ));
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged, checked or not, since getItem declares no checked
            // exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 获取指定位置Fragment
     * @param position 指定位置
     * @return        指定位置Fragment
     */
    final static Fragment getFragmentItem1(ServiceRecommendFragmentAdapter adapter,int position ,  JoinPoint  jpv$thisJP) {
       // Throws IndexOutOfBoundsException for a position outside 0 to size-1.
       return adapter.fragments.get(position);
    }

    // 不经声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart getItemPoint = null;


    private static void initJoinPoints() { Factory factory = new Factory("ServiceRecommendFragmentAdapter.java", ServiceRecommendFragmentAdapter.class);
        getItemPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.zaldevex.android.manager.recommend.ServiceRecommendFragmentAdapter", "int", "position", "", "androidx.fragment.app.Fragment"), 34);  }

    static {
        initJoinPoints();
    }
}
