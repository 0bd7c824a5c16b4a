/*
 * Fills and clears the container field of an open cases row holder for ButterKnife. bind finds the
 * view by id, failing if it is absent, and casts it to RelativeLayout; unbind sets the field back
 * to null.
 */
package com.talmelor.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talmelor.R;

public class OpenCasesRecyclerAdapter$OpenCasesViewHolder$$ViewBinder<T extends OpenCasesRecyclerAdapter$OpenCasesViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.container = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {

        target.container = null;
    }
}
