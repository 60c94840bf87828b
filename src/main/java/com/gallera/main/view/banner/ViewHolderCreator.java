/*
 * Factory interface whose single method returns a new holder.
 */
package com.gallera.main.view.banner;

/**
 * view holder创建器
 */
public interface ViewHolderCreator<Holder> {

    Holder createHolder();

}
