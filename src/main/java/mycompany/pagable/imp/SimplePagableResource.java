/*
 * Serves documents from a directory set by the file_path property: ids resolve to files inside
 * that directory, which yield metadata with a digest or raw streams, while getDocAuthority turns
 * an optional JSON argument holding a zero-based page into a JSON map of read, copy, print and
 * download flags. Every file lookup goes through getFileByDocId, so metadata and streams share its
 * containment rule.
 */
package mycompany.pagable.imp;

import com.google.gson.Gson;

import ralleza.content.IPagableResource;
import ralleza.defs.DocInfo;
import ralleza.defs.ProviderInfo;
import ralleza.util.FileTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SimplePagableResource implements IPagableResource {

	@Override
	public ProviderInfo getProviderInfo() {
		ProviderInfo pi = new ProviderInfo();

		pi.setName("AcmeDemoContentResource");
		pi.setCompany("Acme Technology Co., Ltd.");
		pi.setVersion("1.0");
		pi.setExtend("");

		return pi;
	}

	/**
	 * Returns null when the id does not resolve to a regular file; if the digest cannot be
	 * computed, the hash value is left null instead of failing the call.
	 */
	public DocInfo getFileInfo(String docId) {
		File f = this.getFileByDocId(docId);
		if (f == null) {
			return null;
		}

		DocInfo di = new DocInfo();

		di.setDocId(docId);
		di.setDocName(f.getName());
		di.setFileSize(f.length());
		di.setLastModify(new Date(f.lastModified()));
		String digest = null;
		try {
			digest = FileTool.getDigestId(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		di.setHashValue(digest);

		return di;
	}

	public InputStream getFileStream(String docId) throws Exception {
		System.out.println("----------------------------------------------");
		File f = this.getFileByDocId(docId);
		if (f == null) {
			return null;
		}

		// The caller owns the returned stream and must close it.
		return new FileInputStream(f);
	}

	/**
	 * Grants read access to the first two pages only; copy, print and download are always denied.
	 */
	@Override
	public String getDocAuthority(String docId, String userId,String args) throws Exception {
		System.out.println("-----------------getDocAuthority begin----------------------->> "+ args);
		Map<String, Boolean> result = new HashMap<String, Boolean>();
		Gson gson = new Gson();

		if(args==null){
			System.out.println("ages  == null");
			result.put("read", true);
		}else{
			// Gson reads JSON numbers into a raw Map as Double, so {page:5} gives 5.0; the string
			// round trip below also accepts a numeric string.
			Map m = gson.fromJson(args, Map.class);
			Object v = m.get("page");
			if(v!=null){
				// page index is zero-based
				Double index = Double.valueOf(String.valueOf(v));
				int page = index.intValue()+1;
				// Worked example: page 0 becomes 1 and is readable, page 5 becomes 6 and is
				// denied, so only the first two pages pass.
				if(page<3){
					System.out.println("您有权查看第"+page+"页");
					result.put("read", true);					
				}else{
					result.put("read", false);
					System.out.println("您无权查看第"+page+"页");
				}
			}else{
				result.put("read", true);
			}
		}

		result.put("copy", false);
		result.put("print", false);
		result.put("download", false);
		System.out.println("getDocAuthority  read copy print load >>>"+ gson.toJson(result));
		return gson.toJson(result);
	}

	private File getFileByDocId(String docId) {
	    Properties pathprop=PropertiesUtil.getInstance();
	    String file_path=pathprop.getProperty("file_path");
	    System.out.println("----------------getDocID-----------------------"+file_path+docId);
		// The id is appended as plain text, so file_path needs its own trailing separator;
		// otherwise the target lands beside the base and fails the check below.
		File f = new File(file_path+docId);
		try {
			Path base = new File(file_path == null ? "" : file_path).toPath().toAbsolutePath().normalize();
			Path target = f.toPath().toAbsolutePath().normalize();
			// Normalizing folds away .. segments, and Path.startsWith compares whole name
			// elements, so an id that escapes the base or names the base itself yields null.
			if (target.equals(base) || !target.startsWith(base)) {
				return null;
			}
		} catch (InvalidPathException e) {
			return null;
		}
		// Directories and missing files both yield null.
		return f.isFile() ? f : null;
	}

	public static void main(String[] args) throws Exception {
		IPagableResource res = new SimplePagableResource();
		ProviderInfo pi = res.getProviderInfo();
		
		System.out.println("Name:" + pi.getName() + ",Company:"+ pi.getCompany() + ",Version:" + pi.getVersion() + ",Extend:"+ pi.getExtend());
		
		String userId="000000000";
		
		res.getDocAuthority("00001", userId,"{page:0}");
		res.getDocAuthority("00001", userId,"{page:5}");
	}
}
