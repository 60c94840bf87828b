/*
 * Runs a looper thread that owns a DecodeHandler built with the ZXing hints set up here. The
 * constructor picks formats: QR Code and Data Matrix always, bar codes only when the activity's
 * config asks for them. Other threads call getHandler, which waits until run has created the
 * handler.
 */
package com.gallera.housekeeperrent.capture;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.gallera.housekeeperrent.lookhouse.TripCaptureActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread {

	private final TripCaptureActivity activity;
	private final Hashtable<DecodeHintType, Object> hints;
	private Handler handler;
	private final CountDownLatch handlerInitLatch;
	private final Vector<com.google.zxing.BarcodeFormat> decodeFormats;
    public DecodeThread(TripCaptureActivity activity, ResultPointCallback resultPointCallback) {
    	this.activity = activity;
    	handlerInitLatch = new CountDownLatch(1);
    	hints = new Hashtable<DecodeHintType, Object>();
    	decodeFormats = new Vector<com.google.zxing.BarcodeFormat>();
		if (activity.config.isDecodeBarCode()) {
			decodeFormats.addAll(DecodeFormats.BAR_CODE_FORMATS);
		}

		decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
		decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8"); 
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
	}
  
	public Handler getHandler() {
		try {
			// Blocks until run counts the latch down; if interrupted, the interrupt flag is
			// restored and the handler, possibly still null, is returned.
			handlerInitLatch.await();
		} catch (InterruptedException ie) {
			Thread.currentThread().interrupt();
		}
		return handler;
	}

	@Override
	public void run() {
		// Must come before the DecodeHandler is built, since a Handler made without a looper binds
		// to the current thread's.
		Looper.prepare();
		handler = new DecodeHandler(activity, hints);

		handlerInitLatch.countDown();
	
		// Blocks until DecodeHandler quits the looper on message 5.
		Looper.loop();
	}

}
