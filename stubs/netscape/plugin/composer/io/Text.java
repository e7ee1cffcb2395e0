// Stand-in for the host editor's plug-in API, which can't be had: a run of text.
package netscape.plugin.composer.io;

public class Text extends Token {

	Text(String text) {
		super(text);
	}
}
