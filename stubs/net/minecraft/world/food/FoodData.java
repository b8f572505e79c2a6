/*
 * Stand-in for Minecraft's FoodData: food level (0..20) and saturation, which cannot exceed it.
 */
package net.minecraft.world.food;

public final class FoodData {
    private static final int MAX_FOOD = 20;

    private int foodLevel = MAX_FOOD;
    private float saturationLevel = 5.0F;

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public boolean needsFood() {
        return foodLevel < MAX_FOOD;
    }

    public void eat(int nutrition, float saturation) {
        // Only upper bounds here; the game's FoodData also clamps food and saturation at zero.
        foodLevel = Math.min(MAX_FOOD, foodLevel + nutrition);
        saturationLevel = Math.min(foodLevel, saturationLevel + saturation);
    }
}
