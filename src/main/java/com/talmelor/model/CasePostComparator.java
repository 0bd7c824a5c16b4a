/*
 * Used by Case to sort its posts; both arguments are cast to Post, and a null post time makes
 * compare throw.
 */
package com.talmelor.model;

import java.util.Comparator;

/**
 * Orders posts by post time, newest first.
 */
final class CasePostComparator implements Comparator {
	final Case medicalCase;

	CasePostComparator(Case medicalCase) {
		this.medicalCase = medicalCase;
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		Post casePost = (Post) obj;
		Post casePost1 = (Post) obj1;
		return casePost.getPostTime().equals(casePost1.getPostTime()) ? 0
				: -casePost.getPostTime().compareTo(casePost1.getPostTime());
	}
}
