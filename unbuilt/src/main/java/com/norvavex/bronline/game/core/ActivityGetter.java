/*
 * Acts as a Kotlin Function0 whose invoke result depends only on the id fixed at construction.
 */
package com.norvavex.bronline.game.core;

/**
 * Only id 0 reaches JNIActivity.lazyInit(). Other ids return an.g_2.i("").
 */
public final class ActivityGetter implements kotlin.jvm.functions.Function0 {
	public final int classId;

	public ActivityGetter(int i) {
		this.classId = i;
	}

	@Override
	public final Object invoke() {
		// The dispatch runs again on every call, and no result is stored here.
		switch (this.classId) {
			case 0:
				return JNIActivity.lazyInit();
			default:
				return an.g_2.i("");
		}
	}
}
