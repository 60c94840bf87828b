package com.zaldevex.zsmart.workstation.base;

/**
 * Presenter of the device detail pages: the common presenter (start on every resume, detach on
 * destroy) that the page contracts' presenters extend.
 */
public interface BasePresenter extends Presenter {
}
