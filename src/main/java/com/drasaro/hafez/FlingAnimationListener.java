/*
 * Callbacks that receive each moved x,y position of a fling, and its completion.
 */
package com.drasaro.hafez;

public interface FlingAnimationListener {
	void onMove(float x, float y);
	void onComplete();
}
