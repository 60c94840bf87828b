// Stand-in for the Easemob Kefu (helpdesk) SDK (com.hyphenate.helpdesk.model.ContentFactory).
package com.hyphenate.helpdesk.model;

public final class ContentFactory {
    public static QueueIdentityInfo createQueueIdentityInfo(String queueName) {
        return new QueueIdentityInfo().queueName(queueName);
    }
}
