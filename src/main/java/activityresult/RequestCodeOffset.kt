package activityresult

import kotlin.random.Random

class RequestCodeOffset : Function0<Int> {
    companion object {
        val INSTANCE: RequestCodeOffset = RequestCodeOffset()
    }

    // Random request code at or above 65536
    override fun invoke(): Int {
        // nextInt(2147418112) yields 0..2147418111, so the sum spans 65536..Int.MAX_VALUE.
        return Random.nextInt(2147418112) + 65536
    }
}
