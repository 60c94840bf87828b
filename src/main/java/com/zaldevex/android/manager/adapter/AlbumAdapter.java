/*
 * Fills a ListView with one row per AlbumBean, showing a thumbnail, folder name and picture count.
 * getView recycles rows through AlbumViewHolder, tags each thumbnail view with its album's
 * thumbnail value, and asks ImageLoader2 for a bitmap at the shared size point.
 * AlbumMeasureListener writes measured sizes into that point. AlbumImageLoadListener finds a row
 * in listView by its tag. Both listeners reach size and listView only through the static
 * accessors, which pass each read through TraceAspect's around advice.
 */
package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gallera.commonlib.bean.AlbumBean;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.ImageLoader2;
import com.zaldevex.android.manager.view.MyImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AlbumAdapter extends BaseAdapter {

	public static class AlbumViewHolder {
		public MyImageView thumbnail;
		public TextView folderName;
		public TextView count;
	}

	/**
	 * Set once by the static initializer at class load, before any accessor can run, and shared by
	 * every instance.
	 */
	static JoinPoint.StaticPart sizeAccessSjp = null;
	static JoinPoint.StaticPart listViewAccessSjp = null;

	private List<AlbumBean> albums;
	private Context context;
	private ListView listView;

	/**
	 * One point shared by all rows, starting at 0 by 0. Each thumbnail's measure callback
	 * overwrites it, so every load request uses the size measured most recently.
	 */
	private Point size = new Point(0, 0);

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AlbumAdapter.java", AlbumAdapter.class);
		sizeAccessSjp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.adapter.AlbumAdapter",
				"com.zaldevex.android.manager.adapter.AlbumAdapter", "x0", "", "android.graphics.Point"), 29);
		listViewAccessSjp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.adapter.AlbumAdapter",
				"com.zaldevex.android.manager.adapter.AlbumAdapter", "x0", "", "android.widget.ListView"), 29);
	}

	// Woven accessor for the measured thumbnail size
	static Point accessSize(AlbumAdapter adapter) {
		try {
			// A new join point is built for each read, with no this or target and the adapter as
			// its only argument. getSize is called from the closure's run.
			JoinPoint point = Factory.makeJP(sizeAccessSjp, null, null, adapter);
			return (Point) TraceAspect.aspectOf().around(
					new AlbumPointClosure(new Object[] {adapter, point}).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final Point getSize(AlbumAdapter adapter, JoinPoint point) {
		return adapter.size;
	}

	// Woven accessor for the list view hosting the adapter
	static ListView accessListView(AlbumAdapter adapter) {
		try {
			JoinPoint point = Factory.makeJP(listViewAccessSjp, null, null, adapter);
			return (ListView) TraceAspect.aspectOf().around(
					new AlbumListViewClosure(new Object[] {adapter, point}).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final ListView getListView(AlbumAdapter adapter, JoinPoint point) {
		return adapter.listView;
	}

	public AlbumAdapter(Context context, ListView listView) {
		this.context = context;
		this.listView = listView;
	}

	/**
	 * Keeps the caller's list itself and does not call notifyDataSetChanged.
	 */
	public void setData(List<AlbumBean> beans) {
		this.albums = beans;
	}

	@Override
	public int getCount() {
		// A null list before setData counts as zero rows.
		if (albums == null || albums.size() == 0) {
			return 0;
		} else {
			return albums.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AlbumViewHolder holder;
		// New rows inflate the layout and attach one AlbumMeasureListener. Recycled rows reuse
		// their holder and go back to the placeholder, so the previous album's picture does not
		// stay visible.
		if (convertView == null) {
			holder = new AlbumViewHolder();
			convertView = View.inflate(context, R.layout.item_album, null);
			holder.count = (TextView) convertView.findViewById(R.id.pic_count);
			holder.folderName = (TextView) convertView.findViewById(R.id.folder_name);
			holder.thumbnail = (MyImageView) convertView.findViewById(R.id.thumbnail);

			holder.thumbnail.setOnMeasureListener(new AlbumMeasureListener(this));
			convertView.setTag(holder);
		} else {
			holder = (AlbumViewHolder) convertView.getTag();
			holder.thumbnail.setImageResource(R.drawable.bg_default_photo);
		}
		AlbumBean album = (AlbumBean) getItem(position);
		// AlbumImageLoadListener finds the view by this tag. Once a recycled view takes a new
		// album's tag, callbacks for the album it showed before no longer reach it.
		holder.thumbnail.setTag(album.thumbnail);
		holder.folderName.setText(album.folderName);
		holder.count.setText(album.count + "");

		Bitmap bitmap = ImageLoader2.getInstance().loadNativeImage(album.thumbnail, size,
				new AlbumImageLoadListener(this, album));
		if (bitmap != null) {
			holder.thumbnail.setImageBitmap(bitmap);
		} else {
			holder.thumbnail.setImageResource(R.drawable.bg_default_photo);
		}
		return convertView;
	}

	/**
	 * T is erased, so the cast checks nothing and any Throwable, checked ones included, leaves
	 * unwrapped. The RuntimeException return type only lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
