/*
 * Kotlin function object whose invoke returns the result of JNIActivity.lazyStateInit each time.
 */
package com.norvavex.bronline.game.core;

public final class ActivityStateGetter implements kotlin.jvm.functions.Function0 {
	@Override
	public final Object invoke() {
		return JNIActivity.lazyStateInit();
	}
}
