/*
 * Delivers an ImageLoader2 result for one album row into the image view in the adapter's list that
 * carries that album's thumbnail tag. onImageLoader passes the call through TraceAspect's around
 * advice inside an AlbumImageLoadClosure. applyImage does the update, reaching the list view
 * through AlbumAdapter.accessListView.
 */
package com.zaldevex.android.manager.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.gallera.commonlib.bean.AlbumBean;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.ImageLoader2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlbumImageLoadListener implements ImageLoader2.ImageLoadCallback {
	final AlbumAdapter albumAdapter;
	final AlbumBean album;

	AlbumImageLoadListener(AlbumAdapter albumAdapter, AlbumBean album) {
		this.albumAdapter = albumAdapter;
		this.album = album;
	}

	@Override
	public void onImageLoader(Bitmap bitmap, String filePath) {
		try {
			// This listener is both this and target, and bitmap and path are the join point's
			// arguments.
			JoinPoint point = Factory.makeJP(loadSjp, this, this, bitmap, filePath);
			TraceAspect.aspectOf().around(new AlbumImageLoadClosure(new Object[] {this, bitmap, filePath, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void applyImage(AlbumImageLoadListener listener, Bitmap bitmap, String filePath, JoinPoint point) {
		// The view is looked up by the album captured at construction. If the row was scrolled
		// away or recycled for another album, no view matches and nothing changes; nothing changes
		// for a null bitmap either.
		ImageView imageView = (ImageView) AlbumAdapter.accessListView(listener.albumAdapter).findViewWithTag(listener.album.thumbnail);
		if (imageView != null && bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart loadSjp = null;

	static {
		Factory factory = new Factory("AlbumAdapter.java", AlbumImageLoadListener.class);
		loadSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onImageLoader", "com.zaldevex.android.manager.adapter.AlbumAdapter$2", "android.graphics.Bitmap:java.lang.String", "bitmap:path", "", "void"), 97);
	}
}
