/*
 * Factory interface that supplies a holder object of type Holder on demand.
 */
package com.gallera.housekeepermeeting.ui.banner;

/**
 * Title:  ViewHolder创造器
 */
public interface ViewHolderCreator<Holder> {
   Holder createHolder();
}
