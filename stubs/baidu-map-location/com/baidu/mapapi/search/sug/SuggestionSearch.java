// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.sug.SuggestionSearch): with no server here it answers, on the main thread, that nothing was found.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() { return new SuggestionSearch(); }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) { this.listener = listener; }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (listener == null) return false;
        final OnGetSuggestionResultListener l = listener;
        handler.post(() -> l.onGetSuggestionResult(new SuggestionResult()));
        return true;
    }

    public void destroy() { listener = null; }
}
