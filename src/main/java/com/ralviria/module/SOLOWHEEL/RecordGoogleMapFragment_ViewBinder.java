/*
 * A ButterKnife binder whose bind method creates the generated view binding for a
 * RecordGoogleMapFragment from a finder and a source.
 */
package com.ralviria.module.SOLOWHEEL;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordGoogleMapFragment_ViewBinder implements ViewBinder<RecordGoogleMapFragment> {
  @Override
  public Unbinder bind(Finder finder, RecordGoogleMapFragment target, Object source) {
    return new RecordGoogleMapFragment_ViewBinding<>(target, finder, source);
  }
}
