/*
 * Dagger factory with no dependencies: create() returns one shared factory instance, and each
 * get() returns a fresh DrivingSchoolEventState.
 */
package com.norvavex.bronline.game.gui.drivingschool.viewmodel;

public final class DrivingSchoolEventViewModelProvider implements dagger.internal.Factory {

    public static DrivingSchoolEventViewModelProvider create() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new DrivingSchoolEventState();
    }

    /**
     * The shared instance is built when this holder class is first used, which happens in
     * create().
     */
    public static final class SingletonHolder {

        static final DrivingSchoolEventViewModelProvider INSTANCE = new DrivingSchoolEventViewModelProvider();

        private SingletonHolder() {
        }
    }
}
