/*
 * An unbinder for a fragment with no bound views: its only state is target, and unbind may run
 * once, because a second call finds target null and throws.
 */
package com.ralviria.module.go;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * GameMapFragment binds no views, so this binding only keeps its target until unbind.
 */
public final class GameMapFragment_ViewBinding<T extends GameMapFragment> implements Unbinder {
    private T target;

    public GameMapFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
