/*
 * Wraps one page of results of element type T with the total element and page counts, all settable
 * with no check tying the counts to the list size.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

public class DataInPageCourse<T> {
	public List<T> courses;
	public Integer totalElements;
	public Integer totalPages;

	public List<T> getCourses() {
		return courses;
	}

	public Integer getTotalElements() {
		return totalElements;
	}

	public Integer getTotalPages() {
		return totalPages;
	}

	public void setCourses(List<T> courses) {
		this.courses = courses;
	}

	public void setTotalElements(Integer totalElements) {
		this.totalElements = totalElements;
	}

	public void setTotalPages(Integer totalPages) {
		this.totalPages = totalPages;
	}

}
