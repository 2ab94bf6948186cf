package dragitems

import android.widget.ImageView

/**
 * A drop area of the pipe game: [view] takes a piece dragged from one of [listAllPlotsToDrop]
 * (pieces of the plot [nameOfPairedPlot]). The piece is shown turned by [angleLimit] at first; it is
 * connected while its angle is one of [listOfAccessAngles].
 */
class Item(
    val listAllPlotsToDrop: List<ImageView>,
    val view: ImageView,
    initialStatus: ItemState,
    val angleLimit: Float,
    val listOfAccessAngles: List<Float>,
    val nameOfPairedPlot: PairedPlot,
) {
    var state: ItemState = initialStatus

    var angle: Float = angleLimit

    /** The plot piece dropped here, if any. */
    var plot: ImageView? = null
}

/** How a placed piece turns on a tap: Unselected and Selected by half a turn, Standard by a quarter. */
enum class ItemState { Unselected, Standard, Selected }

/** The plot a drop area takes its pieces from. */
sealed class PairedPlot

data object CornerPipePlot : PairedPlot()

data object TeePipePlot : PairedPlot()

data object StraightPipePlot : PairedPlot()
