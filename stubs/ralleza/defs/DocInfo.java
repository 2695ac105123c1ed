// Stand-in for the document host's SDK, not the host's own code.
package ralleza.defs;

import java.util.Date;

public class DocInfo {

	private String docId;
	private String docName;
	private long fileSize;
	private Date lastModify;
	private String hashValue;

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setLastModify(Date lastModify) {
		this.lastModify = lastModify;
	}

	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}
}
