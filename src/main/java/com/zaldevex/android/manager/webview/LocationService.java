/*
 * Wraps one LocationClient per instance, created by the constructor with a cached default option.
 * Each of registerListener, unregisterListener, start, stop and requestHotSpotState builds a
 * JoinPoint from a static signature and packs the receiver, any argument and that JoinPoint into
 * an array. It then hands the matching closure to TraceAspect.around. The closure's run unpacks
 * the array and calls the static Impl method that acts on locationClient. startImpl and stopImpl
 * take the instance lock and check isStarted first, so a second start or stop does nothing.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 百度定位封装
 */
public class LocationService {
	/**
	 * Signature descriptors for the five traced methods. The static initializer builds them once,
	 * and every JoinPoint made in those methods reuses them.
	 */
	private static JoinPoint.StaticPart registerListenerPart = null;
	private static JoinPoint.StaticPart unregisterListenerPart = null;
	private static JoinPoint.StaticPart startPart = null;
	private static JoinPoint.StaticPart stopPart = null;
	private static JoinPoint.StaticPart hotSpotStatePart = null;

	private LocationClient locationClient = null;
	private LocationClientOption defaultOption;
	private LocationClientOption option;

	/**
	 * Per-instance monitor shared by the constructor, startImpl and stopImpl.
	 */
	private Object lock = new Object();

	static {
		// Runs at class load, so the StaticPart fields are set before any instance can call a
		// traced method.
		initJoinPoints();
	}

