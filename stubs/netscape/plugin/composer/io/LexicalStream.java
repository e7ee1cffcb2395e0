// Stand-in for the host editor's plug-in API, which can't be had: a small HTML lexer that splits a
// page into Text, Comment and Tag tokens.
package netscape.plugin.composer.io;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LexicalStream {

	private static final Pattern COMMENT = Pattern.compile("<!--(.*?)-->", Pattern.DOTALL);
	/** {@code <name ...>} or {@code </name ...>}; a '>' inside a quoted value doesn't end it. */
	private static final Pattern TAG =
		Pattern.compile("<(/?)([A-Za-z][^\\s/>]*)((?:[^>\"']|\"[^\"]*\"|'[^']*')*)>");
	/** {@code a=v}, {@code a="v"}, {@code a='v'} or a bare {@code a}. */
	private static final Pattern ATTRIBUTE =
		Pattern.compile("([^\\s=]+)(?:\\s*=\\s*(?:\"[^\"]*\"|'[^']*'|[^\\s\"']*))?");

	private final String html;
	private final Matcher comment;
	private final Matcher tag;
	private int position;

	public LexicalStream(String html) {
		this.html = html;
		comment = COMMENT.matcher(html);
		tag = TAG.matcher(html);
	}

	/** The next token, or null at the end of the page. */
	public Token next() {
		int start = position;
		// A '<' that starts no comment or tag is text.
		while (position < html.length() && !(html.charAt(position) == '<' && (at(comment) || at(tag))))
			position++;
		if (position > start)
			return new Text(html.substring(start, position));
		if (position == html.length())
			return null;
		if (at(comment)) {
			position = comment.end();
			return new Comment(comment.group(), comment.group(1));
		}
		at(tag);
		position = tag.end();
		Map<String, String> attributes = new LinkedHashMap<>();
		Matcher attribute = ATTRIBUTE.matcher(tag.group(3));
		while (attribute.find())
			attributes.put(attribute.group(1).toUpperCase(Locale.ROOT), attribute.group());
		return new Tag(tag.group(), tag.group(2).toUpperCase(Locale.ROOT), tag.group(1).isEmpty(), attributes);
	}

	/** Whether {@code markup} matches at the current position. */
	private boolean at(Matcher markup) {
		return markup.region(position, html.length()).lookingAt();
	}
}
