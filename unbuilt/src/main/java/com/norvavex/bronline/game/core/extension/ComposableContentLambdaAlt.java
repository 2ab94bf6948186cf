/*
 * Captures a condition, a d_2 content and a change mask, replaying them as a Function2 that
 * forwards them with the caller's m_2 to ModifierExtensions.ConditionalLambdaContent and returns
 * Unit.
 */
package com.norvavex.bronline.game.core.extension;

import kotlin.Unit;
import g1.m_2;
import o1.d_2;

public final class ComposableContentLambdaAlt implements kotlin.jvm.functions.Function2 {
	public final Boolean condition;
	public final d_2 content;
	public final int changed;

	public ComposableContentLambdaAlt(Boolean bool, d_2 composableLambdaImpl, int i) {
		this.condition = bool;
		this.content = composableLambdaImpl;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The second argument is never read, and a first argument that is not an m_2 fails at this
		// cast.
		m_2 composer = (m_2) obj;
		// changed | 1 sets the lowest bit before f5.j.d sees it, e.g. 6 becomes 7.
		int updatedChanged = f5.j.d(this.changed | 1);
		ModifierExtensions.ConditionalLambdaContent(this.condition, this.content, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
