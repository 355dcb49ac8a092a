/*
 * Holds two static flags and a helper that copies a stream into a file through an 8192-byte
 * buffer.
 */
package mary.carlino.writekorean.poetryonphoto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mary_Carlino_Utils {
	public static boolean check = false;
	public static boolean check1 = false;

	/**
	 * Writes all that in gives to file, and closes both.
	 */
	public static void copy(InputStream in, File file) throws IOException {
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[8192];
		int length;
		// read returns -1 at end of stream, which ends the loop.
		while ((length = in.read(buffer)) > 0)
			out.write(buffer, 0, length);
		out.close();
		in.close();
	}

}
