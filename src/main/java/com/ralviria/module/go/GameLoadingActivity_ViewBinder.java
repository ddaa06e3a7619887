/*
 * Hands ButterKnife a GameLoadingActivity_ViewBinding that binds the views of the given
 * GameLoadingActivity from the source object.
 */
package com.ralviria.module.go;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameLoadingActivity_ViewBinder implements ViewBinder<GameLoadingActivity> {
  @Override
  public Unbinder bind(Finder finder, GameLoadingActivity target, Object source) {
    return new GameLoadingActivity_ViewBinding<>(target, finder, source);
  }
}
