/*
 * Reads screen dimensions from an Activity, and a video's width, height and rotation tag through
 * MediaMetadataRetriever. Every public method is routed through TraceAspect. Each one builds a
 * JoinPoint from a static descriptor created in the static initializer and packs its arguments
 * plus that JoinPoint into an array. It wraps the array in the matching closure class and passes
 * it to TraceAspect.around; the closure's run calls the package-private Internal method that does
 * the work. The array order must match the indexes each closure reads, and int results travel
 * boxed through the aspect and are unboxed by Conversions.intValue.
 */
package com.zaldevex.player.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 每个公开方法都经由 TraceAspect 的 around 通知执行，实际逻辑在对应的 *Internal 方法中。
 */
public class VideoUtils {

	/**
	 * One descriptor per public method, tjp_0 to tjp_5 in declaration order. They stay null until
	 * ajc$preClinit runs from the static block, so the public methods rely on class initialization
	 * having finished.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;

	static {
		ajc$preClinit();
	}

	/**
	 * Records for each method its name, declaring class, parameter types and names, and return
	 * type ("[I" is int[]). The two getVideoSize and two getVideoRoration overloads are told apart
	 * only by their parameter lists.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("VideoUtils.java", VideoUtils.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getScreenHeight", "com.zaldevex.player.utils.VideoUtils",
						"android.app.Activity", "activity", "", "int"), 22);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getScreenWight", "com.zaldevex.player.utils.VideoUtils",
						"android.app.Activity", "activity", "", "int"), 27);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getVideoSize", "com.zaldevex.player.utils.VideoUtils",
						"java.lang.String", "mUri", "", "[I"), 32);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getVideoSize", "com.zaldevex.player.utils.VideoUtils",
						"android.content.Context:android.net.Uri", "context:uri", "", "[I"), 67);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getVideoRoration", "com.zaldevex.player.utils.VideoUtils",
						"java.lang.String", "mUri", "", "int"), 103);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getVideoRoration", "com.zaldevex.player.utils.VideoUtils",
						"android.content.Context:android.net.Uri", "context:uri", "", "int"), 137);
	}

	public static int getScreenHeight(Activity activity) {
		try {
			// This and target are passed as null because the method is static; activity is the
			// only recorded argument.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, activity);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = { activity, point };
			// The state must be {activity, point} because VideoUtils$ScreenHeightClosure reads
			// index 0 as the Activity and index 1 as the JoinPoint. The Integer the advice returns
			// is unboxed here.
			return Conversions.intValue(
					aspect.around(new VideoUtils$ScreenHeightClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable thrown) {
			// Any Throwable from the advice, checked or not, propagates unchanged rather than
			// wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Called from VideoUtils$ScreenHeightClosure.run; point is accepted to fit that call but is
	 * not read. Returns the default display's height in pixels.
	 */
	static final int getScreenHeightInternal(Activity activity, JoinPoint point) {

		return activity.getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * Same routing as getScreenHeight, using tjp_1 and VideoUtils$ScreenWidthClosure with state
	 * {activity, point}.
	 */
	public static int getScreenWight(Activity activity) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, activity);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = { activity, point };
			return Conversions.intValue(
					aspect.around(new VideoUtils$ScreenWidthClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Width counterpart of getScreenHeightInternal; point is not read.
	 */
	static final int getScreenWightInternal(Activity activity, JoinPoint point) {
		return activity.getWindowManager().getDefaultDisplay().getWidth();
	}

	/**
	 * Returns whatever the advice returns, cast to int[]; from the Internal method that is {width,
	 * height} or null.
	 */
	public static int[] getVideoSize(String mUri) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_2, null, null, mUri);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = { mUri, point };
			return (int[]) aspect.around(new VideoUtils$VideoSizeStringClosure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Opens mUri with a new retriever and reads the width, height and rotation tags. It returns
	 * {width, height}, swapping the two when the rotation is 90 or 270.
	 */
	static final int[] getVideoSizeStringInternal(String mUri, JoinPoint point) {
		try {
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();

			try {
				// A null mUri skips setDataSource entirely; if the metadata reads that follow
				// throw, the catch turns that into null.
				if (mUri != null) {
					HashMap<String, String> headers = null;
					headers = new HashMap<String, String>();
					headers.put("User-Agent",
							"Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
					// Strings beginning with "http", https included, are opened with the
					// User-Agent header map; anything else is passed as a plain path.
					if (mUri.startsWith("http")) {
						retriever.setDataSource(mUri, headers);
					} else {
						retriever.setDataSource(mUri);
					}
				}
				// The duration is read and its value discarded.
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				// 当前视频宽度
				String videoWidthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
				// 当前视频高度
				String videoHeightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
				// 当前视频旋转角度
				String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
				// parseInt throws on a null or non-numeric rotation tag, so a source without one
				// ends in the catch and the method returns null.
				int rotation = Integer.parseInt(rotationStr);
				// 旋转90/270度时交换宽高
				if (rotation == 90 || rotation == 270) {
					// Example: width "1920", height "1080" and rotation 90 leave videoHeightStr as
					// "1920" and videoWidthStr as "1080", giving {1080, 1920}.
					int tempPar = (int) Float.parseFloat(videoHeightStr);
					videoHeightStr = videoWidthStr;
					videoWidthStr = String.valueOf(tempPar);
				}
				// Parsing through float accepts values such as "1080.0"; the int cast drops any
				// fraction.
				int videoWidth = (int) Float.parseFloat(videoWidthStr);
				int videoHeight = (int) Float.parseFloat(videoHeightStr);

				return new int[] { videoWidth, videoHeight };
			} catch (Exception ex) {
				ex.printStackTrace();
				// Any failure in opening, reading or parsing is printed and reported as null, so
				// callers must check for null.
				return null;

			} finally {
				// Runs on every exit, including after the return value is built, so the retriever
				// is released whether or not extraction succeeded.
				retriever.release();
			}

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * 获取视频尺寸
	 */
	public static int[] getVideoSize(Context context, Uri uri) {
		// Same routing as getVideoSize(String) but with tjp_3. The state {context, uri, point}
		// matches the indexes VideoUtils$VideoSizeContextClosure reads.
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_3, null, null, context, uri);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = { context, uri, point };
			return (int[]) aspect.around(new VideoUtils$VideoSizeContextClosure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same extraction and 90/270 swap as getVideoSizeStringInternal, but for a Uri. http(s) Uris
	 * are opened by their string with the header map; any other Uri goes through
	 * setDataSource(context, uri) so content and file Uris resolve via the Context.
	 */
	static final int[] getVideoSizeContextInternal(Context context, Uri uri, JoinPoint point) {
		try {
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();

			try {
				if (uri != null) {
					HashMap<String, String> headers = null;
					headers = new HashMap<String, String>();
					headers.put("User-Agent",
							"Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
					if (uri.toString().startsWith("http")) {
						retriever.setDataSource(uri.toString(), headers);
					} else {
						retriever.setDataSource(context, uri);
					}
				}
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				// 当前视频宽度
				String videoWidthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
				// 当前视频高度
				String videoHeightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
				// 当前视频旋转角度
				String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
				// As in the String overload, a missing or non-numeric rotation tag throws here,
				// and the method returns null.
				int rotation = Integer.parseInt(rotationStr);
				// 旋转90/270度时交换宽高
				if (rotation == 90 || rotation == 270) {
					int tempPar = (int) Float.parseFloat(videoHeightStr);
					videoHeightStr = videoWidthStr;
					videoWidthStr = String.valueOf(tempPar);
				}
				int videoWidth = (int) Float.parseFloat(videoWidthStr);
				int videoHeight = (int) Float.parseFloat(videoHeightStr);

				return new int[] { videoWidth, videoHeight };
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;

			} finally {
				retriever.release();
			}

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Routes through the aspect with tjp_4 and VideoUtils$RotationStringClosure; the boxed result
	 * is unboxed by Conversions.intValue.
	 */
	public static int getVideoRoration(String mUri) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_4, null, null, mUri);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = { mUri, point };
			return Conversions.intValue(
					aspect.around(new VideoUtils$RotationStringClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the rotation tag in degrees. It returns 0 when the tag is empty or when anything
	 * throws, so unlike the size methods a failure looks the same as an unrotated video.
	 */
	static final int getVideoRorationStringInternal(String mUri, JoinPoint point) {
		try {
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			try {
				if (mUri != null) {
					HashMap<String, String> headers = null;
					headers = new HashMap<String, String>();
					headers.put("User-Agent",
							"Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
					if (mUri.startsWith("http")) {
						retriever.setDataSource(mUri, headers);
					} else {
						retriever.setDataSource(mUri);
					}
				}
				// Duration, width and height are read but their values are discarded; only the
				// rotation tag is used.
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				// 当前视频宽度
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
				// 当前视频高度
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
				// 当前视频旋转角度
				String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

				// An empty tag is logged and mapped to 0 instead of reaching parseInt.
				if (StringUtils.isEmpty(rotationStr)) {
					Log.e("TAG", "rotation" + rotationStr);
					return 0;
				} else {
					// A non-numeric tag throws here and falls to the catch, which also yields 0.
					return Integer.parseInt(rotationStr);
				}

			} catch (Exception ex) {
				Log.e("TAG", "MediaMetadataRetriever exception " + ex);
				ex.printStackTrace();
				return 0;
			} finally {
				// Released on every path, after the return value has been computed.
				retriever.release();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Routes with tjp_5. The state {context, uri, point} must match the indexes 0, 1 and 2 that
	 * VideoUtils$RotationContextClosure reads.
	 */
	public static int getVideoRoration(Context context, Uri uri) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_5, null, null, context, uri);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = { context, uri, point };
			return Conversions.intValue(
					aspect.around(new VideoUtils$RotationContextClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rotation lookup for a Uri: http(s) Uris are opened by string with the header map, others
	 * through the Context. The result is 0 on an empty tag or any failure, as in
	 * getVideoRorationStringInternal.
	 */
	static final int getVideoRorationContextInternal(Context context, Uri uri, JoinPoint point) {
		try {
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			try {
				if (uri != null) {
					HashMap<String, String> headers = null;
					headers = new HashMap<String, String>();
					headers.put("User-Agent",
							"Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
					if (uri.toString().startsWith("http")) {
						retriever.setDataSource(uri.toString(), headers);
					} else {
						retriever.setDataSource(context, uri);
					}
				}
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				// 当前视频宽度
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
				// 当前视频高度
				retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
				// 当前视频旋转角度
				String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

				if (StringUtils.isEmpty(rotationStr)) {
					Log.e("TAG", "rotation" + rotationStr);
					return 0;
				} else {
					return Integer.parseInt(rotationStr);
				}

			} catch (Exception ex) {
				Log.e("TAG", "MediaMetadataRetriever exception " + ex);
				ex.printStackTrace();
				return 0;
			} finally {
				retriever.release();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// 不声明受检异常地重新抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable is thrown as it is
		// without being declared as checked. The RuntimeException return type lets callers write
		// throw sneakyThrow(x) and still meet Java's definite-return rule.
		throw (T) thrown;
	}

}
