// Stand-in for the .NET for Android runtime's TypeManager, which the real runtime can't give here:
// it records the activation of a wrapper's managed peer in the log.
package mono.android;

public class TypeManager
{
	/**
	 * The real Activate creates the managed peer; this one creates nothing.
	 */
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		android.util.Log.i (Runtime.TAG, "activated " + typeName + " (" + signature + ") for " + instance + " with " + java.util.Arrays.toString (args));
	}
}
