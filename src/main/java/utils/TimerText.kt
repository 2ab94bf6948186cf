package utils

/** A timer's seconds as minutes and seconds, e.g. 75 as "01:15" (the other `ClickerContent`'s countdown). */
fun formatTimerText(seconds: Int): String =
    "${(seconds / 60).formatWithLeadingZero()}:${(seconds % 60).formatWithLeadingZero()}"
