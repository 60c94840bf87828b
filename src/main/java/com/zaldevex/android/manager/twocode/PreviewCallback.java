/*
 * Forwards camera preview frames to a Handler as messages that carry the camera resolution and the
 * frame bytes. setHandler and onPreviewFrame each build a join point from a static part and pack
 * their arguments into a state array. Each then hands a closure to TraceAspect.around, and the
 * closure's run calls the matching static apply method, which does the real work. The handler is
 * used once: after one frame is sent the field is cleared, so setHandler must be called again
 * before the next frame is delivered. The static initializer fills in the join point static parts
 * before any instance exists.
 */
package com.zaldevex.android.manager.twocode;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class PreviewCallback implements Camera.PreviewCallback {
   private static final String logTag;
   private static JoinPoint.StaticPart setHandlerPointcut;
   private static JoinPoint.StaticPart onPreviewFramePointcut;
   /**
    * Supplies the camera resolution whose x and y become arg1 and arg2 of each frame message.
    */
   private final CameraConfigManager configManager;
   /**
    * Target for the next frame. When it is null, frames are only logged.
    */
   private Handler handler;
   private int messageWhat;
   /**
    * When false, the first frame unregisters this callback from the camera.
    */
   private final boolean keepCallback;

   PreviewCallback(CameraConfigManager configManager, boolean keepCallback) {
      this.configManager = configManager;
      this.keepCallback = keepCallback;
   }

   void setHandler(Handler handler,  int messageWhat) {
		try {
			JoinPoint tjp = Factory.makeJP(setHandlerPointcut, this, this, handler, Conversions.intObject(messageWhat));
			TraceAspect aspectOf = TraceAspect.aspectOf();
			// The element order must match what SetHandlerClosure.run reads: this, handler, boxed
			// message code, join point.
			Object[] state = new Object[] { this, handler, Conversions.intObject(messageWhat), tjp };
			aspectOf.around(new SetHandlerClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Called from SetHandlerClosure, it stores the handler and message code that the next preview
	 * frame will use.
	 */
	static final void applySetHandler(PreviewCallback previewCallback, Handler handler, int messageWhat,  JoinPoint thisJoinPoint) {
		previewCallback.handler = handler;
		previewCallback.messageWhat = messageWhat;
	}

   @Override
   public void onPreviewFrame(byte[] data,  Camera camera) {
		try {
			JoinPoint tjp = Factory.makeJP(onPreviewFramePointcut, this, this, data, camera);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			// The order must match OnPreviewFrameClosure.run: this, data, camera, join point.
			Object[] state = new Object[] { this, data, camera, tjp };
			aspectOf.around(new OnPreviewFrameClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	static final void applyPreviewFrame(PreviewCallback previewCallback, byte[] data, Camera camera, JoinPoint thisJoinPoint) {
		// The resolution is read before the handler check, so it is fetched even when the frame is
		// only logged.
		Point cameraResolution = previewCallback.configManager.getCameraResolution();
		if (!previewCallback.keepCallback) {
			// Passing null removes the callback, so the camera delivers no further frames until a
			// callback is registered again.
			camera.setPreviewCallback(null);
		}
	
		if (previewCallback.handler != null) {
			// For a 1280x720 resolution, the message gets what = messageWhat, arg1 = 1280, arg2 =
			// 720 and obj = the raw frame bytes.
			Message message = previewCallback.handler.obtainMessage(previewCallback.messageWhat, cameraResolution.x, cameraResolution.y, data);
			message.sendToTarget();
			// Clearing the handler limits delivery to one frame per setHandler call; later frames
			// take the logging branch.
			previewCallback.handler = null;
		} else {
			Log.d(logTag, "Got preview callback, but no handler for it");
		}
	}

	private static void initPointcuts() {
      // Builds method-execution static parts for setHandler and onPreviewFrame, with parameter
      // types and names given as colon-separated strings.
      Factory factory = new Factory("PreviewCallback.java", PreviewCallback.class);
      setHandlerPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setHandler", "com.zaldevex.android.manager.twocode.PreviewCallback", "android.os.Handler:int", "previewHandler:previewMessage", "", "void"), 41);
      onPreviewFramePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPreviewFrame", "com.zaldevex.android.manager.twocode.PreviewCallback", "[B:android.hardware.Camera", "data:camera", "", "void"), 46);
   }

	// Rethrows whatever the aspect throws without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

   static {
      // Runs first so both static parts are set before any join point is made from them.
      initPointcuts();
      logTag = PreviewCallback.class.getSimpleName();
   }
}
