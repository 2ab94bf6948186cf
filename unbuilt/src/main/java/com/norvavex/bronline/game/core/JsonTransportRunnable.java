/*
 * Runnable that passes a JNIActivity target to JNIJSONTransport.runOnActivity when classId is 0.
 * For any other id it invokes the target as an ActionCallable, so the target's type must match the
 * id.
 */
package com.norvavex.bronline.game.core;

public final class JsonTransportRunnable implements Runnable {
	public final Object target;
	public final int classId;
	public JsonTransportRunnable(Object obj, int i) {
		this.classId = i;
		this.target = obj;
	}

	@Override
	public final void run() {
		switch (this.classId) {
			case 0:
				JNIJSONTransport.runOnActivity((JNIActivity) this.target);
				return;
			default:
				((ActionCallable) this.target).invoke();
				return;
		}
	}
}
