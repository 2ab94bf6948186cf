package com.norvavex.bronline.game.gui.drivingschool.viewmodel

/**
 * What [DrivingSchoolViewModelProvider] builds, a new one on each get(). No file of the tree reads
 * a member of it, so it holds none.
 */
class DrivingSchoolState
