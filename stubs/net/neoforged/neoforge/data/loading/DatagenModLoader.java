/*
 * Stand-in for NeoForge's DatagenModLoader: whether this run is a data generation run, which the
 * stand-in loader sets before it constructs the mods.
 */
package net.neoforged.neoforge.data.loading;

public final class DatagenModLoader {
    private static boolean runningDataGen;

    private DatagenModLoader() {}

    public static boolean isRunningDataGen() {
        return runningDataGen;
    }

    public static void setRunningDataGen(boolean running) {
        runningDataGen = running;
    }
}
