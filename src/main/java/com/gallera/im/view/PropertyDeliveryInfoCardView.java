/*
 * Card content that shows one ViewPager page per property delivery record, with a horizontal
 * indicator list under the pager when there are several pages. init stores the context and parent,
 * and getView inflates the root once and wires up the pager and indicator list, so getView must
 * run before setData, which uses both. setData rebuilds every page and indicator item on each
 * call. onPageSelected keeps the indicator's selected item and currentPage in step, and setData
 * restores currentPage after a rebuild when it is still within range.
 */
package com.gallera.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.adapter.PropertyDeliveryInfoCardViewPagerAdapter;
import com.gallera.im.adapter.ViewPagerIndicatorAdapter;
import com.gallera.im.model.HeaderViewModel;
import com.gallera.im.util.ChatNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent;

import java.util.ArrayList;
import java.util.List;

public class PropertyDeliveryInfoCardView implements FixedCardContent, ViewPager.OnPageChangeListener{
    private Context context;
    private View parentView,rootView;
    private ViewPager viewPager;
    private ViewPagerIndicatorAdapter indicatorAdapter;
    private RecyclerView recyclerView;
    /**
     * Last selected page index, kept across setData calls; it changes only while an indicator
     * exists.
     */
    private int currentPage = 0;
    @Override
    public void init(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
    }

    @Override
    public View getView() {
        // Inflated only once, with attachToRoot false; later calls return the same view.
        if(rootView == null){
            rootView = LayoutInflater.from(context).inflate(R.layout.im_car_view, (ViewGroup) parentView,false);
            viewPager = rootView.findViewById(R.id.fb_vp);
            viewPager.addOnPageChangeListener(this);

            recyclerView = rootView.findViewById(R.id.cv_page_indicator);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
        return rootView;
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public void inflateComplete() {

    }

    public void setData(List<HeaderViewModel.PropertyDeliveryInfoModel> datas){
        // A null or empty list returns early and leaves the previous pages in place.
        if(datas == null || datas.size() == 0){
            return;
        }
        List<View> views = new ArrayList<>();
        for(int i = 0;i < datas.size();i++){
            final HeaderViewModel.PropertyDeliveryInfoModel data = datas.get(i);
            // Null entries are skipped, so fewer pages than list entries can be built.
            if(data == null){
                continue;
            }
            // The page is inflated against the pager only for its layout params, not attached to
            // it.
            View view = LayoutInflater.from(context).inflate(R.layout.chat_property_delivery_info_page, viewPager, false);

            TextView tv_hos_name = view.findViewById(R.id.tv_hos_name);
            TextView tv_des0 = view.findViewById(R.id.tv_des0);
            TextView tv_des1 = view.findViewById(R.id.tv_des1);
            TextView tv_go = view.findViewById(R.id.tv_go);

            tv_hos_name.setText(data.getHouseAddress());
            tv_des0.setText(data.getFirstTitle());
            tv_des1.setText(data.getFirstValue());

            final HeaderViewModel.Button button = data.getButton();
            // The action text shows only when the button has non-empty text; a click navigates
            // only when the target is non-empty, passing parameter and target to ChatNavigator.
            if(button != null && !TextUtils.isEmpty(button.getText())){
                tv_go.setVisibility(View.VISIBLE);
                tv_go.setText(button.getText());
                tv_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if(!TextUtils.isEmpty(button.getTarget())){
                            ChatNavigator.startActivity(context,button.getParameter(),button.getTarget());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else{
                tv_go.setVisibility(View.GONE);
            }
            views.add(view);
        }

        PropertyDeliveryInfoCardViewPagerAdapter adapter = new PropertyDeliveryInfoCardViewPagerAdapter(views);
        viewPager.setAdapter(adapter);

        //设置指示器
        if (adapter.getCount() > 1){
            List<ViewPagerIndicatorAdapter.IndicatorItem> indicatorItems = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++){
                ViewPagerIndicatorAdapter.IndicatorItem indicatorItem = new ViewPagerIndicatorAdapter.IndicatorItem();
                if (i == 0){
                    indicatorItem.setSelected(true);
                }else {
                    indicatorItem.setSelected(false);
                }
                indicatorItems.add(indicatorItem);
            }
            indicatorAdapter = new ViewPagerIndicatorAdapter(indicatorItems);
            recyclerView.setAdapter(indicatorAdapter);
        } else {
            // With one page the indicator is cleared and the field set to null, so onPageSelected
            // then does nothing.
            indicatorAdapter = null;
            recyclerView.setAdapter(null);
        }

        viewPager.invalidate();
        // Returns to the remembered page when its index is below the list size; e.g. currentPage 2
        // with 3 records selects the third page.
        if (currentPage < datas.size()){
            viewPager.setCurrentItem(currentPage);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Tracking runs only when an indicator exists, so single-page cards never change
        // currentPage.
        if (indicatorAdapter != null){
            indicatorAdapter.setSelected(position);
            currentPage = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
