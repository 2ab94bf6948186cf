/*
 * Combines im.k_2 and im.z_2 and adds getters for type aliases, package members, source name and
 * annotations.
 */
package app.scope;

public interface ModuleDescriptorHolder extends im.k_2, im.z_2 {
    in.h_2 getTypeAliases();

    in.d_2 getPackageMembers();

    NamedSource getSourceName();

    mn.p_2 getAnnotations();
}
