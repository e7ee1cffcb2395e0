/*
 * Copies the document's tokens to output, dropping LAYER, ILAYER and SPAN tags, SCRIPT tags with
 * the text between them, and comments other than selection markers. The JS field becomes 1 on an
 * opening SCRIPT tag and 0 on a closing one, and Text tokens are skipped while it is 1.
 */
package netscape.test.plugin.composer;

import java.io.IOException;
import java.io.PrintWriter;

import netscape.plugin.composer.Document;
import netscape.plugin.composer.Plugin;
import netscape.plugin.composer.io.Comment;
import netscape.plugin.composer.io.LexicalStream;
import netscape.plugin.composer.io.Tag;
import netscape.plugin.composer.io.Text;
import netscape.plugin.composer.io.Token;

public class RemoveJ2 extends Plugin {

	// main  
	public static void main(String[] args) {
		Test.perform(args, new RemoveJ2());
	}

	// getName
	public String getName() {
		return "JavaScript and Layer";
	}

	// getCategory
	public String getCategory() {
		return "Remove";
	}

	public String getHint() {
		return "Remove JavaScript and layer";
	}
	
	// tags
	String layerTag     = "LAYER";
	String ilayerTag    = "ILAYER";
	String scriptTag    = "SCRIPT";
	String spanTag      = "SPAN";
	

	// flags
	int JS;
	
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
				// Only the tags are dropped; the text inside these elements still reaches the
				// output.
				if (name.equals(layerTag) || name.equals(ilayerTag) || name.equals(spanTag)) {
					continue;
				} 
				else if (name.equals(scriptTag)) {
					if (tag.isOpen())
						JS = 1;
					else if(tag.isClose())
						JS = 0;
					continue;
				} 
			} 

			else if (token instanceof Comment) {
				Comment comment = (Comment)token;
				if (!comment.isSelectionStart() && !comment.isSelectionEnd())
					continue;
			}
 
			else if (token instanceof Text) {
				// Script code arrives as Text, so skipping it here removes it. A SCRIPT with no
				// closing tag suppresses all later text.
				if (JS == 1)
					continue;				
			}
			out.print(token);
		}

		out.close();
		// Resetting lets the next call start outside a script.
		JS = 0;
		return true;

	}
}
