package com.norvavex.bronline.game.gui.activetask

/**
 * One active task as `ActiveTaskBody` takes it (`ActiveTaskBodyLambda` hands it on). The tree
 * reads no member of it.
 */
class ActiveTaskItem
