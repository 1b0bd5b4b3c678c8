/*
 * Carries three String values, leave, outjob and advance, with plain accessors; nothing is parsed
 * or checked.
 */
package com.hl.ddandroid.network.response.entity;

public class WorkerStatu {

	private String leave;
	private String outjob;
	private String advance;

	public String getLeave() {
		return leave;
	}

	public void setLeave(String leave) {
		this.leave = leave;
	}

	public String getOutjob() {
		return outjob;
	}

	public void setOutjob(String outjob) {
		this.outjob = outjob;
	}

	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}

	@Override
	public String toString() {
		// Prints each value in single quotes; a null value shows as 'null'.
		return "WorkerStatu{"+
				"leave='" + leave + '\'' +
				", outjob='" + outjob + '\'' +
				", advance='" + advance + '\'' +
				'}';
	}
}
