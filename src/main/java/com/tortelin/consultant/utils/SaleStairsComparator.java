/*
 * Sorts performance gradients in ascending order of their end value, so the tier with the lowest
 * end comes first.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.admin.CoursePerformanceGradient;

import java.util.Comparator;

//获取球馆业绩阶梯比较器
public class SaleStairsComparator implements Comparator<CoursePerformanceGradient> {

	@Override
	public int compare(CoursePerformanceGradient o1, CoursePerformanceGradient o2) {
		// The comparison unboxes both ends, so a null end throws here; equal ends fall through to
		// the equals check and return 0.
		if(o1.getEnd()>o2.getEnd()){
			//如果o1的end大于o2的end 则o1排在后面
			return 1;
		}else{
			if(o1.getEnd().equals(o2.getEnd())){
				//如果o1的end等于o2的end 则顺序不变
				return 0;
			}else{
				//如果o1的end小于o2的end 则o1排在前面
				return -1;
			}
			
		}
	}

}
