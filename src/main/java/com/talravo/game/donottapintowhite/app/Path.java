/*
 * Serializable rectangle with a label, an index and a queue of integers. takeNext removes items
 * from the front and returns -1 when the queue is empty, so a stored -1 looks the same as an empty
 * queue.
 */
package com.talravo.game.donottapintowhite.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Path implements Serializable {
	public float bottom;
	public float left;
	public float right;
	public float top;

	public String label = "";

	public List<Integer> items = new ArrayList<Integer>();
	public int index = -1;

	public final int takeNext() {
		int result = -1;
		if (!items.isEmpty()) {
			result = items.remove(0);
		}
		return result;
	}

	public final boolean contains(int x, int y) {
		// The edges count as inside, so x equal to left or right, or y equal to top or bottom,
		// returns true.
		return left <= x && right >= x && y >= top && y <= bottom;
	}

	@Override
	public final String toString() {
		return "{" + left + "," + top + "," + right + "," + bottom + "," + index
				+ "}";
	}
}
