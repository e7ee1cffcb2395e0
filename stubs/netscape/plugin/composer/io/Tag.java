// Stand-in for the host editor's plug-in API, which can't be had: an opening or closing tag.
package netscape.plugin.composer.io;

import java.util.Locale;
import java.util.Map;

public class Tag extends Token {

	private final String name;
	private final boolean open;
	/** The attributes as written, by their names in upper case. */
	private final Map<String, String> attributes;

	Tag(String text, String name, boolean open, Map<String, String> attributes) {
		super(text);
		this.name = name;
		this.open = open;
		this.attributes = attributes;
	}

	/** The tag's name in upper case. */
	public String getName() {
		return name;
	}

	public boolean isOpen() {
		return open;
	}

	public boolean isClose() {
		return !open;
	}

	public boolean containsAttribute(String attribute) {
		return attributes.containsKey(attribute.toUpperCase(Locale.ROOT));
	}

	public void removeAttribute(String attribute) {
		attributes.remove(attribute.toUpperCase(Locale.ROOT));
	}

	/** The tag rebuilt from its name and the attributes it still has. */
	public String toString() {
		StringBuilder html = new StringBuilder(open ? "<" : "</").append(name);
		for (String attribute : attributes.values())
			html.append(' ').append(attribute);
		return html.append('>').toString();
	}
}
