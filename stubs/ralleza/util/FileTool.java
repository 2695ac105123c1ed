// Stand-in for the document host's SDK, not the host's own code.
package ralleza.util;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileTool {

	/** Lower-case hex MD5 of the file's bytes. */
	public static String getDigestId(File f) throws IOException {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()));
			return String.format("%032x", new BigInteger(1, md5));
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
	}
}
