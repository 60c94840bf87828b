/*
 * Wraps a list of ManageKanban2 entries under the field name channel.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class ChannelBean {

    public List<ManageKanban2> channel;
}
