/*
 * Click listener for the full-size image view. It keeps the binder and fragment it was built with
 * and forwards each debounced click to onImageClick, which only shows a hint toast.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ImageDetailViewDialogFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final ImageDetailViewDialogFragment$$ViewBinder binder;

  final ImageDetailViewDialogFragment fragment;

  ImageDetailViewDialogFragment$$ViewBinder$1(ImageDetailViewDialogFragment$$ViewBinder binder, ImageDetailViewDialogFragment fragment) {  
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {  
    this.fragment.onImageClick(view);
  }
}
