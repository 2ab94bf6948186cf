package dd

/**
 * The block theme that `BlockColorSupplier` reads: the tree shows only its dark-style flag (the
 * craft recipe `craftmodel.CraftElement` is another class, with no style).
 */
interface CraftElement {
    fun isDarkStyle(): Boolean
}
