package com.norvavex.bronline.game.gui.taxiorder

/** The order's end point on the map, in dp; [y] counts from the map's bottom edge. */
data class TaxiPoint(val x: Float, val y: Float)
