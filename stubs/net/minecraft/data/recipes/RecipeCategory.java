/*
 * Stand-in for Minecraft's RecipeCategory: the recipe book folder, and the crafting book
 * category that a shaped recipe writes.
 */
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks", "building"),
    TOOLS("tools", "equipment"),
    MISC("misc", "misc");

    private final String folderName;
    private final String bookCategory;

    RecipeCategory(String folderName, String bookCategory) {
        this.folderName = folderName;
        this.bookCategory = bookCategory;
    }

    public String getFolderName() {
        return folderName;
    }

    public String bookCategory() {
        return bookCategory;
    }
}
