/*
 * Draws the taxi order screen from a TaxiOrderState. invoke reads each field the layout needs from
 * state, wraps callbacks in six cached handlers and passes all of them to TaxiOrderLayout.Layout.
 * After the layout it checks three flags in a fixed order (order dialog, searching, taxi found)
 * and builds the matching dialog for each flag that is set, so more than one dialog can be built
 * in the same pass. A handler is rebuilt only when composer.m(callbacks) is true or the stored
 * value is m_2.a_2.a; otherwise the earlier object is reused.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.core.utils.payment.AlreadyOwnedUiCallback;
import com.norvavex.bronline.game.core.utils.payment.PaymentUiCallback;
import com.norvavex.bronline.game.gui.donate.DonateFactoryDispatch;
import com.norvavex.bronline.game.gui.electric.ui.ElectricBlockAction;
import com.norvavex.bronline.game.gui.inventory.InventoryCallbackAction;
import com.norvavex.bronline.game.gui.inventory.InventoryClickAction;
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks;
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderState;
import com.norvavex.bronline.game.common.CommonClickAction;

import kotlin.Unit;

import g1.m_2;

import alvitor.ClickActionLambda;
import alvitor.FactoryAccessLambda;
import alvitor.ViewModelAccessLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TaxiOrderPanel implements Function2 {
    /**
     * This is the only object passed to composer.m here, and every cached handler, including the
     * dialog ones, wraps it, so replacing it with a different object is what causes the handlers
     * to be rebuilt.
     */
    public final TaxiOrderCallbacks callbacks;
    /**
     * Passed to Layout as its subtitle argument. It is separate from state.getTitle(), which fills
     * the orderTitle slot.
     */
    public final String title;
    public final TaxiOrderState state;

    public TaxiOrderPanel(TaxiOrderState state, String title, TaxiOrderCallbacks callbacks) {
        this.state = state;
        this.title = title;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changedFlags = (Integer) changedArg;
        // State is read and handlers are built only when composer.D returns true. Its second
        // argument is false when the two low bits of changedArg are exactly 2 (for example 2 or 6)
        // and true for 0, 1 or 3.
        if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            // State is read once here, so Layout and the dialogs receive the local values of this
            // pass.
            TaxiOrderState taxiOrderState = this.state;
            int mode = taxiOrderState.getMode();
            List<Integer> cars = taxiOrderState.getCars();
            int selectedIndex = taxiOrderState.getSelectedIndex();
            String orderTitle = taxiOrderState.getTitle();
            float latitude = taxiOrderState.getLatitude();
            float longitude = taxiOrderState.getLongitude();
            boolean priority = taxiOrderState.isPriority();
            int rating = taxiOrderState.getRating();
            int seats = taxiOrderState.getSeats();
            int waitTime = taxiOrderState.getWaitTime();
            List<Integer> tariffs = taxiOrderState.getTariffs();
            List<Integer> discounts = taxiOrderState.getDiscounts();
            List<Integer> colors = taxiOrderState.getColors();
            int minPrice = taxiOrderState.getMinPrice();
            int maxPrice = taxiOrderState.getMaxPrice();
            int year = taxiOrderState.getYear();
            int mileage = taxiOrderState.getMileage();
            int fuel = taxiOrderState.getFuel();
            int sortOrder = taxiOrderState.getSortOrder();
            String subtitle = this.title;
            // Each handler below follows the same pattern: test callbacks with composer.m and read
            // with composer.h. If the test is true or the read gives m_2.a_2.a, a new wrapper is
            // built and stored with composer.F. The blocks run in a fixed sequence, and each cast
            // after a block assumes the type built in that block, so keep their order when adding
            // or removing one.
            boolean changed = composer.m(this.callbacks);
            Object savedRememberedValue = composer.h();
            if (changed || savedRememberedValue == m_2.a_2.a) {
                // The integer beside callbacks is passed through unchanged. The cast that follows
                // requires the object built with it to implement Function1, Function0 or Function2 as used, else
                // ClassCastException.
                savedRememberedValue = new PaymentUiCallback(this.callbacks, 2);
                composer.F(savedRememberedValue);
            }
            Function1 onCarSelected = (Function1) savedRememberedValue;
            changed = composer.m(this.callbacks);
            Object savedRememberedValue2 = composer.h();
            if (changed || savedRememberedValue2 == m_2.a_2.a) {
                savedRememberedValue2 = new AlreadyOwnedUiCallback(this.callbacks, 2);
                composer.F(savedRememberedValue2);
            }
            Function1 onOrder = (Function1) savedRememberedValue2;
            changed = composer.m(this.callbacks);
            Object savedRememberedValue3 = composer.h();
            if (changed || savedRememberedValue3 == m_2.a_2.a) {
                savedRememberedValue3 = new InventoryCallbackAction(this.callbacks, 2);
                composer.F(savedRememberedValue3);
            }
            Function1 onCancel = (Function1) savedRememberedValue3;
            changed = composer.m(this.callbacks);
            Object savedRememberedValue4 = composer.h();
            if (changed || savedRememberedValue4 == m_2.a_2.a) {
                // This block and the next are cast to Function0, unlike the three before them, so
                // FactoryAccessLambda and ViewModelAccessLambda must implement Function0.
                savedRememberedValue4 = new FactoryAccessLambda(this.callbacks, 5);
                composer.F(savedRememberedValue4);
            }
            Function0 onDismiss = (Function0) savedRememberedValue4;
            changed = composer.m(this.callbacks);
            Object savedRememberedValue5 = composer.h();
            if (changed || savedRememberedValue5 == m_2.a_2.a) {
                savedRememberedValue5 = new ViewModelAccessLambda(this.callbacks, 10);
                composer.F(savedRememberedValue5);
            }
            Function0 onRetry = (Function0) savedRememberedValue5;
            changed = composer.m(this.callbacks);
            Object savedRememberedValue6 = composer.h();
            if (changed || savedRememberedValue6 == m_2.a_2.a) {
                savedRememberedValue6 = new InventoryClickAction(this.callbacks, 1);
                composer.F(savedRememberedValue6);
            }
            // Cast to Function1 for the filter handler, which is the last handler argument before
            // the composer in Layout.
            Function1 onFilter = (Function1) savedRememberedValue6;
            // Many neighbouring parameters share a type (eleven ints, two floats, two Strings,
            // four Lists, several Function1 and Function0), so a swapped argument still compiles. Keep the
            // order the same as Layout and TaxiOrderFullComposable.
            TaxiOrderLayout.Layout(mode, cars, selectedIndex, orderTitle, latitude, longitude, priority, rating, seats, waitTime, tariffs, discounts, colors, minPrice, maxPrice, year, mileage, fuel, sortOrder, subtitle, onCarSelected, onOrder, onCancel, onDismiss, onRetry, onFilter, composer, 0);
            // Each branch of the three checks below places its work between composer.M and
            // composer.E under its own key. Every else branch uses the same key, -448744678, and
            // builds nothing.
            if (taxiOrderState.isOrderDialogVisible()) {
                composer.M(-446158100);
                changed = composer.m(this.callbacks);
                Object savedRememberedValue7 = composer.h();
                if (changed || savedRememberedValue7 == m_2.a_2.a) {
                    savedRememberedValue7 = new CommonClickAction(this.callbacks, 1);
                    composer.F(savedRememberedValue7);
                }
                // The dialog body is taken as a Function2, so CommonClickAction must implement it.
                // The dismiss handler that follows is cast to Function0.
                Function2 dialogContent = (Function2) savedRememberedValue7;
                changed = composer.m(this.callbacks);
                Object savedRememberedValue8 = composer.h();
                if (changed || savedRememberedValue8 == m_2.a_2.a) {
                    savedRememberedValue8 = new DonateFactoryDispatch(this.callbacks, 3);
                    composer.F(savedRememberedValue8);
                }
                TaxiOrderDialogKt.TaxiOrderDialog(dialogContent, (Function0) savedRememberedValue8, composer, 0);
                composer.E();
            } else {
                composer.M(-448744678);
                composer.E();
            }
            // This flag is checked independently of the order dialog, so both dialogs can be built
            // in the same pass.
            if (taxiOrderState.isSearching()) {
                composer.M(-445786379);
                changed = composer.m(this.callbacks);
                Object savedRememberedValue9 = composer.h();
                if (changed || savedRememberedValue9 == m_2.a_2.a) {
                    savedRememberedValue9 = new ElectricBlockAction(this.callbacks, 6);
                    composer.F(savedRememberedValue9);
                }
                TaxiSearchingDialogKt.TaxiSearchingDialog((Function0) savedRememberedValue9, composer, 0);
                composer.E();
            } else {
                composer.M(-448744678);
                composer.E();
            }
            if (taxiOrderState.isTaxiFound()) {
                composer.M(-445604657);
                // These three strings are read only when a taxi has been found, and they go to
                // TaxiFoundDialog in the order title, subtitle, text.
                String foundTitle = taxiOrderState.getFoundTitle();
                String foundSubtitle = taxiOrderState.getFoundSubtitle();
                String foundText = taxiOrderState.getFoundText();
                changed = composer.m(this.callbacks);
                Object savedRememberedValue10 = composer.h();
                if (changed || savedRememberedValue10 == m_2.a_2.a) {
                    savedRememberedValue10 = new ClickActionLambda(this.callbacks, 6);
                    composer.F(savedRememberedValue10);
                }
                TaxiFoundDialogKt.TaxiFoundDialog(foundTitle, foundSubtitle, foundText, (Function0) savedRememberedValue10, composer, 0);
                composer.E();
            } else {
                composer.M(-448744678);
                composer.E();
            }
        } else {
            // On this path none of the state getters run and no handler is built or stored.
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
