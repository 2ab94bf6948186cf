package com.norvavex.bronline.game.core;

import service.ServiceImpl;

/**
 * Ids 1, 3, and anything above 4 give kotlin.Unit.INSTANCE. Id 4 builds a new ServiceImpl on every call.
 */
public final class JNIServiceFactory implements kotlin.jvm.functions.Function0 {
	public final int classId;

	public JNIServiceFactory(int i) {
		this.classId = i;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				return JNIConfig.lazyInit();
			case 1:
				return kotlin.Unit.INSTANCE;
			case 2:
				return an.g_2.i("");
			case 3:
				return kotlin.Unit.INSTANCE;
			case 4:
				return new ServiceImpl();
			default:
				return kotlin.Unit.INSTANCE;
		}
	}
}
