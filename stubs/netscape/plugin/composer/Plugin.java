// Stand-in for the host editor's plug-in API, which can't be had: the base class of a plug-in.
package netscape.plugin.composer;

import java.io.IOException;

public abstract class Plugin {

	public abstract String getName();

	public abstract String getCategory();

	public abstract String getHint();

	/** Reads the page from the document's input and writes the result to its output. */
	public abstract boolean perform(Document document) throws IOException;
}
