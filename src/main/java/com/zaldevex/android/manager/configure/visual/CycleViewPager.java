/*
 * Shows a swipeable row of remote images in a ViewPager, with a "current/total" page counter and
 * an optional auto-advance timer. setData builds one drawee view per URL into imageViews, and the
 * inner adapter serves those views by position, so setData must run after onCreateView has bound
 * pager and pageNumView. Auto-advance runs as a loop: cycleRunnable sends a message to the
 * Handler, which moves the page and posts the runnable again after interval ms. onPageSelected and
 * setCurrentItem keep index in step with the pager and report it to an optional PosChangeListener.
 */
package com.zaldevex.android.manager.configure.visual;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.DraweeHelper;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener{

	Context context;
	private ViewPager pager;
	private TextView pageNumView;
	private RelativeLayout container;
	private int pageCount;
	private ImageCycleViewListener clickListener;
	private ViewPagerAdapter adapter;
	private List<ImageView> imageViews = new ArrayList<ImageView>();
	private Handler handler;
	/**
	 * Delay in milliseconds between auto-advance ticks; setTime replaces it, and cycleRunnable
	 * also uses it to decide whether a tick is due.
	 */
	private int interval = 5000;
	/**
	 * Last page index set by onPageSelected or setCurrentItem; the Handler advances from it, and
	 * onPageScrollStateChanged snaps back to it once scrolling settles.
	 */
	private int index = 0;
	public int screenWidth;
	/**
	 * When true, the Handler skips the page move and setCurrentItem does nothing.
	 */
	private boolean locked = false;
	/**
	 * When true, setData shifts the start page by one and onPageSelected maps the first and last
	 * positions onto inner ones.
	 */
	private boolean cycle = false;
	private boolean wheel = false;
	/**
	 * Time of the last automatic advance or settled scroll; cycleRunnable compares against it so
	 * that a manual swipe pushes back the next advance.
	 */
	private long lastTime = 0;
	/**
	 * Message codes: cycleMsg asks the Handler to advance a page, while scrollMsg only restarts
	 * the timer.
	 */
	private int cycleMsg = 100;
	private int scrollMsg = 101;
	private PosChangeListener posChangeListener;
	private int type = 0;   //显示类型, 0, 默认宽高比4:3，其他，铺满父布局
	private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;

	public CycleViewPager(){

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_cycle, null);
		pager = (ViewPager) view.findViewById(R.id.viewpager);
		this.container = (RelativeLayout) view.findViewById(R.id.rl_cycleViewPager);
		pageNumView = (TextView) view.findViewById(R.id.tv_pageNum);
		// The Handler is built on the thread running onCreateView, so its messages and the posted
		// runnable run there and may touch views.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == cycleMsg && imageViews.size() != 0) {
					if (!locked) {
						int count = imageViews.size() + 1;
						// With 4 images and index 3, nextIndex is (3+1)%4 = 0, so the pager
						// scrolls back to the first page.
						int nextIndex = (index + 1) % imageViews.size();
						pager.setCurrentItem(nextIndex, true);
						if (nextIndex == count) {
							pager.setCurrentItem(1, false);
						}
					}

					lastTime = System.currentTimeMillis();
					// Removing before posting keeps at most one pending cycleRunnable, so each
					// tick schedules a single next tick.
					handler.removeCallbacks(cycleRunnable);
					handler.postDelayed(cycleRunnable, interval);
				} else if (msg.what == scrollMsg && imageViews.size() != 0) {
					handler.removeCallbacks(cycleRunnable);
					handler.postDelayed(cycleRunnable, interval);
				}
			}
		};
		return view;
	}


	/**
	 * Starts at page 0 with type 0, so each image is as wide as the screen with a 4:3 height.
	 */
	public void setData(Context context, List<String> urls, ImageCycleViewListener listener){
		setData(context, urls, listener, 0, 0);
	}

	/**
	 * The screen width is read before the views are built because getImageView sizes type 0 views
	 * from it. A showPosition outside 0..size-1 falls back to 0. An empty urls list gives a page
	 * count of 0 and the counter text "1/0".
	 */
	public void setData(Context context, List<String> urls,
			ImageCycleViewListener listener, int showPosition, int type) {
		this.context = context;
		this.type = type;
		this.clickListener = listener;
		imageViews.clear();
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		for(String url : urls){
			imageViews.add(getImageView(url));
		}

		pageCount = imageViews.size();
		pageNumView.setText("1/" + pageCount);
		adapter = new ViewPagerAdapter();
		// Keeps up to three pages on each side of the current one attached.
		pager.setOffscreenPageLimit(3);
		pager.addOnPageChangeListener(this);
		pager.setAdapter(adapter);
		if (showPosition < 0 || showPosition >= imageViews.size())
			showPosition = 0;
		if (cycle)
			showPosition = showPosition + 1;
		pager.setCurrentItem(showPosition);
	}

	public void setIsPageNumVisible(boolean isVisible) {
		if (isVisible)
			pageNumView.setVisibility(View.VISIBLE);
		else
			pageNumView.setVisibility(View.GONE);
	}

	/**
	 * Hands out the shared views from imageViews instead of creating new ones; destroyItem only
	 * detaches a view, so the same instance is attached again later.
	 */
	class ViewPagerAdapter extends PagerAdapter {

		private ViewPagerAdapter() {
		}

		@Override
		public int getCount() {
			return imageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {

			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public View instantiateItem(ViewGroup container, final int position) {
			ImageView iv = imageViews.get(position);
			if (clickListener != null) {
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						VdsAgent.onClick(this, arg0);
						clickListener.onImageClick(position, arg0);
						SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
					}
				});
			}
			container.addView(iv);

			return iv;
		}

		/**
		 * POSITION_NONE makes notifyDataSetChanged, called through refreshData, rebuild every
		 * page.
		 */
		@Override
		public int getItemPosition(Object object) {
			return PagerAdapter.POSITION_NONE;
		}
	}

	public boolean isCycle() {
		return cycle;
	}

	public void setCycle(boolean isCycle) {
		cycle = isCycle;
	}

	public boolean isWheel() {
		return wheel;
	}

	/**
	 * Enabling wheel also turns cycle on and schedules the first tick after interval; handler
	 * exists only after onCreateView, so call this after the view is created. Disabling only
	 * clears the flag, and cycleRunnable then stops sending messages, which ends the loop.
	 */
	public void setWheel(boolean isWheel) {
		wheel = isWheel;
		cycle = true;
		if (isWheel) {
			handler.postDelayed(cycleRunnable, interval);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		SensorsDataAutoTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	/**
	 * Needs the fragment's view to exist, since getView() supplies the layout params that are set
	 * to fill the parent.
	 */
	public void releaseHeight() {
		getView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		refreshData();
	}

	public void setTime(int time) {
		interval = time;
	}

	public void refreshData() {
		if (adapter != null)
			adapter.notifyDataSetChanged();


	}

	public void hide() {
		container.setVisibility(View.GONE);
	}

	public interface ImageCycleViewListener {
		public void onImageClick(int position, View imageView);
	}

	/**
	 * Runs only while the activity is alive and wheel is on. With interval 5000, a swipe that
	 * settled 2000 ms earlier gives 2000 < 4500, so scrollMsg is sent and the advance waits
	 * another full interval.
	 */
	final Runnable cycleRunnable = new Runnable() {

		@Override
		public void run() {
			if (getActivity() != null && !getActivity().isFinishing() && wheel) {
				if (System.currentTimeMillis() - lastTime > interval - 500) {
					handler.sendEmptyMessage(cycleMsg);
				} else {
					handler.sendEmptyMessage(scrollMsg);
				}
			}
		};
	};

	public ViewPager getViewPager() {
		return pager;
	}

	@Override
	public void onPageScrollStateChanged(int position) {
		// The argument is a scroll state, not a position. When scrolling settles, the pager is
		// snapped without animation to index.
		if (position == ViewPager.SCROLL_STATE_IDLE) {
			lastTime = System.currentTimeMillis();
			pager.setCurrentItem(index, false);
		}
	}

	@Override
	public void onPageScrolled(int position, float arg1, int arg2) {
	}

	/**
	 * In cycle mode with 5 views, count is 4. Position 0 becomes index 3 with counter "3/5",
	 * position 4 becomes index 1 with counter "1/5", and position 2 keeps index 2 with counter
	 * "2/5".
	 */
	@Override
	public void onPageSelected(int position) {

		int count = imageViews.size() - 1;
		index = position;
		if (cycle) {
			if (position == 0)
				index = count - 1;
			else if (position == count)
				index = 1;
			position = index - 1;
		}
		pageNumView.setText(position + 1 + "/" + pageCount);

		if (posChangeListener != null)
			posChangeListener.onPosChange(index);
	}

	/**
	 * Moves the pager without animation and updates the counter and listener directly;
	 * onPageSelected then sets index again if the page changed.
	 */
	public void setCurrentItem(int index) {
		if (!locked) {
			this.index = index;
			pageNumView.setText(index + 1 + "/" + pageCount);
			pager.setCurrentItem(this.index, false);
			if (posChangeListener != null)
				posChangeListener.onPosChange(this.index);
		}
	}

	public int getCurrentPosition() {
		return index;
	}

	/**
	 * For type 0 a 1080 px screen gives views 1080 px wide and 810 px high; other types fill the
	 * parent. Both read scaleType, so setScaleType has to come before setData to affect the views.
	 */
	private ImageView getImageView(String url) {

		if (type==0){
			SimpleDraweeView imageView = new SimpleDraweeView(context);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,
					((screenWidth * 3) / 4)));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

			com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
			hierarchy.setActualImageScaleType(scaleType);
			imageView.setController(DraweeHelper.getInstance().frescoController(url));

			return imageView;
		} else {
			SimpleDraweeView imageView = new SimpleDraweeView(context);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
			hierarchy.setActualImageScaleType(scaleType);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setController(DraweeHelper.getInstance().frescoController(url));
			return imageView;
		}
	}

	public void setPosChangeListener(PosChangeListener posChangeListener) {
		this.posChangeListener = posChangeListener;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}

	public void setScaleType(ScalingUtils.ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	public interface PosChangeListener{
		public void onPosChange(int position);
	}

	/**
	 * Returns the backing list itself, so a caller who changes it should call refreshData
	 * afterwards.
	 */
	public List<ImageView> getImageViews() {
		return imageViews;
	}
}
