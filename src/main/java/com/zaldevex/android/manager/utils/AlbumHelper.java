/*
 * Lists device images grouped by parent folder name. getFolders queries MediaStore for JPEG and
 * PNG rows, newest modified first, and gives the cursor to capacity. capacity routes the cursor
 * through TraceAspect's around advice using CursorAroundClosure, and groupByFolder takes the same
 * instance, cursor and join point that capacity packs into that closure. The resulting map becomes
 * one AlbumBean per folder. newInstance likewise wraps its call in the advice through
 * ContextAroundClosure, while getInstance keeps one shared instance. The static block builds both
 * join-point static parts when the class loads, before either traced method can run.
 */
package com.zaldevex.android.manager.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.gallera.commonlib.bean.AlbumBean;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.utils.DateUtils;
import com.zaldevex.TraceAspect;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AlbumHelper {

	ContentResolver resolver;
	private static AlbumHelper instance;
	Context context;

	private AlbumHelper(Context context_) {
		context = context_;
		resolver = context.getContentResolver();
	}

	/**
	 * Creates the shared instance lazily. Once it is set, later calls return it and ignore their
	 * Context, so the first caller's Context and ContentResolver stay in use.
	 */
	static final AlbumHelper getInstance(Context context_, JoinPoint thisJoinPoint) {
		if (instance == null) {
			instance = new AlbumHelper(context_);
		}
		return instance;
	}

	public static AlbumHelper newInstance(Context context_) {
		try {
			// Builds the runtime join point for this static call, with no this or target and the
			// Context as its argument, then lets the aspect's around advice run the closure and
			// casts the result back.
			JoinPoint thisJoinPoint = Factory.makeJP(AlbumHelper.newInstanceJoinPoint, null, null, context_);
			return (AlbumHelper) TraceAspect.aspectOf()
					.around(new ContextAroundClosure(new Object[] { context_, thisJoinPoint })
							.linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			// Checked throwables from the advice escape unchanged through rethrow, so callers may
			// get exceptions that newInstance does not declare.
			throw rethrow(thrown);
		}
	}

	public List<AlbumBean> getFolders() {
		Cursor mCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
				"mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"},
				MediaStore.Images.Media.DATE_MODIFIED + " desc");
		HashMap mMap;
		// The finally closes the cursor even when grouping throws; the null check covers a query
		// that returned no cursor.
		try {
			mMap = capacity(mCursor);
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		List<AlbumBean> list = new ArrayList();
		for (Iterator it = mMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry mMapTmp = (Map.Entry) it.next();
			String folderName = (String) mMapTmp.getKey();
			// Read before the placeholder is inserted, so the sample path is the folder's first
			// real image: the newest modified, because the cursor is sorted descending and rows
			// are appended in order.
			ImageBean sampleBean = (ImageBean) ((List) mMapTmp.getValue()).get(0);
			// The count is one more than the image list, to include the empty ImageBean put at
			// index 0 of album.sets next. Folders come out in HashMap order, not by date.
			AlbumBean album = new AlbumBean(folderName, ((List) mMapTmp.getValue()).size() + 1,
					(List) mMapTmp.getValue(), sampleBean.path);
			album.sets.add(0, new ImageBean());
			list.add(album);
		}
		return list;
	}

	private HashMap<String, List<ImageBean>> capacity(Cursor mCursor) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(AlbumHelper.capacityJoinPoint, this, this, mCursor);
			return (HashMap) TraceAspect.aspectOf()
					.around(new CursorAroundClosure(new Object[] { this, mCursor, thisJoinPoint })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Walks every cursor row and keys images by the name of their parent directory only, so
	 * same-named folders under different paths share one list.
	 */
	static final HashMap groupByFolder(AlbumHelper _this, Cursor mCursor, JoinPoint thisJoinPoint) {
		HashMap mMap = new HashMap();
		while (mCursor.moveToNext()) {
			String path = mCursor.getString(mCursor.getColumnIndex("_data"));
			String name;
			try {
				File folder = new File(path);
				// Rows whose file no longer exists on disk are skipped.
				if (!folder.exists()) {
					continue;
				}
				String parent = folder.getParentFile().getName();
				name = parent;
			} catch (Exception e) {
				// Any exception here, such as a null path or a file with no parent, ends the whole
				// scan and keeps the groups built so far.
				break;
			}
			Long size = Long.valueOf(mCursor.getLong(mCursor.getColumnIndex("_size")));
			String display = mCursor.getString(mCursor.getColumnIndex("_display_name"));
			float latitude = mCursor.getFloat(mCursor.getColumnIndex("latitude"));
			float longitude = mCursor.getFloat(mCursor.getColumnIndex("longitude"));
			long dateAdded = mCursor.getLong(mCursor.getColumnIndex("date_added"));
			List<ImageBean> sets = mMap.containsKey(name) ? (List) mMap.get(name) : new ArrayList();
			ImageBean imageBean = new ImageBean(name, size.longValue(), display, path, false);
			// A zero coordinate counts as absent, and isGpsOpen is set only from a non-zero
			// longitude.
			if (latitude != 0.0F) {
				imageBean.gpsLatitude = String.valueOf(latitude);
			}
			if (longitude != 0.0F) {
				imageBean.gpsLongitude = String.valueOf(longitude);
				imageBean.isGpsOpen = 1;
			}
			if (dateAdded != 0) {
				// date_added is first taken as seconds, so a value of 1,500 becomes 1,500,000 ms
				// before formatting.
				imageBean.photoTime = DateUtils.date2String(new Date(dateAdded * 1000L), "yyyy-MM-dd HH:mm:ss");
				// a year longer than four digits means the value was already in milliseconds
				if (imageBean.photoTime.split("-")[0].length() > 4) {
					imageBean.photoTime = DateUtils.date2String(new Date(dateAdded), "yyyy-MM-dd HH:mm:ss");
				}
			}
			sets.add(imageBean);
			// Putting the list back is needed when it was newly created; for an existing list it
			// rewrites the same entry.
			mMap.put(name, sets);
		}
		return mMap;
	}

	// Passes the advice's throwable on without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Static initializers run in text order, and the join-point fields below have no
		// initializer, so the values set here are not overwritten afterwards.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AlbumHelper.java", AlbumHelper.class);
		AlbumHelper.newInstanceJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "newInstance", "com.zaldevex.android.manager.utils.AlbumHelper",
						"android.content.Context", "context", "", "com.zaldevex.android.manager.utils.AlbumHelper"),
				51);
		AlbumHelper.capacityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
				"capacity", "com.zaldevex.android.manager.utils.AlbumHelper", "android.database.Cursor",
				"mCursor", "", "java.util.HashMap"), 100);
	}

	private static JoinPoint.StaticPart newInstanceJoinPoint;
	private static JoinPoint.StaticPart capacityJoinPoint;
}
