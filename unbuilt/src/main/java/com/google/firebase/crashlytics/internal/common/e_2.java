/*
 * Runs one of four unrelated actions, chosen by the integer it was built with. The two untyped
 * arguments are cast to whatever that branch expects, so a wrong pairing fails with
 * ClassCastException only when run() executes.
 */
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import audio.AudioServiceHolder;

import callbacks.CallbackHolder;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import events.CaseScreenArgs;

import layout.NicknameFragment;

import progress.BaitProgressContent;

public final class e_2 implements Runnable {

    /**
     * Branch selector: 0, 1 and 2 have their own cases, and any other value takes the default
     * branch.
     */
    public final int a;

    public final Object b;

    public final Object c;

    public e_2(int id, Object first, Object second) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        int id = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (id) {
            case 0:
                CrashlyticsCore.j((CrashlyticsCore) first, (SettingsProvider) second);
                return;
            case 1:
                BaitProgressContent baitProgressContent = (BaitProgressContent) first;
                View view = (View) second;
                CaseScreenArgs.Companion companion = CaseScreenArgs.Companion;
                // The touch listener is cleared only once the progress content reports finished;
                // otherwise the view keeps its current listener.
                if (baitProgressContent.isFinished()) {
                    view.setOnTouchListener(null);
                }
                return;
            case 2:
                ((CallbackHolder) first).configManager.put("webchat", (String) second);
                return;
            default:
                Context context = (Context) first;
                NicknameFragment nicknameFragment = (NicknameFragment) second;
                // The audio manager goes into the shared static holder before start() is called on
                // the fragment.
                AudioServiceHolder.audioManager = (AudioManager) context.getSystemService("audio");
                nicknameFragment.start();
                return;
        }
    }
}
