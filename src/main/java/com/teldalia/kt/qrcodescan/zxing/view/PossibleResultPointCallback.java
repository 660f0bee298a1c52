/*
 * Forwards each candidate point the ZXing decoder reports to the ViewfinderView, which collects it
 * and draws it on its next onDraw pass.
 */
package com.teldalia.kt.qrcodescan.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class PossibleResultPointCallback implements ResultPointCallback {

	private final ViewfinderView viewfinder;

	public PossibleResultPointCallback(ViewfinderView viewfinder) {
		this.viewfinder = viewfinder;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		viewfinder.addPossibleResultPoint(point);
	}

}
