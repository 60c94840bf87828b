package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * The last follow-up record of a complaint (ChatSuggestInfo.lastGjjl); no field of it is read.
 */
public class ChatSuggContent {
}
