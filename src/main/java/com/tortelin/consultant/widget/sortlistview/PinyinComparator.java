/*
 * Sorts trainees by only the first character of their pinyin name. "@" goes before every other
 * character, "#" goes after every other character, and all other characters are compared as
 * strings.
 */
package com.tortelin.consultant.widget.sortlistview;

import com.tortelin.consultant.domain.LightTrainee;

import java.util.Comparator;

public class PinyinComparator implements Comparator<LightTrainee> {

	@Override
	public int compare(LightTrainee leadOfCompany, LightTrainee leadOfCompany2) {
		// Both pinyin names must be non-empty, because substring(0, 1) throws on an empty string.
		// Names with the same first character compare equal, so a stable sort keeps their input
		// order.
		if (leadOfCompany.getNamePinyin().substring(0, 1).equals(leadOfCompany2.getNamePinyin().substring(0, 1))) {
			return 0;
		}
		if (leadOfCompany.getNamePinyin().substring(0, 1).equals("@")
				|| leadOfCompany2.getNamePinyin().substring(0, 1).equals("#")) {
			return -1;
		} else if (leadOfCompany.getNamePinyin().substring(0, 1).equals("#")
				|| leadOfCompany2.getNamePinyin().substring(0, 1).equals("@")) {
			return 1;
		} else {
			return leadOfCompany.getNamePinyin().substring(0, 1).compareTo(leadOfCompany2.getNamePinyin().substring(0, 1));
		}
	}

}
