/*
 * Hands ButterKnife a GameMapFragment_ViewBinding that binds the views of the given
 * GameMapFragment from the source object.
 */
package com.ralviria.module.go;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameMapFragment_ViewBinder implements ViewBinder<GameMapFragment> {
  @Override
  public Unbinder bind(Finder finder, GameMapFragment target, Object source) {
    return new GameMapFragment_ViewBinding<>(target, finder, source);
  }
}
