package com.ralviria.JavaBean.game;

/**
 * The attributes of a game material (its effect numbers).
 */
public class MaterialAttributeData {
}
