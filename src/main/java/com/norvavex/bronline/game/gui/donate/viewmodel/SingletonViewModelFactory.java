/*
 * Dagger factory with no dependencies that returns a new DonateViewModel2 on each get call. Its
 * single instance lives in the nested Holder class and is created when Holder is first loaded.
 */
package com.norvavex.bronline.game.gui.donate.viewmodel;

import dagger.internal.Factory;

public final class SingletonViewModelFactory implements Factory {
    public static SingletonViewModelFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new DonateViewModel2();
    }

    public static final class Holder {
        static final SingletonViewModelFactory INSTANCE = new SingletonViewModelFactory();

        private Holder() {}
    }
}
