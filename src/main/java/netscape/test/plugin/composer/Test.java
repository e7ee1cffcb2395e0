package netscape.test.plugin.composer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import netscape.plugin.composer.Document;
import netscape.plugin.composer.Plugin;

/**
 * Start of the plug-ins from the command line: does the host's part, running one plug-in on the
 * page named by the first argument and printing the cleaned page to standard output.
 */
public class Test {

	public static void perform(String[] args, Plugin plugin) {
		if (args.length == 0) {
			System.err.println("usage: java " + plugin.getClass().getName() + " page.html");
			return;
		}
		try (InputStream page = new FileInputStream(args[0])) {
			String html = new String(page.readAllBytes());
			System.err.println(plugin.getCategory() + " / " + plugin.getName() + ": " + plugin.getHint());
			// The plug-in closes its writer, so the result is collected before it is printed.
			StringWriter result = new StringWriter();
			plugin.perform(new Document(html, result));
			System.out.print(result);
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
	}
}
