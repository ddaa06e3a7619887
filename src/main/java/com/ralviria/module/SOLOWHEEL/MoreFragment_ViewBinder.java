/*
 * Creates a MoreFragment_ViewBinding for each bind call and returns it, so the caller's unbind
 * releases that binding's fields and row listeners.
 */
package com.ralviria.module.SOLOWHEEL;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The ButterKnife binder creates the generated binding for a MoreFragment.
 */
public final class MoreFragment_ViewBinder implements ViewBinder<MoreFragment> {
  @Override
  public Unbinder bind(Finder finder, MoreFragment target, Object source) {
    return new MoreFragment_ViewBinding<>(target, finder, source);
  }
}
