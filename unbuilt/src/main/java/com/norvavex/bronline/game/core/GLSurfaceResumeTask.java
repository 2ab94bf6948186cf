/*
 * Runnable that calls JNIGLSurfaceView.resumeNativeEvent each time it is run.
 */
package com.norvavex.bronline.game.core;

public final class GLSurfaceResumeTask implements Runnable {
	@Override
	public final void run() {
		JNIGLSurfaceView.resumeNativeEvent();
	}
}
