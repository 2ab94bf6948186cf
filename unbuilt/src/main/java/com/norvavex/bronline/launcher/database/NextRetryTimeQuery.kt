package com.norvavex.bronline.launcher.database

import w8.a_2

class NextRetryTimeQuery : Function1<a_2, Long?> {
    public override operator fun invoke(_connection: a_2): Long? {
        // MIN over no matching rows still returns one row holding NULL, so an empty or fully
        // settled queue yields null rather than a time.
        val _stmt = _connection.C0("\n        SELECT MIN(next_attempt_at) FROM purchase_queue\n        WHERE state IN ('verification_retry', 'finalization_retry')\n          AND next_attempt_at IS NOT NULL\n        ")
        try {
            val _result: Long?
            if (_stmt.v0()) {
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
            // Closed in finally so the statement is released even when reading the row throws.
            _stmt.close()
        }
    }
}
