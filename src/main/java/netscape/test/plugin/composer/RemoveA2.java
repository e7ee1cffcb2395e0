/*
 * Copies the composer document's tokens from input to output, stripping or rewriting markup so
 * that mostly text remains. perform reads tokens one by one from a LexicalStream and, for each
 * tag, picks by name whether to print it, print a substitute, or skip it. Comments are kept only
 * when they mark the selection start or end. The fields JS and imgCount carry state between tokens
 * within one call and are set back to zero after the output is closed.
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

public class RemoveA2 extends Plugin {

	// main  
	public static void main(String[] args) {
		Test.perform(args, new RemoveA2());
	}

	// getName
	public String getName() {
		return "All but text";
	}

	// getCategory
	public String getCategory() {
		return "Remove";
	}

	public String getHint() {
		return "Remove MM and Style contents";
	}

	// tags
	String bodyTag		= "BODY";
	String embedTag     = "EMBED";
	String objectTag    = "OBJECT";
	String bgsoundTag   = "BGSOUND";	
	String imgTag       = "IMG";
	String quoteTag     = "BLOCKQUOTE";
	String layerTag     = "LAYER";
	String ilayerTag    = "ILAYER";
	String scriptTag    = "SCRIPT";
	String tableTag     = "TABLE";
	String tbodyTag     = "TBODY";
	String aTag         = "A";
	String spanTag      = "SPAN";
	String style        = "STYLE";
	String bg		    = "BACKGROUND";
	

	// flags
	int JS;
	/**
	 * imgCount stays zero until the first opening IMG, which gets the longer placeholder; later
	 * images get the short one. JS is 1 from an opening STYLE or SCRIPT tag until a closing one,
	 * and Text tokens are dropped while it is 1.
	 */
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
				// BODY is kept, but its opening form loses any STYLE and BACKGROUND attributes
				// before it is printed.
				if(name.equals(bodyTag)) {
					if(tag.isOpen() && tag.containsAttribute(style))
						tag.removeAttribute(style);
					if(tag.isOpen() && tag.containsAttribute(bg))
						tag.removeAttribute(bg);
					out.print(tag);
					continue;
				}
				else if (name.equals(embedTag) || name.equals(objectTag) || name.equals(bgsoundTag)) {
					// Opening and closing forms both match. &lt; is an HTML entity, so the
					// placeholder shows as visible text starting with '<' instead of being read as
					// a tag.
					out.print("&lt;snipped embedded contents for downloading>");
					continue;
				}
				else if (name.equals(imgTag) && tag.isOpen()) {
					if (imgCount == 0) {
						out.print("&lt;snipped image for downloading>");
						imgCount++;
						continue;
					}
					out.print("&lt;snipped image>");
					continue;
				}
				else if (name.equals(tableTag) || name.equals(tbodyTag) || name.equals (aTag)) {
					continue;
				} else if (name.equals(quoteTag)) {
					// An opening BLOCKQUOTE becomes an indented div and a closing one ends that
					// div, keeping the indent without the original tag.
					if (tag.isOpen())
						out.print("<div style=\"margin-left:10;\"><br>");
					else
						out.print("</div><p><br>");
					continue;
				}
				else if (name.equals(layerTag) || name.equals(ilayerTag) || name.equals(spanTag)) {
					continue;
				} 
				else if (name.equals(style)) {
					// STYLE and SCRIPT share the one JS flag, so whichever closing tag comes next
					// ends the skipped region.
					if (tag.isOpen())
						JS = 1;
					else if(tag.isClose())
						JS = 0;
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
				// Only the selection markers survive, so the editor's selection stays intact.
				if (!comment.isSelectionStart() && !comment.isSelectionEnd())
					continue;
			}
 
			else if (token instanceof Text) {
				if (JS == 1)
					continue;				
			}
			// Reached by every token not skipped above, including tags with other names, closing
			// IMG tags, and Text outside STYLE or SCRIPT.
			out.print(token);
		}

		out.close();
		// Resetting here means the next call starts with no open region and the long image
		// placeholder again.
		JS = 0;
		imgCount = 0;
		return true;

	}
}
