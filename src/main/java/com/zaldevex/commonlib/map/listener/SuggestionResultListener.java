/*
 * Single callback delivering a SuggestResult for a suggestion search.
 */
package com.zaldevex.commonlib.map.listener;

import com.zaldevex.commonlib.map.bean.SuggestResult;

/**
 * the result listener
 */
public interface SuggestionResultListener {

    void onGetSuggestionResult(SuggestResult suggestResult);
}
