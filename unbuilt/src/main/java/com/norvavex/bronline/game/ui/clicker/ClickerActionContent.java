/*
 * Two-argument composable function with two uses, selected by the constructor. The String
 * constructor sets classId 0 and renders ClickerDuelBar.DuelProgress from the score, source text
 * and player name. The a0_2 constructor sets classId 1 and calls that object's i method with the
 * score and the stored object. Both keep source and realPlayerName as Object and cast them back in
 * invoke, and neither stores its changed argument.
 */
package com.norvavex.bronline.game.ui.clicker;

import kotlin.Unit;

import g1.m_2;

import m0.a0_2;

import kotlin.jvm.functions.Function2;

public final class ClickerActionContent implements Function2 {
    public final int classId;
    public final Object $realPlayerName;
    public final int $score;
    public final Object source;

    public ClickerActionContent(String source, int score, int changed, String realPlayerName) {
        this.classId = 0;
        this.source = source;
        this.$score = score;
        this.$realPlayerName = realPlayerName;
    }

    public ClickerActionContent(a0_2 source, int score, Object realPlayerName, int changed) {
        this.classId = 1;
        this.source = source;
        this.$score = score;
        this.$realPlayerName = realPlayerName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                m_2 composer = (m_2) obj;
                ((Number) obj2).intValue();
                int dp = f5.j.d(1);
                // These String casts hold because only the String constructor sets classId 0.
                String sourceText = (String) this.source;
                String playerName = (String) this.$realPlayerName;
                ClickerDuelBar.DuelProgress(this.$score, sourceText, playerName, composer, dp);
                return Unit.INSTANCE;
            default:
                m_2 hostComposer = (m_2) obj;
                ((Number) obj2).intValue();
                int hostChanged = f5.j.d(1);
                ((a0_2) this.source).i(this.$score, this.$realPlayerName, hostComposer, hostChanged);
                return Unit.INSTANCE;
        }
    }
}
