package util

/** A message of the tutorial-hints screen about the keyboard: "keyboard" is set (optInt gives 0 when absent). */
fun isKeyboardEvent(keyboard: Int): Boolean = keyboard != 0

/** A step message of the tutorial-hints screen: "t" is set (read with -1 when absent). */
fun isStepEvent(t: Int): Boolean = t != -1
