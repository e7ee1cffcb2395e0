/*
 * Tests run the page-cleaning plug-ins over small HTML strings and compare their output with exact
 * expected text, in which tag names come out in upper case. Most tests go through clean, which
 * hands the plug-in a Document whose output is an in-memory writer. The command-line tests go
 * through start, which captures what RemoveI2.main prints to standard output and standard error.
 * Several tests run the same plug-in twice in a row to check that nothing from one document
 * carries over to the next.
 */
package netscape.test.plugin.composer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.file.Files;

import netscape.plugin.composer.Document;
import netscape.plugin.composer.Plugin;
import org.junit.Test;

public class RemovePluginsTest {

	/**
	 * The selection markers around x appear unchanged in every expected string where they are
	 * used, so those tests also check that the markers pass through untouched.
	 */
	static final String MARKED = "<!--selection start-->x<!--selection end-->";

	/**
	 * A fresh writer on each call means the returned text holds only this run's output, even when
	 * one plug-in object is reused.
	 */
	static String clean(Plugin plugin, String html) throws IOException {
		StringWriter result = new StringWriter();
		plugin.perform(new Document(html, result));
		return result.toString();
	}

	@Test
	public void removeA2KeepsMostlyText() throws IOException {
		assertEquals("<BODY bgcolor=red>" + MARKED + "<P>Hi link &lt;snipped image for downloading>"
				+ "<div style=\"margin-left:10;\"><br>q</div><p><br>cell</BODY>",
			clean(new RemoveA2(), "<body bgcolor=red Style='x' background=\"b.gif\"><!-- note -->" + MARKED
				+ "<p>Hi <a href=\"l.html\">link</a> <img src=i.gif><style>p{}</style><script>if (a < b) go()</script>"
				+ "<blockquote>q</blockquote><table><tbody>cell</tbody></table></body>"));
	}

	@Test
	public void removeI2ReplacesImagesFromCommandLine() throws IOException {
		File page = File.createTempFile("page", ".html");
		page.deleteOnExit();
		Files.writeString(page.toPath(), "<p><img src=a.gif>and<img src=b.gif></img><!-- c -->" + MARKED + "</p>");
		String[] printed = start(page.getPath());
		assertEquals("<P>&lt;snipped image for downloading>and&lt;snipped image></IMG>" + MARKED + "</P>", printed[0]);
		assertEquals("Remove / Images: Remove images\n", printed[1]);
	}

	@Test
	public void removeJ2DropsScriptsAndLayers() throws IOException {
		assertEquals("<P>a<B>b</B>c" + MARKED + "</P>",
			clean(new RemoveJ2(), "<p><layer>a</layer><span class=s><b>b</b></span><!-- c -->"
				+ "<script>if (a < b) go()</script><ilayer>c</ilayer>" + MARKED + "</p>"));
	}

	@Test
	public void removeM2ReplacesMediaAndKeepsComments() throws IOException {
		String snipped = "&lt;snipped embedded contents for downloading>";
		assertEquals("<P><!-- c -->" + snipped + snipped + "<PARAM name=a>" + snipped + snipped + "<IMG src=i.gif></P>",
			clean(new RemoveM2(), "<p><!-- c --><embed src=e.mid><object><param name=a></object><bgsound src=s.wav><img src=i.gif></p>"));
	}

	/**
	 * The second pass expects the same output again, so the long placeholder must return for the
	 * first image of each new document, not only the first time a plug-in instance sees one.
	 */
	@Test
	public void longImagePlaceholderOnlyFirstInEachDocument() throws IOException {
		for (Plugin plugin : new Plugin[] {new RemoveA2(), new RemoveI2()})
			for (int run = 0; run < 2; run++)
				assertEquals("&lt;snipped image for downloading>&lt;snipped image>&lt;snipped image>",
					clean(plugin, "<img src=a.gif><img src=b.gif><IMG SRC=c.gif>"));
	}

	/**
	 * The second document must come out whole, so an unclosed script in the first one must not
	 * leave the plug-in still skipping text.
	 */
	@Test
	public void unclosedScriptDoesNotHideNextDocument() throws IOException {
		for (Plugin plugin : new Plugin[] {new RemoveA2(), new RemoveJ2()}) {
			assertEquals("", clean(plugin, "<script>go()"));
			assertEquals("text", clean(plugin, "text"));
		}
	}

	@Test
	public void startNeedsAReadableFile() {
		assertEquals("usage: java netscape.test.plugin.composer.RemoveI2 page.html\n", start()[1]);
		String[] printed = start(new File("no-such-page.html").getPath());
		assertEquals("", printed[0]);
		assertEquals("no-such-page.html (No such file or directory)\n", printed[1]);
	}

	/** Runs RemoveI2 from the command line; gives what it printed to standard output and error. */
	static String[] start(String... args) {
		// The original streams are kept so the finally block can restore them even if main throws;
		// otherwise later tests would print into these buffers.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream(), errors = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(errors, true));
		try {
			RemoveI2.main(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		// Index 0 holds standard output and index 1 holds standard error, which is where
		// Test.perform writes the usage line, the heading and any read error.
		return new String[] {printed.toString(), errors.toString()};
	}
}
