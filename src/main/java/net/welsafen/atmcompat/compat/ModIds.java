/*
 * Mod id strings kept in one place, used both as the mods that compat modules require and as the
 * namespaces their ids are made in.
 */
package net.welsafen.atmcompat.compat;

public final class ModIds {
    public static final String ALLTHECOMPRESSED = "allthecompressed";
    public static final String ALLTHEMODIUM = "allthemodium";
    public static final String ALLTHEORES = "alltheores";
    public static final String APOTHIC_ATTRIBUTES = "apothic_attributes";
    public static final String ARS_NOUVEAU = "ars_nouveau";
    public static final String ENDERIO = "enderio";
    public static final String FORCECRAFT = "forcecraft";
    public static final String HEPHAESTUS_TOOLS = "hephaestus_tools";
    public static final String THAUMATURGE = "thaumaturge";

    private ModIds() {}
}
