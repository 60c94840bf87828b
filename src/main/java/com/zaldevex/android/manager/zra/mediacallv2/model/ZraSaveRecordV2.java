package com.zaldevex.android.manager.zra.mediacallv2.model;

/**
 * Answer of the video call duration record (superzo/video/house/saveRecord/v2). The callers only
 * check that it arrived.
 */
public class ZraSaveRecordV2 {
}
