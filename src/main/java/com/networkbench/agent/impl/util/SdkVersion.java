/*
 * Parses a version string once, at construction, into integer major, minor and patch parts that
 * the getters then return.
 */
package com.networkbench.agent.impl.util;

public class SdkVersion {
	private int major;
	private int minor;
	private int patch;
	private String versionString;

	public SdkVersion(String versionString) throws Exception {
		if (versionString == null) {
			throw new Exception(); // Invalid SDK Version
		}

		this.versionString = versionString;
		parseVersion();
	}

	private void parseVersion() throws Exception {
		// Uses the second slash-separated segment, so "sdk/4.2.1" yields 4, 2 and 1. Input with no
		// slash or fewer than three dot parts throws an index exception, and a non-numeric part
		// throws NumberFormatException.
		String currentVersion = this.versionString.split("/")[1];
		String[] version = currentVersion.split("\\.");
		this.major = Integer.valueOf(version[0]);
		this.minor = Integer.valueOf(version[1]);
		this.patch = Integer.valueOf(version[2]);
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getPatch() {
		return patch;
	}
}
