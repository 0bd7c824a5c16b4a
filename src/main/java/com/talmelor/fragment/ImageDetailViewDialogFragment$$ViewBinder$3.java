/*
 * Click listener for the download button. It keeps the binder and fragment it was built with and
 * forwards each debounced click to onDownloadClick, which checks storage permission first.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ImageDetailViewDialogFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final ImageDetailViewDialogFragment$$ViewBinder binder;

  final ImageDetailViewDialogFragment fragment;

  ImageDetailViewDialogFragment$$ViewBinder$3(ImageDetailViewDialogFragment$$ViewBinder binder, ImageDetailViewDialogFragment fragment) {  
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {  
    this.fragment.onDownloadClick(view);
  }
}
