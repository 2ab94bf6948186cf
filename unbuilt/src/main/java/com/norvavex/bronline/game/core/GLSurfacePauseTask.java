/*
 * Runnable that calls JNIGLSurfaceView.pauseNativeEvent each time it is run.
 */
package com.norvavex.bronline.game.core;

public final class GLSurfacePauseTask implements Runnable {
	@Override
	public final void run() {
		JNIGLSurfaceView.pauseNativeEvent();
	}
}
