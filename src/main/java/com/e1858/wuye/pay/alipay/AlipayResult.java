/*
 * Pulls resultStatus and memo out of the text given at construction. parseResult must run first,
 * and a key missing from the text leaves its getter returning null.
 */
package com.e1858.wuye.pay.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer of the Alipay SDK's pay(): resultStatus={..};memo={..};result={..}. Status "9000"
 * means paid.
 */
public class AlipayResult {
	/**
	 * E.g. "memo={a};result={b}" yields memo "a"; a value ends at the first } followed by ; or the
	 * end.
	 */
	private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL);

	private final String text;
	private String resultStatus;
	private String memo;

	public AlipayResult(String text) {
		this.text = text;
	}

	public void parseResult() {
		if (text == null) {
			return;
		}
		Matcher m = PART.matcher(text);
		while (m.find()) {
			if ("resultStatus".equals(m.group(1))) {
				resultStatus = m.group(2);
			} else if ("memo".equals(m.group(1))) {
				memo = m.group(2);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getMemo() {
		return memo;
	}
}
