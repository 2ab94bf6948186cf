package com.norvavex.bronline.game.core.extension

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/** Reports to Crashlytics that a job in this scope met a value it has no case for. */
fun CoroutineScope.reportUnexpectedValue() {
    FirebaseCrashlytics.getInstance().recordException(IllegalStateException("unexpected value in $coroutineContext"))
}
