// Stand-in for the .NET for Android runtime, which can't be had here: it loads the app's assemblies
// by name, keeps each wrapper's method table with its managed type, and calls a managed handler by
// logging it.
package mono.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Runtime
{
	static final String TAG = "monodroid";

	private static List<String> assemblies;
	private static final Map<Class<?>, String> managedTypes = new HashMap<> ();
	private static final Map<Class<?>, Map<String, String>> handlers = new HashMap<> ();

	private static void loadAssemblies ()
	{
		assemblies = new ArrayList<> ();
		for (String name : mono.MonoPackageManager_Resources.Assemblies)
			load (name);
		for (String name : mono.MonoPackageManager_Resources.Dependencies)
			load (name);
	}

	private static void load (String name)
	{
		assemblies.add (name);
		android.util.Log.i (TAG, "loaded assembly " + name);
	}

	/**
	 * The real runtime binds these native methods to managed code through JNI. This stub only
	 * stores the table, and calls reach it through the Robolectric shadow.
	 */
	public static synchronized void register (String managedType, Class<?> javaType, String methods)
	{
		if (assemblies == null)
			loadAssemblies ();
		int comma = managedType.indexOf (',');
		if (!assemblies.contains (managedType.substring (comma + 1).trim () + ".dll"))
			throw new TypeNotPresentException (managedType, null);
		Map<String, String> table = new HashMap<> ();
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] parts = entry.split (":", 3);
			table.put (parts[0] + ":" + parts[1], parts[2]);
		}
		managedTypes.put (javaType, managedType);
		handlers.put (javaType, table);
		android.util.Log.i (TAG, "registered " + managedType + " for " + javaType.getName () + ": " + table.values ());
	}

	static synchronized void invoke (String name, String signature, java.lang.Object receiver, java.lang.Object... args)
	{
		Class<?> type = receiver.getClass ();
		while (type != null && !handlers.containsKey (type))
			type = type.getSuperclass ();
		String handler = type == null ? null : handlers.get (type).get (name + ":" + signature);
		if (handler == null)
			throw new UnsatisfiedLinkError (receiver.getClass ().getName () + "." + name + signature);
		android.util.Log.i (TAG, managedTypes.get (type) + " " + handler + " " + java.util.Arrays.toString (args));
	}
}
