/*
 * Defines a Volley request that decodes the response body as text in the charset named by its
 * headers and passes the string to a listener. parseNetworkResponse builds the string together
 * with cache metadata from the headers. deliverResponse then hands the parsed value to
 * deliverResult, which calls the listener.
 */
package com.jaltero.baselibrary.utils.a;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Simple class that wraps a url and a listener to return
 * back the result of the URL's text response.
 * 
 */
public class StringResponseRequest extends Request {

  private final Response.Listener<String> mListener;

  @SuppressWarnings({"unchecked", "rawtypes"})
@Override
  protected void deliverResponse(Object arg0) {
    // Request is used raw, so the parsed value arrives as Object and is cast back to the String
    // built in parseNetworkResponse.
    deliverResult((String) arg0);

  }

  public StringResponseRequest(int method, String url, Response.Listener<String> listener,
      Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    mListener = listener;
  }

  public StringResponseRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    // Defaults to a GET request.
    this(Method.GET, url, listener, errorListener);
  }

  protected void deliverResult(String result) {
    mListener.onResponse(result);
  }
  
  @Override
  protected Response<String> parseNetworkResponse(NetworkResponse response) {

    // Copies the headers into a case-insensitive map so that parseCharset finds the content type
    // whatever case the server used.
    Map<String, String> headerField = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    
    for(String headerName : response.headers.keySet()) {

      headerField.put(headerName, response.headers.get(headerName));
    }
    
    String parsed;
    try {
      parsed = new String(response.data, HttpHeaderParser.parseCharset(headerField));
    } catch (UnsupportedEncodingException e) {
      // Falls back to the platform default charset when the header names an unsupported one.
      parsed = new String(response.data);
    }
    return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
  }
}
