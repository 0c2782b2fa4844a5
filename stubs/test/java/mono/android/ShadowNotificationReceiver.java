// Stand-in for the .NET for Android runtime's JNI binding of NotificationReceiver's native method,
// which the real runtime can't give here: under Robolectric it hands the call to the stand-in Runtime.
package mono.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBroadcastReceiver;

@Implements (className = "ellavik.NotificationReceiver", isInAndroidSdk = false)
public class ShadowNotificationReceiver extends ShadowBroadcastReceiver
{
	@RealObject
	private BroadcastReceiver receiver;

	@Implementation
	protected void n_onReceive (Context context, Intent intent)
	{
		// Unlike the real JNI binding, no managed code runs here; the call only writes a log line.
		Runtime.invoke ("n_onReceive", "(Landroid/content/Context;Landroid/content/Intent;)V", receiver, context, intent);
	}
}
