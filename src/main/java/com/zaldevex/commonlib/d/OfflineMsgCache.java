package com.zaldevex.commonlib.d;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 离线消息id缓存: ids of messages already handled as offline (push) messages, so the IM
 * notifiers post nothing for them again.
 */
public class OfflineMsgCache {

	private static final Set<String> offlineMsgIds = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * 消息是否离线已经处理过
	 *
	 * @param msgId 消息id
	 */
	public static boolean getOfflineMsgId(String msgId) {
		return msgId != null && offlineMsgIds.contains(msgId);
	}
}
