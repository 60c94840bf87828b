package com.zaldevex.arch.lvb.http;

/**
 * Keeps the user id and token of a successful login for the later room requests, then passes the
 * answer on.
 */
class HttpRequests$LoginCallback implements HttpRequests.OnResponseCallback<HttpResponse.LoginResponse> {
    final HttpRequests this$0;
    final HttpRequests.OnResponseCallback<HttpResponse.LoginResponse> callback;

    HttpRequests$LoginCallback(HttpRequests requests, HttpRequests.OnResponseCallback<HttpResponse.LoginResponse> callback) {
        this.this$0 = requests;
        this.callback = callback;
    }

    @Override
    public void onResponse(int retcode, String retmsg, HttpResponse.LoginResponse data) {
        if (retcode == HttpResponse.CODE_OK && data != null) {
            this$0.setToken(data.userID, data.token);
        }
        if (callback != null) {
            callback.onResponse(retcode, retmsg, data);
        }
    }
}
