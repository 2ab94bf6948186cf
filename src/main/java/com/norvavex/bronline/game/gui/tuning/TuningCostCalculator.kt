/*
 * Prices tuning items by adding a percentage of a maximum value to a base cost. getTuneCost picks
 * the percentage and base by id and sometimes variant, mostly taking the base from tuningCostTypes
 * at index id. getTierCost does the same per tier with fixed bases. Every price goes through
 * percentCost, and unmatched ids, tiers or variants cost 0.
 */
package com.norvavex.bronline.game.gui.tuning

class TuningCostCalculator {

    /**
     * Base cost per id, indexed by id: 31 entries, so indices 0 to 30. For example, index 20 is
     * 50000, and indices 27 and 29 are 0.
     */
    private val tuningCostTypes = intArrayOf(1000, 1000, 500, 600,
                        1000, 5000, 400, 1000,
                        1000, 10000, 450, 450,
                        1000, 1000, 700, 15000, 15000,
                        15000, 15000, 15000, 50000, 150000, 300,
                        150000,10000,15000,10000,0,50000,0, 15000)
    companion object{
        // val_ percent of maxVal plus a fixed base cost
        fun percentCost(val_:Double, maxVal:Int, minCost:Int) = (maxVal * val_ / 100 + minCost).toInt()

        fun getTierCost(tier:Int, maxValue:Int):Int{
            // Zero or negative maxValue gives 0 for every tier; getTuneCost has no such guard.
            if(maxValue <= 0) return 0
            // Tiers 5–9, 14–21, 31, those above 32 and negatives fall to else and cost 0. Example:
            // tier 22 with maxValue 1000000 gives 100000 + 40000 = 140000.
            return when(tier){
                0 -> percentCost(1.0, maxValue, 10000)
                1 -> percentCost(1.0, maxValue, 10000)
                2 -> percentCost(1.0, maxValue, 50000)
                3 -> percentCost(1.0, maxValue, 20000)
                4 -> percentCost(1.0, maxValue, 20000)
                10 -> percentCost(2.0, maxValue, 20000)
                11, 12, 13 -> percentCost(1.0, maxValue, 50000)
                24 -> percentCost(3.0, maxValue, 40000)
                25 -> percentCost(3.0, maxValue, 40000)
                23 -> percentCost(7.0, maxValue, 30000)
                22 -> percentCost(10.0, maxValue, 40000)
                26 -> percentCost(5.0, maxValue, 40000)
                27 -> percentCost(5.0, maxValue, 40000)
                28 -> percentCost(5.0, maxValue, 50000)
                29 -> percentCost(5.0, maxValue, 50000)
                30 -> percentCost(7.0, maxValue, 100000)
                32 -> percentCost(1.0, maxValue, 10000)
                else -> 0
            }
        }
    }

    fun getTuneCost(id: Int, maxvalue:Int, variant: Int):Int{

        when (id) {

            -1 -> return percentCost(8.0, maxvalue, 15000)

            // Every id here has base 15000. Variant 3 instead uses a tiny rate and base 20, e.g.
            // maxvalue 1000000 gives 50 + 20 = 70.
            15,16,17,18,19 -> return when (variant) {
                0 -> percentCost(4.0, maxvalue, tuningCostTypes[id])
                1 -> percentCost(7.0, maxvalue, tuningCostTypes[id])
                2 -> percentCost(5.0, maxvalue, tuningCostTypes[id])
                3 -> percentCost(0.005, maxvalue, 20)
                else -> 0
            }

            20 ->return when(variant){
                0,1,2,3 -> percentCost(1.0, maxvalue, tuningCostTypes[id])
                4 -> percentCost(0.003, maxvalue, 150)
                else -> 0
            }

            // Example: maxvalue 500000 gives 200000 + 150000 = 350000.
            21 -> return percentCost(40.0, maxvalue, tuningCostTypes[id])
            // Base 300 plus 0.05%, capped at 10000; maxvalue 20000000 gives 10300, which is
            // returned as 10000.
            22 -> { val cost = percentCost(0.05, maxvalue, tuningCostTypes[id]);return if(cost >= 10000) 10000 else cost}
            23 -> return percentCost(30.0, maxvalue, tuningCostTypes[id])
            24 -> return percentCost(1.0, maxvalue, tuningCostTypes[id])
            // Only variants 1008–1010 are priced; any other variant costs 0.
            25 -> return when(variant) {
                1008 -> percentCost(5.0, maxvalue, tuningCostTypes[id])
                1009 -> percentCost(2.0, maxvalue, tuningCostTypes[id])
                1010 -> percentCost(7.0, maxvalue, tuningCostTypes[id])
                else -> 0
            }

            26 -> return percentCost(0.1, maxvalue, tuningCostTypes[id])
            27 -> return when(variant) {
                // These bases are written inline, because table entry 27 is 0.
                14,15,16,17,18,19,20,21,22,23,26,27,28,29 -> percentCost(7.0, maxvalue, 100_000)
                24,25,30,31,32,33,34,35,38,39,40,41,42,43,44 -> percentCost(0.003, maxvalue, 350)
                36,37 -> percentCost(15.0, maxvalue, 150_000)
                else -> 0
            }
            28 -> return percentCost(3.0, maxvalue, tuningCostTypes[id])
            // A flat price that ignores maxvalue and variant.
            29 -> return 300000
            30 -> return percentCost(7.0, maxvalue, tuningCostTypes[id])

            else -> {
                // Ids 0–14 land here at 1% plus their table base, e.g. id 9 with maxvalue 300000
                // gives 3000 + 10000 = 13000; ids of 31 or more cost 0.
                return if(id < tuningCostTypes.size) percentCost(1.0, maxvalue, tuningCostTypes[id])
                else 0
            }
        }
    }
}
