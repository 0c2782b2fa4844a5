/*
 * Checks that ids in microsoft.maui.R resolve within the Robolectric application: one string reads
 * as empty, and two ids map back to their own entry names.
 */
package ellavik;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import microsoft.maui.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class ResourcesTest
{
	@Test
	public void idsInRResolveToTheirResources ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		assertEquals ("", context.getString (R.string.maui_empty_unused));
		// The entry name proves that the id points to this resource and not just to some string.
		assertEquals ("maui_empty_unused", context.getResources ().getResourceEntryName (R.string.maui_empty_unused));
		assertEquals ("maui_custom_view_target_running_callbacks_tag", context.getResources ().getResourceEntryName (R.id.maui_custom_view_target_running_callbacks_tag));
	}
}
