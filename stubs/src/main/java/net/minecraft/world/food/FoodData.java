// Stand-in for Minecraft 1.21.1's net.minecraft.world.food.FoodData (the real game can't be had here).
package net.minecraft.world.food;

/**
 * In eat, saturation is added as given, whereas the game treats it as a modifier.
 */
public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0f;

	/**
	 * The game adds nutrition × modifier × 2 as saturation; this stub adds the saturation argument
	 * directly.
	 */
	public void eat(int nutrition, float saturation) {
		foodLevel = Math.max(0, Math.min(nutrition + foodLevel, 20));
		saturationLevel = Math.max(0, Math.min(saturationLevel + saturation, foodLevel));
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setSaturation(float level) {
		saturationLevel = level;
	}

	public boolean needsFood() {
		return foodLevel < 20;
	}
}
