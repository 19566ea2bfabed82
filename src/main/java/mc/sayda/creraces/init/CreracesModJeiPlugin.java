/*
 * Plugs the runic altar recipes into JEI, which finds this class through its @JeiPlugin annotation
 * and calls it back. registerCategories adds the display category, and registerRecipes loads every
 * runic altar recipe from the client world's recipe manager. registerRecipeCatalysts then marks
 * the altar block's item as the station for them. The shared RunicAltarCrafting_Type links all
 * three, because recipes and catalysts attach to the category whose UID it carries.
 */
package mc.sayda.creraces.init;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipe;
import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipeCategory;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class CreracesModJeiPlugin implements IModPlugin {

    /**
     * Pairs the category UID with the recipe class. Recipes and the catalyst are filed under this
     * type, so it must match the UID of the category added in registerCategories.
     */
    public static RecipeType<RunicAltarCraftingRecipe> RunicAltarCrafting_Type = new RecipeType<>(
            RunicAltarCraftingRecipeCategory.UID, RunicAltarCraftingRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        // Identifies this plugin to JEI; the string parses to namespace creraces and path
        // jei_plugin.
        return ResourceLocation.parse("creraces:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        final IJeiHelpers jeiHelpers = registration.getJeiHelpers();
        final IGuiHelper guiHelper = jeiHelpers.getGuiHelper();
        registration.addRecipeCategories(
                new RunicAltarCraftingRecipeCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read from the client's loaded level, so a world must exist at this point.
        // With no world, requireNonNull throws a NullPointerException rather than registering
        // nothing.
        ClientLevel world = Objects.requireNonNull(Minecraft.getInstance().level);
        RecipeManager recipeManager = world.getRecipeManager();
        // getAllRecipesFor returns RecipeHolder wrappers that carry ids. Mapping through value()
        // keeps only the recipe objects typed for the category, and no matching recipes yields an
        // empty list.
        List<RunicAltarCraftingRecipe> RunicAltarCraftingRecipes = recipeManager.getAllRecipesFor(RunicAltarCraftingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
        registration.addRecipes(RunicAltarCrafting_Type, RunicAltarCraftingRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
            // The catalyst stack is the item form of the runic altar block, so JEI shows the altar
            // as the station for this category.
            registration.addRecipeCatalyst(new ItemStack(CreracesModBlocks.RUNIC_ALTAR.get().asItem()), RunicAltarCrafting_Type);
    }
}
