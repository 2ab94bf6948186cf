package com.norvavex.bronline.game.gui.familysystem.data

/** The family system (family_system.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class FamilySystemList
