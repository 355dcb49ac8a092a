package mary.carlino.writekorean.poetryonphoto;

public class Mary_Carlino_Utils {
	/**
	 * Shared flags; as static fields they hold their values for the life of the process.
	 */
	public static boolean check = false;
	public static boolean check1 = false;

}
