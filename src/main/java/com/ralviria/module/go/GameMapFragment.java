package com.ralviria.module.go;

import android.support.v4.app.Fragment;

/**
 * The game's map screen. Nothing in this app shows it yet; it is here in the form that
 * GameMapFragment_ViewBinder names.
 */
public class GameMapFragment extends Fragment {
}
