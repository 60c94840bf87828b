// Stand-in for Android-PullToRefresh (Chris Banes) (com.handmark.pulltorefresh.library.ILoadingLayout): the labels a pull-to-refresh header or footer shows.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
