/*
 * Shows a fixed block of HTML-formatted company information in one scrollable text view. The
 * fragment inflates its layout, converts the HTML string to styled text with Html.fromHtml, and
 * sets a scrolling movement method so the text view can scroll its own content.
 */
package com.talritec.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talritec.R;

public class InfoFragment extends Fragment {

	/**
	 * Android recreates fragments through this public no-argument constructor, for example after a
	 * configuration change, so it must stay present and empty of required setup.
	 */
	public InfoFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself, and attaching it here as well would give the view two parents.
		View rootView = inflater.inflate(R.layout.fragment_information, container, false);
		
		TextView label = rootView.findViewById(R.id.textView);
		// Html.fromHtml turns the p and br tags into paragraph and line breaks and the bullet and
		// dash entities into characters, while the embedded newline characters count only as
		// whitespace, so the layout comes from the tags alone.
		label.setText(Html.fromHtml("<p>WE are a full service RESTORATION contractor. We specialize in the reconstruction of water and fire damaged homes, condominiums and commercial buildings. We have been in business for over 14 years and are currently providing our services to home owners, condominium managers and businesses. Brightline Services applies the latest in drying and restoring equipment.</p>\n" + 
			"\n" + 
			"<p>\n" + 
			"We offer our services to homeowners, condo managers and businesses that have been affected by any kind of disaster. We provide a turnkey service to you, the insured, which includes:</p>\n" + 
			"\n" + 
			"<p> &bull; Quick 24 Hr. Emergency response<br />\n" + 
			" &bull; Non-destructive drying<br />\n" + 
			" &bull; Infrared Moisture detection<br />\n" + 
			" &bull; Negotiating claims with your insurance carrier<br />\n" + 
			" &bull; Provide you with detailed plans and engineering in order to rebuild your damaged structure<br />\n" + 
			" &bull; Inventory of your personal effects damaged<br />\n" + 
			" &bull; Efficient Reconstruction<br />\n" + 
			" &bull; Contents (personal effects) pack-out, inventory, restoration, storage and return.<br />\n" + 
			" <br />\n" + 
			"Our goal is to minimize damage. Our licensed professionals will thoroughly inspect and evaluate the damages to your home or business before providing you and your adjuster with a detailed, itemized estimate. Repairs can begin immediately following inspection to ensure your inconvenience is kept to a minimum.</p>\n" + 
			"\n" + 
			"<p>Brightline Services can restore any damage to your property or possessions resulting from water, fire, earthquake or mould.</p>\n" + 
			"\n" + 
			"<p>We guarantee a prompt response time &ndash; anywhere in Toronto in approximately one hour or less!</p>\n" + 
			"\n" + 
			"<p>Our goal is your 100% complete satisfaction. If something is not right, we can help.<br />\n" + 
			" <br />\n" + 
			"When A Disaster Strikes Brightline Services Is Always There</p>\n" + 
			"\n" + 
			"<p> <br />\n" + 
			"Contact us now at 1 800 555 0100 - 555 555 0199 <br />\n" + 
			"</p>"));
		// Lets the text view scroll its own content, so text taller than the view can be reached
		// instead of being clipped.
		label.setMovementMethod(new ScrollingMovementMethod());

		return rootView;
	}

}
