/*
 * Holds a w0_2 node and, when resumed, passes it with null to x2.c_2.a.
 */
package a0

class y0_2(
		val node: w0_2
) {
		suspend fun invokeSuspend() {
				x2.c_2.a(node, null)
		}
}