	// 初始化切面使用的连接点静态信息
	private static void initJoinPoints() {
		Factory factory = new Factory("LocationService.java", LocationService.class);
		registerListenerPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "registerListener", "com.zaldevex.android.manager.webview.LocationService",
				"com.baidu.location.BDAbstractLocationListener", "listener", "", "boolean"), 41);
		unregisterListenerPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "unregisterListener", "com.zaldevex.android.manager.webview.LocationService",
				"com.baidu.location.BDAbstractLocationListener", "listener", "", "void"), 50);
		startPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.webview.LocationService", "", "", "", "void"),
				106);
		stopPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "stop", "com.zaldevex.android.manager.webview.LocationService", "", "", "", "void"),
				114);
		hotSpotStatePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "requestHotSpotState", "com.zaldevex.android.manager.webview.LocationService", "",
				"", "", "boolean"), 126);
	}

	public LocationService(Context locationContext) {
		// 初始化定位对象
		synchronized (lock) {
			if (locationClient == null) {
				locationClient = new LocationClient(locationContext);

				// 将默认的参数设置给对象
				locationClient.setLocOption(getDefaultLocationClientOption());
			}
		}
	}

	/**
	 * 添加定位监听器
	 */
	public boolean registerListener(BDAbstractLocationListener listener) {
		try {
			// The join point records this as both this and target, with listener as its only
			// argument.
			JoinPoint point = Factory.makeJP(registerListenerPart, this, this, listener);
			TraceAspect aspect = TraceAspect.aspectOf();
			// The array order is a contract with LocationServiceRegisterListenerAdvice.run, which
			// casts index 0 to LocationService, index 1 to the listener and index 2 to JoinPoint.
			// Reordering the entries breaks those casts.
			Object[] args = {this, listener, point};
			// 交由切面的环绕通知执行原方法体
			return Conversions.booleanValue(aspect.around(new LocationServiceRegisterListenerAdvice(args).linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			// rethrow never returns. The throw keyword only tells the compiler the method cannot
			// fall through, and the caught Throwable, checked or not, propagates as the same
			// object.
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of registerListener, reached through the closure. A null listener registers nothing and
	 * yields false; any other listener is registered and yields true.
	 */
	static final boolean registerListenerImpl(LocationService service, BDAbstractLocationListener listener, JoinPoint point) {
		boolean isSuccess = false;
		if (listener != null) {
			service.locationClient.registerLocationListener(listener);
			isSuccess = true;
		}
		return isSuccess;
	}

	/**
	 * 去除定位监听器
	 */
	public void unregisterListener(BDAbstractLocationListener listener) {
		try {
			JoinPoint point = Factory.makeJP(unregisterListenerPart, this, this, listener);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, listener, point};
			// Whatever around returns is ignored because unregisterListener is void.
			aspect.around(new LocationServiceUnregisterListenerAdvice(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Body of unregisterListener, reached through the closure. Passing null does nothing.
	 */
	static final void unregisterListenerImpl(LocationService service, BDAbstractLocationListener listener, JoinPoint point) {
		if (listener != null) {
			service.locationClient.unRegisterLocationListener(listener);
		}
	}

	/**
	 * 设置定位参数
	 * 
	 * @param option
	 *            定位参数
	 * @return 始终为 false
	 */
	public boolean setLocationOption(LocationClientOption option) {
		boolean isSuccess = false;
		// A null option leaves both the client and this.option unchanged.
		if (option != null) {
			// 如果当前正在定位，则先停止
			if (locationClient.isStarted()) {
				// The client is not restarted afterwards, so call start() to request locations
				// with the new option.
				locationClient.stop();
			}
			this.option = option;
			locationClient.setLocOption(option);
		}
		return isSuccess;
	}

	/**
	 * 返回默认的定位参数
	 * <p>
	 * 返回默认的定位参数，可以在此基础上做修改
	 */
	public LocationClientOption getDefaultLocationClientOption() {
		// Built once per service and cached, so every call returns the same object. Edit that
		// object and pass it to setLocationOption to apply the changes.
		if (defaultOption == null) {
			defaultOption = new LocationClientOption();
			// 设置定位模式为高精度
			defaultOption.setLocationMode(LocationMode.Hight_Accuracy);
			// 设置发起定位请求的间隔，单位ms
			defaultOption.setScanSpan(2000);
			// 设置需要地址信息
			defaultOption.setIsNeedAddress(true);
			// 设置使用gps
			defaultOption.setOpenGps(true);
		}
		return defaultOption;
	}

	/**
	 * 获取设置的定位参数
	 */
	public LocationClientOption getOption() {
		// If setLocationOption was never called, a blank option is created and cached here. It is
		// not passed to the client, so the client keeps the default option.
		if (option == null) {
			option = new LocationClientOption();
		}
		return option;
	}

	public boolean isStart() {
		return locationClient.isStarted();
	}

	static final void startImpl(LocationService service, JoinPoint point) {
		// This is the same lock stopImpl and the constructor use, so start and stop on one service
		// never interleave.
		synchronized (service.lock) {
			// The isStarted check turns a repeated start into a no-op instead of restarting the
			// client; a null client is skipped.
			if (service.locationClient != null && !service.locationClient.isStarted()) {
				service.locationClient.start();
			}
		}
	}

	/**
	 * 执行定位
	 */
	public void start() {
		try {
			JoinPoint point = Factory.makeJP(startPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, point};
			aspect.around(new LocationServiceStartAdvice(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void stopImpl(LocationService service, JoinPoint point) {
		synchronized (service.lock) {
			// An already stopped or null client is skipped in the same way.
			if (service.locationClient != null && service.locationClient.isStarted()) {
				service.locationClient.stop();
			}
		}
	}

	/**
	 * 结束定位
	 */
	public void stop() {
		try {
			JoinPoint point = Factory.makeJP(stopPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, point};
			aspect.around(new LocationServiceStopAdvice(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final boolean hotSpotStateImpl(LocationService service, JoinPoint point) {
		// LocationServiceHotSpotStateAdvice boxes this boolean, and requestHotSpotState unboxes it
		// again.
		return service.locationClient.requestHotSpotState();
	}

	public boolean requestHotSpotState() {
		try {
			JoinPoint point = Factory.makeJP(hotSpotStatePart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, point};
			// Conversions.booleanValue turns the Object returned by around back into the primitive
			// result.
			return Conversions.booleanValue(aspect.around(new LocationServiceHotSpotStateAdvice(args).linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// 将受检异常原样抛出，无需声明
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
