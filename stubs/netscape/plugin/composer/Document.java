// Stand-in for the host editor's plug-in API, which can't be had: the page handed to a plug-in.
package netscape.plugin.composer;

import java.io.Writer;

public class Document {

	private final String input;
	private final Writer output;

	/** A page with the HTML text {@code input}, whose result goes to {@code output}. */
	public Document(String input, Writer output) {
		this.input = input;
		this.output = output;
	}

	public String getInput() {
		return input;
	}

	public Writer getOutput() {
		return output;
	}
}
