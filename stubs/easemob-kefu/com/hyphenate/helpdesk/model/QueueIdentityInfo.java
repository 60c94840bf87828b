// Stand-in for the Easemob Kefu (helpdesk) SDK (com.hyphenate.helpdesk.model.QueueIdentityInfo): which agent queue a message goes to.
package com.hyphenate.helpdesk.model;

public class QueueIdentityInfo {
    private String queueName;

    public QueueIdentityInfo queueName(String queueName) {
        this.queueName = queueName;
        return this;
    }

    public String getQueueName() { return queueName; }
}
