/*
 * Interface for any factory that produces a new banner page holder.
 */
package com.zaldevex.commonui.feedback.convenientbanner.holder;

/**
 *  holder创建器
 *
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
