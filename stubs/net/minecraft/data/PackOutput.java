/*
 * Stand-in for Minecraft's PackOutput: the root folder of the generated pack.
 */
package net.minecraft.data;

import java.nio.file.Path;

public final class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }
}
