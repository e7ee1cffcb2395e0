/*
 * Copies the document's tokens to output, replacing each opening IMG tag with a placeholder and
 * dropping comments other than the selection start and end markers. imgCount makes only the first
 * image in a call get the longer placeholder, and it is set back to zero once output is closed.
 */
package netscape.test.plugin.composer;

import java.io.IOException;
import java.io.PrintWriter;

import netscape.plugin.composer.Document;
import netscape.plugin.composer.Plugin;
import netscape.plugin.composer.io.Comment;
import netscape.plugin.composer.io.LexicalStream;
import netscape.plugin.composer.io.Tag;
import netscape.plugin.composer.io.Token;

public class RemoveI2 extends Plugin {

	// main  
	public static void main(String[] args) {
		Test.perform(args, new RemoveI2());
	}

	// getName
	public String getName() {
		return "Images";
	}

	// getCategory
	public String getCategory() {
		return "Remove";
	}

	public String getHint() {
		return "Remove images";
	}
		
	// tags
	String imgTag       = "IMG";
	
	// flags
	int imgCount;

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
				if (name.equals(imgTag) && tag.isOpen()) {
					// For example, three images give one long placeholder and two short ones.
					if (imgCount == 0) {
						out.print("&lt;snipped image for downloading>");
						imgCount++;
						continue;
					}
					out.print("&lt;snipped image>");
					continue;
				}
			} 

			else if (token instanceof Comment) {
				Comment comment = (Comment)token;
				if (!comment.isSelectionStart() && !comment.isSelectionEnd())
					continue;
			}
 
		// Prints all other tags, including closing IMG tags, plus text and selection markers.
		out.print(token);
		}

		out.close();
		imgCount = 0;
		return true;

	}
}
