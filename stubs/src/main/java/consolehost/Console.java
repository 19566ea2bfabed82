// Console host: what the player would see, printed and kept so tests can read it.
package consolehost;

import java.util.ArrayList;
import java.util.List;

public final class Console {
	private static final List<String> LINES = new ArrayList<>();

	// Minecraft's formatting codes (a section sign and one character) are not shown.
	public static synchronized void println(String line) {
		line = line.replaceAll("\u00a7.", "");
		LINES.add(line);
		System.out.println(line);
	}

	public static synchronized List<String> lines() {
		return List.copyOf(LINES);
	}

	public static synchronized void clear() {
		LINES.clear();
	}
}
