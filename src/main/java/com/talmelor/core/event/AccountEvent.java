/*
 * Carries an Account as the payload of an event whose type is always ACCOUNT. data() returns the
 * same instance that was given to the constructor.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.Account;

public class AccountEvent implements Event<Account> {

  private Account account;

  public AccountEvent(Account account) {
    this.account = account;
  }

  @Override
  public Account data() {
    return account;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.ACCOUNT;
  }
}
