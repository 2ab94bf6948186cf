/*
 * Dagger factory with no dependencies: create() returns one shared factory instance, and each
 * get() returns a new DrivingSchoolState.
 */
package com.norvavex.bronline.game.gui.drivingschool.viewmodel;

public final class DrivingSchoolViewModelProvider implements dagger.internal.Factory {

    public static DrivingSchoolViewModelProvider create() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new DrivingSchoolState();
    }

    public static final class SingletonHolder {

        static final DrivingSchoolViewModelProvider INSTANCE = new DrivingSchoolViewModelProvider();

        private SingletonHolder() {
        }
    }
}
