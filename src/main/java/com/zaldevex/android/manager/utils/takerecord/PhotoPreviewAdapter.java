/*
 * ViewPager adapter that shows each PhotoDescription in a TouchImageView loaded by Universal Image
 * Loader, using a file URI for local photos and the stored path as is otherwise. instantiateItem
 * and destroyItem each build a JoinPoint and pass a closure to TraceAspect.around, with the page
 * work in instantiateItemBody and destroyItemBody. Each page view serves as its own key object,
 * and getItemPosition makes notifyDataSetChanged rebuild every page.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PhotoDescription;

import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PhotoPreviewAdapter extends PagerAdapter {
	/**
	 * The caller's list itself, shared rather than copied; may be null, which getCount reports as
	 * zero pages.
	 */
	private List<PhotoDescription> photos;
	private Context context;
	private LinkedList<ImageView> imageViews;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints(){
		Factory factory = new Factory("PhotoPreviewAdapter.java", PhotoPreviewAdapter.class);
		instantiateItemJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "instantiateItem", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewAdapter", "android.view.ViewGroup:int", "container:position", "", "java.lang.Object"), 50);
		destroyItemJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyItem", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewAdapter", "android.view.ViewGroup:int:java.lang.Object", "container:position:object", "", "void"), 74);
	}

	public PhotoPreviewAdapter(Context context, List<PhotoDescription> photos) {
		this.context = context;
		this.photos = photos;
		imageViews = new LinkedList<ImageView>();
	}

	@Override
	public int getCount() {
		if (null == photos)
			return 0;
		else
			return photos.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Identity works because instantiateItemBody returns the view it added.
		return arg0 == arg1;
	}

	private static JoinPoint.StaticPart instantiateItemJP;
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		try {
			JoinPoint makeJP = Factory.makeJP(instantiateItemJP, this, this, container,
					Conversions.intObject(position));
			TraceAspect aspectOf = TraceAspect.aspectOf();
			return aspectOf.around(
					new PhotoPreviewAdapterCallA(new Object[] { this, container, Conversions.intObject(position), makeJP })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Suppressed because FILL_PARENT is the deprecated name of MATCH_PARENT.
	 */
	@SuppressWarnings("deprecation")
	final static Object instantiateItemBody(PhotoPreviewAdapter photoPreviewAdapter, ViewGroup container, int position, JoinPoint joinPoint){
		
		// default_bg shows until displayImage puts the loaded photo in place.
		TouchImageView image = new TouchImageView(photoPreviewAdapter.context);
		image.setImageResource(R.drawable.default_bg);
		image.setTag(photoPreviewAdapter.photos.get(position).path);
		image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		container.addView(image);
		// imageViews gets each page here; destroyItem removes it again and setData replaces the list.
		photoPreviewAdapter.imageViews.add(image);
		if (photoPreviewAdapter.photos.get(position).isLocalPhoto == 1) {
			// 本地照片显示
			ImageLoader.getInstance().displayImage("file:///" + photoPreviewAdapter.photos.get(position).path,
					image);
		} else {
			// 服务器返回的网络照片显示
			ImageLoader.getInstance().displayImage(photoPreviewAdapter.photos.get(position).path, image);
		}
		return image;
	}

	private static JoinPoint.StaticPart destroyItemJP;
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		try {
			JoinPoint makeJP = Factory.makeJP(destroyItemJP, this, this, new Object[] { container,
					Conversions.intObject(position), object });
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(
					new PhotoPreviewAdapterCallAWithPosition(new Object[] { this, container, Conversions.intObject(position), object, makeJP })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static void destroyItemBody(PhotoPreviewAdapter photoPreviewAdapter, ViewGroup container, int position, Object object, JoinPoint joinPoint){
		
		// object is the view instantiateItemBody returned, so the cast holds and removal by
		// equality finds it in imageViews.
		container.removeView((View) object);
		photoPreviewAdapter.imageViews.remove(object);
	}
	
	public void setData(List<PhotoDescription> pictures) {
		// Swaps in the new list and a fresh imageViews, then notifies so the pager refetches the
		// count and pages.
		this.photos = null;
		imageViews = null;
		this.photos = pictures;
		imageViews = new LinkedList<ImageView>();
		this.notifyDataSetChanged();
	}
	
	public List<PhotoDescription> getData() {
		return this.photos;
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes notifyDataSetChanged destroy and recreate them all,
		// so changed data is always redrawn.
		return POSITION_NONE;
	}

	// Throws any throwable from the advice without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
