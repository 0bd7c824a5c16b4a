/*
 * Click listener for the close button. It keeps the binder and fragment it was built with and
 * forwards each debounced click to onDialogCloseClick, which dismisses the dialog.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ImageDetailViewDialogFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final ImageDetailViewDialogFragment$$ViewBinder binder;

  final ImageDetailViewDialogFragment fragment;

  ImageDetailViewDialogFragment$$ViewBinder$2(ImageDetailViewDialogFragment$$ViewBinder binder, ImageDetailViewDialogFragment fragment) {  
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {  
    this.fragment.onDialogCloseClick(view);
  }
}
