// Stand-in for the host editor's plug-in API, which can't be had: one piece of a page.
package netscape.plugin.composer.io;

public abstract class Token {

	/** The token as it was read from the page. */
	final String text;

	Token(String text) {
		this.text = text;
	}

	/** The token's HTML. */
	public String toString() {
		return text;
	}
}
