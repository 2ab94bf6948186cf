/*
 * Stores a selection offset, a behaviors object and the text, and forwards them with the supplied
 * TextClassifier to l0_2.c.
 */
package a1

import android.view.textclassifier.TextClassifier

class a0_2(
		val selectionOffset: Long,
		val behaviors: l0_2,
		val text: CharSequence
) {
		suspend fun invokeSuspend(classifier: TextClassifier) {
				l0_2.c(
						behaviors,
						text,
						selectionOffset,
						classifier
				)
		}
}
