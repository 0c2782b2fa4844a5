/*
 * Robolectric tests that check NotificationReceiver against the stub runtime, reading only what
 * the stubs write under the "monodroid" log tag. The first test looks for the activation line from
 * TypeManager. The second checks that objects passed to monodroidAddReference stay reachable until
 * monodroidClearReferences. The third sends broadcasts and expects the handler lines that
 * Runtime.invoke logs, in send order.
 */
package ellavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith (RobolectricTestRunner.class)
public class NotificationReceiverTest
{
	private static final String MANAGED_TYPE = "SYZInTime.Droid.NotificationReceiver, SyzInTimeMaui";

	private static List<String> log (String prefix)
	{
		// Returns the messages, not the log items, so the assertion text shows the actual lines
		// when a check fails.
		return ShadowLog.getLogsForTag ("monodroid").stream ()
			.map (item -> item.msg)
			.filter (msg -> msg.startsWith (prefix))
			.collect (Collectors.toList ());
	}

	@Test
	public void constructingActivatesThePeerButASubclassDoesNot ()
	{
		// Clears the log so that activations logged earlier do not count.
		ShadowLog.clear ();
		// An anonymous subclass must log no activation; only an exact NotificationReceiver is
		// expected to activate its peer.
		new NotificationReceiver () { };
		assertEquals (List.of (), log ("activated"));
		new NotificationReceiver ();
		List<String> activated = log ("activated");
		assertEquals (1, activated.size ());
		// TypeManager logs "activated " + type + " (" + signature + ")", so this prefix means the
		// activation had an empty signature.
		assertTrue (activated.get (0), activated.get (0).startsWith ("activated " + MANAGED_TYPE + " ()"));
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		NotificationReceiver receiver = new NotificationReceiver ();
		// Clearing before anything is added must not fail or affect later adds.
		receiver.monodroidClearReferences ();
		// The object is created in a helper, so no strong local reference stays in this frame to
		// keep it alive.
		WeakReference<Object> held = addReference (receiver);
		for (int i = 0; i < 3; i++)
			System.gc ();
		assertNotNull (held.get ());
		receiver.monodroidClearReferences ();
		// System.gc is only a request, so it retries up to 100 times and stops as soon as the
		// reference is cleared.
		for (int i = 0; i < 100 && held.get () != null; i++)
			System.gc ();
		assertEquals (null, held.get ());
	}

	private static WeakReference<Object> addReference (NotificationReceiver receiver)
	{
		Object obj = new Object ();
		receiver.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}

	@Test
	public void broadcastsReachTheManagedHandlerInOrder ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		context.sendBroadcast (new Intent ("first").setClassName (context, "ellavik.NotificationReceiver"));
		context.sendBroadcast (new Intent ("second").setClassName (context, "ellavik.NotificationReceiver"));
		// Broadcasts are queued on the main looper; idling delivers both, in order.
		Shadows.shadowOf (Looper.getMainLooper ()).idle ();
		// Matches the Runtime.invoke format "managed type, handler, args", so the registered
		// handler for n_onReceive must carry this name.
		List<String> handled = log (MANAGED_TYPE + " GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler ");
		assertEquals (handled.toString (), 2, handled.size ());
		// The Intent's toString inside the logged args includes "act=" and its action, which shows
		// the order of delivery.
		assertTrue (handled.get (0), handled.get (0).contains ("act=first"));
		assertTrue (handled.get (1), handled.get (1).contains ("act=second"));
	}
}
