/*
 * Immutable value for one day's activity: the step count and step target recorded for a wearer on
 * a date string, read back through getters except the wearer id.
 */
package com.teldalia.kt.beens;

/**
 * 一天的计步记录（G_DAILY_ACTIVITY 的一项）
 */
public class StepRecord {
	private final String wearerId;
	private final int steps;
	private final int stepsTarget;
	private final String activityDate;

	public StepRecord(String wearerId, int steps, int stepsTarget, String activityDate) {
		this.wearerId = wearerId;
		this.steps = steps;
		this.stepsTarget = stepsTarget;
		this.activityDate = activityDate;
	}

	public int getSteps() {
		return steps;
	}

	public int getStepsTarget() {
		return stepsTarget;
	}

	public String getActivityDate() {
		return activityDate;
	}
}
