/*
 * Lists item statuses, each with a private integer code.
 */
package app.model

enum class ItemStatus (private  val value: Int = -1) {
    NONE(-1),

    DEFAULT(0),

    AVAILABLE_FOR_CRAFTING(1),

    UNAVAILABLE(2),

    NEW_ELEMENT(3),

    IN_THE_PIPELINE(4),

    /**
     * Code 6, not 5, so codes stop matching ordinals here.
     */
    IN_THE_QUEUE(6)
    ;

    companion object
}
