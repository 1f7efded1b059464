/*
 * Holds one page of center trainer records with the page size, total record count and total page
 * count as separate public values.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

public class DataInPageTrainers {
	/**
	 * None of the counts is computed from data or checked against it; each is whatever a setter or
	 * direct assignment stored.
	 */
	public Integer countPerPage;
	public List<CenterTrainerInfo>data;
	public Integer totalCount;
	public Integer totalPages;

	public Integer getCountPerPage() {
		return countPerPage;
	}

	public List<CenterTrainerInfo> getData() {
		return data;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public Integer getTotalPages() {
		return totalPages;
	}

	public void setCountPerPage(Integer countPerPage) {
		this.countPerPage = countPerPage;
	}

	public void setData(List<CenterTrainerInfo> data) {
		this.data = data;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPages(Integer totalPages) {
		this.totalPages = totalPages;
	}

}
