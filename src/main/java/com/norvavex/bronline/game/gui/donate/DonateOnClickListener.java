/*
 * Android click callback holding one target object and a kind code set once in the constructor;
 * onClick switches on that code, and kinds without a case return without acting.
 */
package com.norvavex.bronline.game.gui.donate;

import android.view.View;

/**
 * Kind 0 closes the DonateListener.
 */
public final class DonateOnClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DonateOnClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DonateListener) this.target).close();
                return;
        }
    }
}
