/*
 * Shows the contact screen with the website label underlined; clicks on the close row go to
 * CloseClickListener and clicks on the website row go to WebsiteClickListener.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.e1858.wuye.R;

public class ActivityContactUs extends BaseActivity{
	private static String TAG = "ContactUsActivity";
	TextView websiteText;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
		websiteText = (TextView)findViewById(R.id.tv_contact_us_gfwz);
		// The label is wrapped in <u> and parsed by Html.fromHtml so it shows underlined; any
		// markup inside the string resource would be parsed as well.
		String html = "<u>" + getString(R.string.text_contact_guan_wang_zhan) + "</u>";
		websiteText.setText(Html.fromHtml(html));
		findViewById(R.id.line_contact_us).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.rl_contact_us_gfwz).setOnClickListener(new WebsiteClickListener(this));
		
	}
}
