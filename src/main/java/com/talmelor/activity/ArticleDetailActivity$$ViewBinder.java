/*
 * Binds ArticleDetailActivity's five view fields to views found in the source: the thumbnail
 * image, the toolbar, the collapsing toolbar layout, the web view and the progress bar. Each
 * lookup fails if the view is missing, and castView converts the found view to the field's type.
 * unbind sets every one of the five fields back to null.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ArticleDetailActivity$$ViewBinder<T extends ArticleDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the failure message when the view is absent.
    view = finder.findRequiredView(source, 2131755182, "field 'imageView'");
    target.imageView = finder.castView(view, 2131755182, "field 'imageView'");
    view = finder.findRequiredView(source, 2131755183, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131755183, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131755181, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, 2131755181, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, 2131755185, "field 'webView'");
    target.webView = finder.castView(view, 2131755185, "field 'webView'");
    view = finder.findRequiredView(source, 2131755184, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131755184, "field 'progressBar'");
  }

  /**
   * Once unbind runs, the null checks in loadData and loadingData make those methods return early.
   */
  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.webView = null;
    target.progressBar = null;
  }
}
