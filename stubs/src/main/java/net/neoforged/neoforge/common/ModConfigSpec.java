// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.ModConfigSpec (the real NeoForge can't be had here).
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.fml.config.IConfigSpec;

// Values with defaults; registering the spec loads its TOML file (creating it with the defaults and comments),
// and a later edit of the file is read again (as NeoForge's config watcher does).
public class ModConfigSpec implements IConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;
	private Path file;
	private String loadedStamp;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		values.forEach(v -> v.spec = this);
	}

	public void acceptConfig(Path path) {
		file = path;
		try {
			Files.createDirectories(path.toAbsolutePath().getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		load();
	}

	private synchronized void load() {
		CommentedFileConfig c = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		if (Files.exists(file))
			c.load();
		boolean changed = false;
		for (ConfigValue<?> v : values) {
			Object raw = c.get(v.path);
			if (raw == null || v.convert(raw) == null) {
				c.set(v.path, v.defaultValue);
				changed = true;
			}
			if (v.comment != null && c.getComment(v.path) == null) {
				c.setComment(v.path, " " + v.comment);
				changed = true;
			}
		}
		if (changed || !Files.exists(file))
			c.save();
		config = c;
		loadedStamp = fileStamp();
	}

	// The file's stamp: time and size (a quick edit within the clock's step still changes the size or the time).
	private String fileStamp() {
		try {
			return Files.getLastModifiedTime(file) + "/" + Files.size(file);
		} catch (IOException e) {
			return null;
		}
	}

	private void reloadIfEdited() {
		String now = fileStamp();
		if (now != null && !now.equals(loadedStamp))
			load();
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			// Popping with nothing pushed throws IndexOutOfBoundsException here; NeoForge throws
			// IllegalArgumentException.
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String... comment) {
			this.comment = String.join("\n ", comment);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(currentPath);
			full.add(path);
			ConfigValue<T> value = new ConfigValue<>(String.join(".", full), defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements java.util.function.Supplier<T> {
		private final String path;
		private final T defaultValue;
		private final String comment;
		private ModConfigSpec spec;

		ConfigValue(String path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		// A value of the file in the default's type (TOML integers read as Double where the default is one), else null.
		@SuppressWarnings("unchecked")
		T convert(Object raw) {
			if (defaultValue instanceof Double && raw instanceof Number n)
				return (T) Double.valueOf(n.doubleValue());
			if (defaultValue instanceof Integer && raw instanceof Number n)
				return (T) Integer.valueOf(n.intValue());
			if (defaultValue instanceof Long && raw instanceof Number n)
				return (T) Long.valueOf(n.longValue());
			return defaultValue.getClass().isInstance(raw) ? (T) raw : null;
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			spec.reloadIfEdited();
			T v = convert(spec.config.get(path));
			return v == null ? defaultValue : v;
		}
	}
}
