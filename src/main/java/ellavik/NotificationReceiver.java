/*
 * Java side of a .NET broadcast receiver: the static block registers the native onReceive binding
 * with the Mono runtime, the constructor activates the matching .NET type, and each broadcast is
 * passed to native code.
 */
package ellavik;


public class NotificationReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives the native method, its JNI signature and the handler to
		// bind.
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("SYZInTime.Droid.NotificationReceiver, SyzInTimeMaui", NotificationReceiver.class, __md_methods);
	}


	public NotificationReceiver ()
	{
		super ();
		// Subclasses skip this so their own type is activated instead.
		if (getClass () == NotificationReceiver.class) {
			mono.android.TypeManager.Activate ("SYZInTime.Droid.NotificationReceiver, SyzInTimeMaui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use and keeps added objects reachable from Java until it is
	 * cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
