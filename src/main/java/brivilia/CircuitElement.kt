/*
 * Names six circuit parts: three numbered elements, red and black probes, and a bulb.
 */
package brivilia

enum class CircuitElement { ELEMENT_ONE, ELEMENT_TWO, ELEMENT_THREE, PROBE_RED, PROBE_BLACK, ELEMENT_BULB }
