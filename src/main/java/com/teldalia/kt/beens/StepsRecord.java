/*
 * Holds one step sample: a time string, power, steps and allSteps, all set through setters.
 */
package com.teldalia.kt.beens;

public class StepsRecord {
	private String time;
	private int power;
	private int steps;
	private int allSteps;	

	public void setPower(int power) {
		this.power = power;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
	public long getTimeMillis(){
		long result=0;
		// Parses the time string as a plain number, so "42" gives 42 and null or "abc" gives 0.
		try{
			result=Long.parseLong(time);
		}catch(Exception e){
			
		}
		return result;
	}

	public int getPower() {
		return power;
	}

	public void setSteps(int steps) {
		this.steps = steps;
	}

	public int getSteps() {
		return steps;
	}

	public void setAllSteps(int allSteps) {
		this.allSteps = allSteps;
	}

	public int getAllSteps() {
		return allSteps;
	}

	@Override
	public String toString() {
		return "time:" + time + ";power:" + power + ";steps:" + steps + ";allStrps:" + allSteps;
	}
}
