package com.zaldevex.arch.lvb.commondef;

/**
 * 房间内的一位观众。
 */
public class AudienceInfo {
}
