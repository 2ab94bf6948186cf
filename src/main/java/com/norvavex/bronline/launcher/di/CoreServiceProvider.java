/*
 * Dagger factory whose get builds a new coreservice.CoreService on every call, without other
 * dependencies; the module only passes a getClass null check.
 */
package com.norvavex.bronline.launcher.di;

public final class CoreServiceProvider implements dagger.internal.Factory {
  private final CoreServiceModule module;

  private CoreServiceProvider(CoreServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    return new coreservice.CoreService();
  }

  public static CoreServiceProvider create(CoreServiceModule module) {
    return new CoreServiceProvider(module);
  }
}
