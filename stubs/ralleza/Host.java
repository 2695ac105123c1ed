// Stand-in for the document host, not the host's own code: it loads a plug-in and runs its jobs.
package ralleza;

import com.google.gson.Gson;

import ralleza.content.IPagableResource;

import java.io.InputStream;

public class Host {

	/** Args: the plug-in's class name, a docId, a userId and, optionally, the args JSON. */
	public static void main(String[] args) throws Exception {
		IPagableResource res = (IPagableResource) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Gson gson = new Gson();
		System.out.println(gson.toJson(res.getProviderInfo()));
		System.out.println(gson.toJson(res.getFileInfo(args[1])));
		System.out.println(res.getDocAuthority(args[1], args[2], args.length > 3 ? args[3] : null));
		InputStream in = res.getFileStream(args[1]);
		if (in != null) {
			try (in) {
				in.transferTo(System.out);
			}
		}
	}
}
