/*
 * Drives the app under Robolectric from the launch activity. The helpers select the Send Info tab,
 * click its buttons and collect the intents the activity starts. Tests then build
 * SendDetailActivity from such an intent to fill the form, feed back a photo pick and check the
 * outgoing e-mail. setUp gives each test a fresh HomeActivity, and every form call rebuilds
 * detail.
 */
package com.talritec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTabHost;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private HomeActivity home;

	private SendDetailActivity detail;

	/**
	 * Content URI returned as the pick result; attachPhoto registers an empty stream for it so the
	 * preview can open it.
	 */
	private final Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");

	@Before
	public void setUp() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/**
	 * Idling the main looper lets the tab host finish its pending fragment transaction, so the
	 * tab's views exist before they are looked up.
	 */
	private void tab(String tag) {
		((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		shadowOf(home.getMainLooper()).idle();
	}

	private Intent click(int id) {
		tab("Send Info");
		home.findViewById(id).performClick();
		// Takes the oldest intent started by home and removes it from the queue, so repeated calls
		// in one test each see a new start; null when nothing was started.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void infoTabShowsRenderedDescription() {
		tab("Info");
		String text = ((TextView) home.findViewById(R.id.textView)).getText().toString();
		assertTrue(text.contains("\u2022 Non-destructive drying"));
		assertTrue(text.contains("response time \u2013 anywhere"));
		// No markup or entity characters may remain, which shows the description is rendered
		// rather than shown as raw source.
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
			// Building the form from the very intent the button started checks the "TAG" extra end
			// to end, up to the form's title.
			SendDetailActivity shown = Robolectric.buildActivity(SendDetailActivity.class, intent).setup().get();
			assertEquals(services[i], ((TextView) shown.findViewById(R.id.serviceType)).getText().toString());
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

	private void form(String... values) {
		// Always starts from the Mold Removal button, so that service is the expected subject;
		// values fill name, phone, street, city and state in that order, and fewer values leave
		// the rest empty.
		detail = Robolectric.buildActivity(SendDetailActivity.class, click(R.id.moldRemoval)).setup().get();
		int[] ids = {R.id.name, R.id.phone, R.id.street, R.id.city, R.id.state};
		for (int i = 0; i < values.length; i++) {
			((EditText) detail.findViewById(ids[i])).setText(values[i]);
		}
	}

	private Intent press(int id) {
		detail.findViewById(id).performClick();
		return shadowOf(detail).getNextStartedActivity();
	}

	private void attachPhoto() {
		Intent pick = press(R.id.add);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		// Registers the empty stream, then delivers the URI as RESULT_OK to onActivityResult, as
		// the image picker would.
		shadowOf(detail.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[0]));
		shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
	}

	@Test
	public void filledFormSendsTheRequestWithItsPhoto() {
		form("Ann Lee", "555 0100", "1 King St", "Toronto", "ON");
		attachPhoto();
		Intent mail = press(R.id.sendRequest);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] {"info@brightline.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Mold Removal", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Name: Ann Lee\nPhone: 555 0100\nStreet: 1 King St\nCity: Toronto\nState: ON",
				mail.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(photo, mail.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void emptyNameShowsItsErrorAndSendsNothing() {
		form("", "555 0100");
		// null means sendRequest started nothing; the filled phone field must stay free of errors
		// even though both fields are checked.
		assertNull(press(R.id.sendRequest));
		assertNotNull(((EditText) detail.findViewById(R.id.name)).getError());
		assertNull(((EditText) detail.findViewById(R.id.phone)).getError());
	}

	@Test
	public void removedPhotoIsNotSent() {
		form("Ann Lee", "555 0100");
		attachPhoto();
		press(R.id.del);
		assertFalse(press(R.id.sendRequest).hasExtra(Intent.EXTRA_STREAM));
	}

}
