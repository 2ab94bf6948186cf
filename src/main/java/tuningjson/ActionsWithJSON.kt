package tuningjson

/** The tuning screen's sends to the engine; `TuningActions` implements them on GuiManager. */
interface ActionsWithJSON {
    /** Shows the tuning part [tuneId] in [color] on the car. */
    fun sendAction(tuneId: Int, color: String)

    /** Buys the tuning part [tuneId] in [color]. */
    fun buyTune(tuneId: Int, color: String)

    fun close()

    /** Sets the tuning part [tuneId] (22..30, a selector's part) to [value]. */
    fun setSelector(tuneId: Int, value: Int)

    /** Opens the box of the present [presentId]. */
    fun openBox(presentId: Int)
}
