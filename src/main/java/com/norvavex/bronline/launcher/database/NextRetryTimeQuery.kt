/*
 * Reads the earliest pending retry time among purchase_queue rows waiting to retry verification or
 * finalization, or null when none has one.
 */
package com.norvavex.bronline.launcher.database

import androidx.sqlite.SQLiteConnection

class NextRetryTimeQuery : Function1<SQLiteConnection, Long?> {
    public override operator fun invoke(_connection: SQLiteConnection): Long? {
        val _stmt = _connection.prepare("\n        SELECT MIN(next_attempt_at) FROM purchase_queue\n        WHERE state IN ('verification_retry', 'finalization_retry')\n          AND next_attempt_at IS NOT NULL\n        ")
        try {
            val _result: Long?
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null
                } else {
                    _result = _stmt.getLong(0)
                }
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
