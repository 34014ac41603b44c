/*
 * Single callback that receives each new x,y position during a move animation.
 */
package com.drasaro.hafez;

public interface MoveAnimationListener {
	void onMove(float x, float y);
}
