/*
 * No-argument action bound to one DonateReward and its GUIDonate fragment. Each call launches a
 * fetch of the donate prizes data on the fragment's DonateViewModel. When the reward's state is 4,
 * it first launches a TalmeTix task data fetch for a task item built from the reward's id. It
 * returns Unit.
 */
package com.norvavex.bronline.game.gui.donate;

import com.norvavex.bronline.game.core.extension.ViewModelExtKt;
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel;
import com.norvavex.bronline.game.gui.talmetix.viewmodel.FetchTalmeTixTaskDataLambda;
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel;
import com.norvavex.bronline.game.gui.donate.viewmodel.FetchDonatePrizesDataLambda;

import donation.DonateReward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import task.BlackPassTaskItem;

public final class DonateRewardActionLambda implements Function0 {
    public final DonateReward reward;
    public final GUIDonate fragment;

    public DonateRewardActionLambda(DonateReward reward, GUIDonate fragment) {
        this.reward = reward;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DonateReward reward = this.reward;
        int state = reward.getState();
        GUIDonate fragment = this.fragment;
        if (state == 4) {
            TalmeTixMainViewModel talmeTixViewModel = fragment.getTalmeTixViewModel();
            // Only the reward id is taken from the reward; every other constructor argument is a
            // fixed constant.
            BlackPassTaskItem taskItem = new BlackPassTaskItem(false, reward.getId(), 0, null, null, 0, 0, null, null, null, 0, 2045, null);
            ViewModelExtKt.launchTask(talmeTixViewModel,
                    new FetchTalmeTixTaskDataLambda(talmeTixViewModel, taskItem, null));
            DonateViewModel viewModel = fragment.getDonateViewModel();
            // The prizes fetch is issued in both branches, after the task fetch when state is 4,
            // so a state-4 reward starts two launches and any other state starts one.
            ViewModelExtKt.launch(viewModel, new FetchDonatePrizesDataLambda(viewModel, null));
        } else {
            DonateViewModel viewModel = fragment.getDonateViewModel();
            ViewModelExtKt.launch(viewModel, new FetchDonatePrizesDataLambda(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
