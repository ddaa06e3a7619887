/*
 * A ButterKnife binder whose bind method creates the generated view binding for a
 * SoloWheelShopFragment from a finder and a source.
 */
package com.ralviria.module.SOLOWHEEL;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoloWheelShopFragment_ViewBinder implements ViewBinder<SoloWheelShopFragment> {
  @Override
  public Unbinder bind(Finder finder, SoloWheelShopFragment target, Object source) {
    return new SoloWheelShopFragment_ViewBinding<>(target, finder, source);
  }
}
