/*
 * A ButterKnife binder whose bind method creates the generated view binding for a
 * SoloWheelRankFragment from a finder and a source.
 */
package com.ralviria.module.SOLOWHEEL;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoloWheelRankFragment_ViewBinder implements ViewBinder<SoloWheelRankFragment> {
  @Override
  public Unbinder bind(Finder finder, SoloWheelRankFragment target, Object source) {
    return new SoloWheelRankFragment_ViewBinding<>(target, finder, source);
  }
}
