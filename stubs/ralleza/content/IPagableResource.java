// Stand-in for the document host's SDK, not the host's own code.
package ralleza.content;

import ralleza.defs.DocInfo;
import ralleza.defs.ProviderInfo;

import java.io.InputStream;

public interface IPagableResource {

	ProviderInfo getProviderInfo();

	DocInfo getFileInfo(String docId);

	InputStream getFileStream(String docId) throws Exception;

	String getDocAuthority(String docId, String userId, String args) throws Exception;
}
