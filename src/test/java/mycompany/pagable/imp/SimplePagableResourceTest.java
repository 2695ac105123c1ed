/*
 * Checks SimplePagableResource against the files under docs. It covers read permission decided by
 * page in the args JSON, metadata for a known id, null for ids outside that folder or with no
 * file, and streaming of a document's raw bytes.
 */
package mycompany.pagable.imp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.Test;

import ralleza.content.IPagableResource;

public class SimplePagableResourceTest {

	private final IPagableResource res = new SimplePagableResource();

	/**
	 * Gson parses the reply into a Map with Boolean values, so the expected map uses booleans too;
	 * only read changes between cases, and copy, print and download are always expected false.
	 */
	private void assertAuthority(boolean read, String args) throws Exception {
		assertEquals(Map.of("read", read, "copy", false, "print", false, "download", false),
				new Gson().fromJson(res.getDocAuthority("00001", "u1", args), Map.class));
	}

	@Test
	public void docAuthorityReadsFirstTwoPagesOnly() throws Exception {
		assertAuthority(true, "{page:0}");
		assertAuthority(true, "{page:1}");
		// Pages 0 and 1 may be read, but page 2, the third page, is refused.
		assertAuthority(false, "{page:2}");
		// Null args, or JSON without a page key, are expected to allow reading.
		assertAuthority(true, null);
		assertAuthority(true, "{pageindex:5}");
	}

	@Test
	public void fileInfoDescribesDocumentInFilePathOnly() {
		JsonObject info = new Gson().toJsonTree(res.getFileInfo("00001")).getAsJsonObject();
		assertEquals("00001", info.get("docId").getAsString());
		assertEquals("00001", info.get("docName").getAsString());
		// The size and hash are fixed values of the current docs/00001, so editing that file
		// breaks this test.
		assertEquals(23, info.get("fileSize").getAsLong());
		assertEquals("cc9043fd12d175d399442e2c58e20c26", info.get("hashValue").getAsString());
		// An id that climbs out of the document folder and an id with no file both give null.
		assertNull(res.getFileInfo("../pom.xml"));
		assertNull(res.getFileInfo("00002"));
	}

	@Test
	public void fileStreamGivesDocumentBytesButNotFolder() throws Exception {
		try (InputStream in = res.getFileStream("00001")) {
			assertArrayEquals(Files.readAllBytes(Path.of("docs/00001")), in.readAllBytes());
		}
		// An empty id names the document folder itself, which must give no stream.
		assertNull(res.getFileStream(""));
	}
}
