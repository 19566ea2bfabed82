/*
 * Places a kitsune path and four gate structures around a point, on the server level only, all at
 * the given y. The path goes at x-15, z+1. kitsune_gate_1 goes at x+5 and kitsune_gate_2 at x-21,
 * each at z-3 and again at z-21. Every placement uses no rotation and a left-right mirror, keeps
 * the template's entities, and passes update flag 3.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class GenerateKitsunePathPlaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// getOrCreate hands back an empty template for an unknown id, so a missing structure
			// file places nothing instead of failing.
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_path"));
			// The same position serves as both placement origin and pivot. Flag 3 updates
			// neighbouring blocks and sends the changes to clients.
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x - 15, y, z + 1), BlockPos.containing(x - 15, y, z + 1),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false),
						_level.random, 3);
		}

		// The gates come in pairs: gate_1 on the positive-x side and gate_2 26 blocks toward
		// negative x.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_1"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 5, y, z + -3), BlockPos.containing(x + 5, y, z + -3),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false),
						_level.random, 3);
		}

		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_2"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x - 21, y, z + -3), BlockPos.containing(x - 21, y, z + -3),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false),
						_level.random, 3);
		}

		// The second pair repeats the first 18 blocks further toward negative z, at z-21 instead
		// of z-3.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_1"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 5, y, z + -21),
						BlockPos.containing(x + 5, y, z + -21),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false),
						_level.random, 3);
		}

		// This is the last placement, so where templates overlap its blocks are the ones left in
		// the world.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_2"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x - 21, y, z + -21),
						BlockPos.containing(x - 21, y, z + -21),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false),
						_level.random, 3);
		}
	}
}
