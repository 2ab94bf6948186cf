package donate;

import android.view.KeyEvent;

import com.norvavex.bronline.game.gui.donate.data.DonateItem;

public final class DonateUtils {

    // Compares the upper 32 bits of the event's key value with the given code.
    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        // The cast keeps only the upper half of the 64-bit value, so the low 32 bits never affect
        // the match. For example, 0x0000004200000007 matches keyCode 0x42.
        return (int) (((long) keyEvent.getKeyCode() << 32) >> 32) == keyCode;
    }

    // Ruble sign for items priced at one ruble, " BC" otherwise.
    public static final String currencySuffix(DonateItem donateItem) {
        if (donateItem != null) {
            // A null item or a null price gives " BC". intValue() truncates, so any price from 1
            // up to just under 2 also gives the ruble sign.
            Number rubles = donateItem.getRubles();
            if (rubles != null && rubles.intValue() == 1) {
                return " ₽";
            }
        }
        return " BC";
    }
}
