package com.zaldevex.commonlib.map.base;

import java.io.Serializable;

/**
 * Base of the conversation records that pages hand to the chat screens (as JSON or in a bundle).
 */
public class BaseConversation extends BaseObject implements Serializable {
}
