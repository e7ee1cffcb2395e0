// Stand-in for the host editor's plug-in API, which can't be had: a comment <!--...-->.
// The host marks the user's selection with <!--selection start--> and <!--selection end-->.
package netscape.plugin.composer.io;

public class Comment extends Token {

	private final String body;

	Comment(String text, String body) {
		super(text);
		this.body = body.trim();
	}

	public boolean isSelectionStart() {
		return body.equals("selection start");
	}

	public boolean isSelectionEnd() {
		return body.equals("selection end");
	}
}
