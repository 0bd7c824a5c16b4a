/*
 * Binds an ImageDetailViewDialogFragment. The image view is looked up once, stored as imageView
 * and given a click forwarder. The close and download buttons get listeners but are not stored, so
 * unbind clears only imageView. A layout missing any of the three ids makes bind fail.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

public class ImageDetailViewDialogFragment$$ViewBinder<T extends ImageDetailViewDialogFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view.setOnClickListener(new ImageDetailViewDialogFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onDialogCloseClick'");
    view.setOnClickListener(new ImageDetailViewDialogFragment$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.downloadButton, "method 'onDownloadClick'");
    view.setOnClickListener(new ImageDetailViewDialogFragment$$ViewBinder$3(this, target));
  }

  @Override
  public void unbind(T target) {  
    target.imageView = null;
  }
}
