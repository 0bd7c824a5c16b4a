/*
 * Builds PaymentViewModel instances for Dagger: each get creates a new view model with the
 * no-argument constructor, then hands it to the stored members injector to set its injected
 * fields.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final MembersInjector<PaymentViewModel> membersInjector;

  public PaymentViewModel_Factory(MembersInjector<PaymentViewModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PaymentViewModel get() {  
    // Construction comes before injection, so the constructor cannot use injected fields.
    return MembersInjectors.injectMembers(membersInjector, new PaymentViewModel());
  }

  public static Factory<PaymentViewModel> create(MembersInjector<PaymentViewModel> membersInjector) {  
    return new PaymentViewModel_Factory(membersInjector);
  }
}
