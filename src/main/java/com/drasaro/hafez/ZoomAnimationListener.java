package com.drasaro.hafez;

/**
 * Receives the scale and focus point during a zoom animation, then a completion signal.
 */
public interface ZoomAnimationListener {
	void onZoom(float scale, float focusX, float focusY);
	void onComplete();
}
