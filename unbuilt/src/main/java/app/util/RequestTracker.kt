/*
 * Keeps requests in a LinkedHashMap keyed by y9.p_2 id; it creates one per id on demand and
 * removes either a single id or every entry matching a work spec id.
 */
package app.util

import q9.v_2

class RequestTracker(
    @JvmField val unacknowledgedRequests: Any = LinkedHashMap<y9.p_2, q9.v_2>()
) : qi.c_2 {
    override fun zza(): Any {
        val manager = (unacknowledgedRequests as qi.c_2).zza() as PlayUpdateManager?
        if (manager == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return manager
    }

    fun remove2(id: y9.p_2): v_2? {
        return (unacknowledgedRequests as LinkedHashMap<y9.p_2, q9.v_2>).remove(id)
    }

    fun getOrCreate(id: y9.p_2): q9.v_2 {
        return (unacknowledgedRequests as LinkedHashMap<y9.p_2, q9.v_2>).getOrPut(id) { v_2(id) }
    }

    fun removeByWorkSpecId(workSpecId: String): List<q9.v_2> {
        val requests = unacknowledgedRequests as LinkedHashMap<y9.p_2, q9.v_2>
        // filter copies the matches into a new map first, so the removals never change the map
        // while it is being iterated. An unknown id removes nothing.
        val removed = requests.filter { it.key.a == workSpecId }
        removed.keys.forEach { requests.remove(it) }

        return el.t_2.u0(removed.values)
    }
}
