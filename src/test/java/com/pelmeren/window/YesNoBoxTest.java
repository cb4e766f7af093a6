package com.pelmeren.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Config -> data initialisation asks two yes/no questions on the game thread. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class YesNoBoxTest {

	@Test
	public void onlyYesTwiceResetsAndFocusComesBack() {
		Host host = Host.start();
		try {
			Gold.setGold(5);
			host.press("U", "U", "E", "U", "U", "E");	// Config, data initialisation
			assertEquals("YesNoBox", host.focus());
			host.press("C");							// cancel is no
			assertEquals("ConfigMenu", host.focus());
			assertFalse(YesNoBox.getInstance().isVisible);
			host.press("E", "D", "E");					// the cursor moved to No
			host.press("E", "E", "C");					// yes, then no to the second question
			assertEquals("ConfigMenu", host.focus());
			assertEquals(5, Gold.getGold());
			host.press("E", "E", "E");					// yes, yes
			assertEquals("MessageBox", host.focus());
			assertEquals(1000, Gold.getGold());
			host.press("E");
			assertEquals("ConfigMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
