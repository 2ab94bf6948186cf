package com.norvavex.bronline.game.ui.talmetix;

/**
 * Index 0 sends tab 4 to onSelect. Every other index, including negatives, sends tab 1.
 */
public final class TalmeTixSelectTabAction implements sl.a_2 {
    public final int index;
    public final sl.l_2 onSelect;

    /**
     * The arguments arrive as callback first and index second, the reverse of the field order.
     */
    public TalmeTixSelectTabAction(sl.l_2 onSelect, int index) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                Integer tab = 4;
                this.onSelect.invoke(tab);
                return dl.g0_2.a;
            default:
                Integer tab2 = 1;
                this.onSelect.invoke(tab2);
                return dl.g0_2.a;
        }
    }
}
