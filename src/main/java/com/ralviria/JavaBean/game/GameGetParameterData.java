package com.ralviria.JavaBean.game;

/**
 * The game's common parameters, as MyApplicationLike holds them.
 */
public class GameGetParameterData {
}
