/*
 * Captures a condition, content and change mask so they can be replayed as a Function2 that passes
 * them, with the caller's m_2, to ModifierExtensions.ConditionalContent and returns Unit.
 */
package com.norvavex.bronline.game.core.extension;

import kotlin.Unit;
import g1.m_2;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
	public final Boolean condition;
	public final kotlin.jvm.functions.Function2 content;
	public final int changed;

	public ComposableContentLambda(Boolean bool, kotlin.jvm.functions.Function2 function2, int i) {
		this.condition = bool;
		this.content = function2;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The second argument is never read, and a first argument that is not an m_2 fails at this
		// cast.
		m_2 composer = (m_2) obj;
		// changed | 1 sets the lowest bit before f5.j.d sees it, e.g. 6 becomes 7.
		int updatedChanged = f5.j.d(this.changed | 1);
		ModifierExtensions.ConditionalContent(this.condition, this.content, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
