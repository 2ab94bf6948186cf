/*
 * Empty interface for the app's dependency graph; it declares no members.
 */
package com.norvavex.bronline.launcher.di;

public interface AppComponent {
}
