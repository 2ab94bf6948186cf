/*
 * Builds a WoundSystemViewModel for Dagger from a single GuiEventSender provider. The private
 * constructor, reached through create, stores that provider, and each get call fetches a
 * GuiEventSender and wraps it in a new view model.
 */
package com.norvavex.bronline.game.gui.woundsystem.viewmodel;

import com.norvavex.bronline.launcher.di.GuiEventSenderProvider;
import app.analytics.GuiEventSender;

public final class WoundSystemViewModelFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider<GuiEventSender> actionWithJsonProvider;

  private WoundSystemViewModelFactory(dagger.internal.Provider<GuiEventSender> actionWithJsonProvider) {
    this.actionWithJsonProvider = actionWithJsonProvider;
  }

  @Override
  public final Object get() {
    GuiEventSender actionWithJson = actionWithJsonProvider.get();
    return new WoundSystemViewModel(actionWithJson);
  }

  public static WoundSystemViewModelFactory create(GuiEventSenderProvider actionWithJsonProvider) {
    return new WoundSystemViewModelFactory(actionWithJsonProvider);
  }
}
