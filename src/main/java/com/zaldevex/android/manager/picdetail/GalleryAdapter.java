/*
 * Supplies one SmoothImageView page per source string to a ViewPager, loading each image through
 * Universal Image Loader's shared instance. Every page gets the same original width, height and
 * position and starts its transformIn animation when created. Tapping the page at the initially
 * selected index plays transformOut. The activity then finishes without a window animation once
 * the listener reports mode 2. Tapping any other page finishes the activity at once with scale
 * animations.
 */
package com.zaldevex.android.manager.picdetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.LogUtils;

public class GalleryAdapter extends PagerAdapter {

	private Activity activity;
	private int originalX, originalY, originalWidth, originalHeight;
	private String[] sources;
	private int position;
	private final boolean isHttpSource;

	public GalleryAdapter(Activity activity, String[] sources, int originalWidth,
			int originalHeight, int originalX, int originalY, int position, boolean isHttpOrLocationSource) {
		super();
		this.activity = activity;
		this.sources = sources;
		this.originalX = originalX;
		this.originalY = originalY;
		this.originalWidth = originalWidth;
		this.originalHeight = originalHeight;
		this.position = position;
		this.isHttpSource = isHttpOrLocationSource;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		SmoothImageView imageView = (SmoothImageView) LayoutInflater.from(activity).inflate(R.layout.thumb_image_item, null);
		// The view fills the container. The view is inflated without a parent, so
		// only these params apply.
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		imageView.setOriginalInfo(originalWidth, originalHeight, originalX, originalY);
		imageView.transformIn();
		LogUtils.i("=======locationOrHttpUrlTag======", isHttpSource + "");

		if (isHttpSource) {
			ImageLoader.getInstance().displayImage(sources[position], imageView); // Default options will be used
		} else {
			ImageLoader.getInstance().displayImage("file://" + sources[position], imageView); // Default options will be used
		}

		imageView.setOnTransformListener(new SmoothImageView.OnTransformListener() {

			@Override
			public void onTransformComplete(int mode) {
				if (mode == 2) {
					activity.finish();
					activity.overridePendingTransition(0, 0);
				}
			}
		});
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击初始选中的图片时执行退出动画，否则直接关闭
				if (position == GalleryAdapter.this.position) {
					((SmoothImageView) v).transformOut();
				} else {
					activity.finish();
					activity.overridePendingTransition(R.anim.picture_detail_activity_scale_in, R.anim.picture_detail_activity_scale_out);
				}
			}
		});
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The pager passes back the object returned by instantiateItem, which is the view itself,
		// so it can be removed directly; isViewFromObject relies on the same identity.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public int getCount() {
		// The page count follows the source array, so each pager position indexes sources
		// directly.
		return sources.length;
	}
}
