/*
 * Joins im.b_2 and ModuleDescriptorHolder into one type and declares no members of its own.
 */
package app.scope;

public interface ScopedComponent extends im.b_2, ModuleDescriptorHolder {
}
