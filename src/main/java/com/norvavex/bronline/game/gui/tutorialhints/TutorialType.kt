package com.norvavex.bronline.game.gui.tutorialhints

/** What the tutorial-hints screen shows: the guide, the task list, or nothing. */
enum class TutorialType {
    GUIDE,
    TASKS,
    NONE,
}
