/*
 * Click listener that hands each click passing DebouncingOnClickListener's debounce to the
 * target's onViewEmButtonClick, together with the clicked view.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChatCaseViewActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ChatCaseViewActivity$$ViewBinder binder;
  final ChatCaseViewActivity target;

  ChatCaseViewActivity$$ViewBinder$1(ChatCaseViewActivity$$ViewBinder binder, ChatCaseViewActivity target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  /**
   * doClick runs only for clicks the superclass lets through. Rapid repeats are dropped before
   * this point.
   */
  @Override public final void doClick(View view) {
    target.onViewEmButtonClick(view);
  }
}
