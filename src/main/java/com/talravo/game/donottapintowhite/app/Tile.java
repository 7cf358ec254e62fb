/*
 * Mutable data record for one tile: its grid column and row, float bounds, label and text styling,
 * with height defaulting to 40 and group to -1.
 */
package com.talravo.game.donottapintowhite.app;

public final class Tile {
	public int column;
	public int row;
	public int height = 40;
	public float left;
	public float right;
	public String label = "";
	public float top;
	public float bottom;
	public int group = -1;
	public int textSize;
	public int color;
	public String text = "";
	public int textColor;
	public int action;
}
