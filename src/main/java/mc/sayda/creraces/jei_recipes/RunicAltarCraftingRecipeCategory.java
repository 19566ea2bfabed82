/*
 * Tells JEI how to show runic altar crafting recipes: a titled category with the active altar as
 * its icon, a 116 by 116 texture region as background, and eight input slots ringed around one
 * output. JEI reads the type, size and icon from the category, calls setRecipe once per recipe to
 * place slots, and calls draw to paint the background under them.
 */
package mc.sayda.creraces.jei_recipes;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModJeiPlugin;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RunicAltarCraftingRecipeCategory implements IRecipeCategory<RunicAltarCraftingRecipe> {
	public static final ResourceLocation UID = ResourceLocation.parse("creraces:runic_altar_crafting");
    public static final ResourceLocation TEXTURE = ResourceLocation.parse("creraces:textures/screens/runic_altar_crafting.png");
    
    private final IDrawable background;
    private final IDrawable icon;

    public RunicAltarCraftingRecipeCategory(IGuiHelper helper) {
        // Cuts the top-left 116 by 116 pixel region of the texture; getWidth and getHeight read
        // their size from it, so changing these numbers resizes the whole category.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 116, 116);
        // The active altar block's item form serves as the category icon.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(CreracesModBlocks.RUNIC_ALTAR_ACTIVE.get().asItem()));
    }

	@Override
	public RecipeType<RunicAltarCraftingRecipe> getRecipeType() {
		return CreracesModJeiPlugin.RunicAltarCrafting_Type;
	}

	@Override
	public Component getTitle() {
		return Component.literal("Runic Altar Crafting");
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}

	@Override
	public int getWidth() {
		return background.getWidth();

	}

	@Override
	public int getHeight() {
		return background.getHeight();
	}

	@Override
	public void draw(RunicAltarCraftingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics,
			double mouseX, double mouseY) {
		// Only the static background is painted here; the slots and their items come from the
		// layout built in setRecipe.
		background.draw(guiGraphics);
	}
	
	@Override
    public void setRecipe(IRecipeLayoutBuilder builder, RunicAltarCraftingRecipe recipe, IFocusGroup focuses) {
        // input slots
		builder.addSlot(RecipeIngredientRole.INPUT, 50, 5).addIngredients(recipe.getIngredients().get(0));
		// Inputs ring the centre clockwise from the top: index 0 at (50,5), then top-right, right,
		// bottom-right, bottom, bottom-left, left, and top-left at (14,14). The recipe must supply
		// at least eight ingredients, or get throws.
		builder.addSlot(RecipeIngredientRole.INPUT, 86, 14).addIngredients(recipe.getIngredients().get(1));
		builder.addSlot(RecipeIngredientRole.INPUT, 95, 50).addIngredients(recipe.getIngredients().get(2));
		builder.addSlot(RecipeIngredientRole.INPUT, 86, 86).addIngredients(recipe.getIngredients().get(3));
		builder.addSlot(RecipeIngredientRole.INPUT, 50, 95).addIngredients(recipe.getIngredients().get(4));
		builder.addSlot(RecipeIngredientRole.INPUT, 14, 86).addIngredients(recipe.getIngredients().get(5));
		builder.addSlot(RecipeIngredientRole.INPUT, 5, 50).addIngredients(recipe.getIngredients().get(6));
		// The output goes at (50,50), the centre of the ring.
		builder.addSlot(RecipeIngredientRole.INPUT, 14, 14).addIngredients(recipe.getIngredients().get(7));
		
		//output slots
		builder.addSlot(RecipeIngredientRole.OUTPUT, 50, 50).addItemStack(recipe.getResultItem(null));
		
    }	
}
