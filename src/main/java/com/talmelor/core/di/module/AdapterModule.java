/*
 * Declares a singleton method, qualified by the name openRequest, that hands back its
 * OpenRequestAdapter argument unchanged, typed as a plain RecyclerView.Adapter.
 */
package com.talmelor.core.di.module;

import android.support.v7.widget.RecyclerView;

import com.talmelor.core.adapter.OpenRequestAdapter;

import dagger.Module;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AdapterModule {
  @Singleton @Named("openRequest")
  public RecyclerView.Adapter provideOpenRequestAdapter(OpenRequestAdapter openRequestAdapter){
    return openRequestAdapter;
  }
}
