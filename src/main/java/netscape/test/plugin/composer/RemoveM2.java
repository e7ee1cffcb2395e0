/*
 * Copies the document's tokens to output, replacing EMBED, OBJECT and BGSOUND tags with a
 * placeholder and passing everything else through unchanged, comments included. No state is kept
 * between tokens or calls.
 */
package netscape.test.plugin.composer;

import java.io.IOException;
import java.io.PrintWriter;

import netscape.plugin.composer.Document;
import netscape.plugin.composer.Plugin;
import netscape.plugin.composer.io.LexicalStream;
import netscape.plugin.composer.io.Tag;
import netscape.plugin.composer.io.Token;

public class RemoveM2 extends Plugin {

	// main  
	public static void main(String[] args) {
		Test.perform(args, new RemoveM2());
	}

	// getName
	public String getName() {
		return "Multimedia contents";
	}

	// getCategory
	public String getCategory() {
		return "Remove";
	}

	// getHint
	public String getHint() {
		return "Remove MM and Style contents";
	}

	// tags
	String embedTag     = "EMBED";
	String objectTag    = "OBJECT";
	String bgsoundTag   = "BGSOUND";	
	

	public boolean perform(Document document) throws IOException {

		PrintWriter out   = new PrintWriter(document.getOutput());
		LexicalStream in  = new LexicalStream(document.getInput());	
	
		for (;;) {
			Token token = in.next();
			if (token == null)
				break;
			if (token instanceof Tag) {
				Tag tag = (Tag)token;
				String name = tag.getName();
				// Opening and closing tags both match, so an element with both prints two
				// placeholders. Tags between them, such as PARAM, are still printed.
				if (name.equals(embedTag) || name.equals(objectTag) || name.equals(bgsoundTag)) {
					out.print("&lt;snipped embedded contents for downloading>");
					continue;
				}
			} 

			out.print(token);
		}

	// Closing the PrintWriter flushes its buffered output before the call reports success.
	out.close();
	return true;

	}
}
