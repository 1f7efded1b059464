/*
 * Orders trainees by status value in ascending order; a larger status sorts after a smaller one,
 * and equal statuses compare as equal.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.studio.CenterTraineeLight;

import java.util.Comparator;

/**
 * 学员状态排序
 */
public class TraineeStatusComparator implements Comparator<CenterTraineeLight>{

	@Override
	public int compare(CenterTraineeLight lps, CenterTraineeLight rps) {
		
		if(lps.getStatus() > rps.getStatus()){
			return 1;
		}else if(lps.getStatus().equals(rps.getStatus())){
			return 0;
		}
		return -1;
	}

}
