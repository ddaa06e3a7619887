/*
 * Called with a Finder, the activity and the view source. It builds a
 * NearByGoogleMapActivity_ViewBinding, whose constructor does all the lookups and wiring, and
 * returns it for a later unbind.
 */
package com.ralviria.module.SOLOWHEEL;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The ButterKnife binder creates the generated binding for a NearByGoogleMapActivity and returns
 * it as the Unbinder.
 */
public final class NearByGoogleMapActivity_ViewBinder implements ViewBinder<NearByGoogleMapActivity> {
  @Override
  public Unbinder bind(Finder finder, NearByGoogleMapActivity target, Object source) {
    return new NearByGoogleMapActivity_ViewBinding<>(target, finder, source);
  }
}
