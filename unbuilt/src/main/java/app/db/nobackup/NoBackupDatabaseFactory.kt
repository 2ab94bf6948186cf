package app.db.nobackup

import android.content.Context

import captions.CaptionUtil
import extractor.SeiMessageQueue
import framework.FrameworkOpenHelper
import media.SessionTaskHolder
import sqlite.OpenHelper

/**
 * Holds either a [SeiTrackReader], whose outputs receive consumed SEI messages, or a [Context],
 * for which it is an [OpenHelper.Factory] that keeps the database in the *no backup* directory.
 */
class NoBackupDatabaseFactory(@JvmField val source: Any) : SeiMessageQueue.Consumer, OpenHelper.Factory {

    override fun dispatchEvent(presentationTime: Long, holder: SessionTaskHolder) {
        // This cast holds only when the instance was built around a SeiTrackReader; any other
        // source throws ClassCastException.
        CaptionUtil.consume(presentationTime, holder, (source as SeiTrackReader).outputs)
    }

    /**
     * Creates an [OpenHelper] implementation that enforces a *no backup* directory.
     */
    override fun createHelper(args: OpenHelper.Configuration): OpenHelper {
        // This cast holds only when the instance was built around a Context; any other source
        // throws ClassCastException.
        val context = source as Context
        val name = args.name
        val callback = args.callback

        // A null name and an empty name are both rejected before any helper is created.
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }
}
