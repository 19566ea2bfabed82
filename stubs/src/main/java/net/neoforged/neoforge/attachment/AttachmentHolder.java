// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.AttachmentHolder (the real NeoForge can't be had here).
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder implements IAttachmentHolder {
	public static final String ATTACHMENTS_NBT_KEY = "neoforge:attachments";
	final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		// Any type is accepted here; the game throws when the type is not registered.
		return (T) attachments.computeIfAbsent(type, t -> type.defaultValue.apply(this));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
			Tag written = type.serializer == null || id == null ? null : ((IAttachmentSerializer) type.serializer).write(value, provider);
			if (written != null)
				tag.put(id.toString(), written);
		});
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttachmentType type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (type != null && type.serializer != null)
				attachments.put(type, ((IAttachmentSerializer) type.serializer).read(this, tag.get(key), provider));
		}
	}

	protected void clearAttachments() {
		attachments.clear();
	}

	// What NeoForge does when a player is cloned: attachments marked copyOnDeath go through their serializer.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void copyAttachmentsFrom(AttachmentHolder from, HolderLookup.Provider provider, boolean wasDeath) {
		from.attachments.forEach((type, value) -> {
			if (type.serializer != null && (type.copyOnDeath || !wasDeath)) {
				Tag written = ((IAttachmentSerializer) type.serializer).write(value, provider);
				if (written != null)
					attachments.put(type, ((IAttachmentSerializer) type.serializer).read(this, written, provider));
			}
		});
	}
}
