package mycompany.pagable.imp;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;

import ralleza.content.IPagableResource;

public class SimplePagableResourceTest {

	private final IPagableResource res = new SimplePagableResource();

	private void assertAuthority(boolean read, String args) throws Exception {
		assertEquals(Map.of("read", read, "copy", false, "print", false, "download", false),
				new Gson().fromJson(res.getDocAuthority("00001", "u1", args), Map.class));
	}

	@Test
	public void docAuthorityReadsFirstTwoPagesOnly() throws Exception {
		assertAuthority(true, "{page:0}");
		assertAuthority(true, "{page:1}");
		assertAuthority(false, "{page:2}");
		assertAuthority(true, null);
		assertAuthority(true, "{pageindex:5}");
	}
}
