// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.IAttachmentHolder (the real NeoForge can't be had here).
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public interface IAttachmentHolder {
	<T> T getData(AttachmentType<T> type);

	default <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}
}
