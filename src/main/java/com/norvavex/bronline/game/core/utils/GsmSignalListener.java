/*
 * Tracks the latest GSM signal strength as dBm in the public field gsmSignalLevel, converting each
 * ASU reading passed to onSignalStrengthsChanged.
 */
package com.norvavex.bronline.game.core.utils;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Провайдер для получения информации о мобильной сети
 */
public class GsmSignalListener extends PhoneStateListener {

    private static final int ASU_TO_DBM_SCALE = 2;
    private static final int ASU_TO_DBM_OFFSET = -113;
    private static final int DBM_RANGE_MIN_VALUE = -120;
    private static final int ASU_UNKNOWN = 99;
    public int gsmSignalLevel = DBM_RANGE_MIN_VALUE;

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        int strength = signalStrength.getGsmSignalStrength();
        // The unknown value 99 maps to -120, the same as the starting value. Otherwise dBm = 2 *
        // ASU - 113, so ASU 10 gives -93 and ASU 31 gives -51.
        int dbm = strength == ASU_UNKNOWN ? DBM_RANGE_MIN_VALUE : ASU_TO_DBM_SCALE * strength + ASU_TO_DBM_OFFSET;
        gsmSignalLevel = dbm;
    }
}
