/*
 * Callbacks that receive touch points, scale values and x,y positions from a gesture-driven image
 * view.
 */
package com.drasaro.hafez;

public interface GestureImageViewListener {
	void onTouch(float x, float y);
	void onScale(float scale);
	void onPosition(float x, float y);
}
