package com.talritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private HomeActivity home;

	@Before
	public void setUp() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	private void tab(String tag) {
		((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		shadowOf(home.getMainLooper()).idle();
	}

	private Intent click(int id) {
		tab("Send Info");
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void infoTabShowsRenderedDescription() {
		tab("Info");
		String text = ((TextView) home.findViewById(R.id.textView)).getText().toString();
		assertTrue(text.contains("\u2022 Non-destructive drying"));
		assertTrue(text.contains("response time \u2013 anywhere"));
		assertFalse(text.contains("<") || text.contains("&"));
	}

	@Test
	public void serviceButtonsOpenTheFormWithTheirService() {
		int[] ids = {R.id.waterDamage, R.id.moldInspection, R.id.homeBuilderWarranty, R.id.moldRemoval,
				R.id.sewageRemoval, R.id.odorRemoval, R.id.generalEnquiry};
		String[] services = {"Water Damage", "Mold Inspection", "Home Builder Warranty", "Mold Removal",
				"Sewage Removal", "Odor Removal", "General Enquiry"};
		for (int i = 0; i < ids.length; i++) {
			Intent intent = click(ids[i]);
			assertEquals(SendDetailActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(services[i], intent.getStringExtra("TAG"));
			SendDetailActivity detail = Robolectric.buildActivity(SendDetailActivity.class, intent).setup().get();
			assertEquals(services[i], ((TextView) detail.findViewById(R.id.serviceType)).getText().toString());
		}
	}

	@Test
	public void webButtonsViewTheirAddresses() {
		Intent site = click(R.id.visitWebsite);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.brightline.example", site.getDataString());
		Intent fb = click(R.id.shareOnFb);
		assertEquals(Intent.ACTION_VIEW, fb.getAction());
		assertEquals("https://www.facebook.com/BrightlineServices", fb.getDataString());
	}

}
