/*
 * Loads path.properties from the classpath root once, when the class is first used, and gives
 * every caller that same Properties object, so a change made by one caller is seen by all.
 */
package mycompany.pagable.imp;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PropertiesUtil {

	private static final Properties prop = new Properties();

	static {
		try (InputStream in = PropertiesUtil.class.getResourceAsStream("/path.properties")) {
			prop.load(in);
		} catch (IOException e) {
			// A static initializer cannot throw a checked exception, so a failed read is rethrown
			// unchecked.
			throw new UncheckedIOException(e);
		}
	}

	/** The settings of path.properties on the classpath, loaded once. */
	public static Properties getInstance() {
		return prop;
	}
}
