/*
 * Around closure that runs HorizantalStockDataActivity.WebChromeHandler.fileChooserBody with the
 * handler, WebView, value callback, file chooser parameters and join point, and returns the body's
 * boolean answer.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

public class WebChromeFileChooserAspect extends org.aspectj.runtime.internal.AroundClosure {
   public WebChromeFileChooserAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // Layout: 0 handler, 1 WebView, 2 ValueCallback, 3 FileChooserParams, 4 join point. The
      // callback is cast to the raw ValueCallback type, so its element type is not checked here.
      Object[] state = this.state;
      HorizantalStockDataActivity.WebChromeHandler handler = (HorizantalStockDataActivity.WebChromeHandler)state[0];
      WebView webView = (WebView)state[1];
      ValueCallback callback = (ValueCallback)state[2];
      WebChromeClient.FileChooserParams params = (WebChromeClient.FileChooserParams)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      boolean result = HorizantalStockDataActivity.WebChromeHandler.fileChooserBody(handler, webView, callback, params, joinPoint);
      // The result is boxed so it can travel back as an Object.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
