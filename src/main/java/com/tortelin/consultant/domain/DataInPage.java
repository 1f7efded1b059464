/*
 * Wraps one page of results together with the totals needed to page through them. The constructor
 * derives the page count from the total and the page size.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class DataInPage<T> {

	/**
	 * 总条数
	 */
	public Integer totalCount;
	/**
	 * 总页数
	 */
	public Integer totalPages;

	/**
	 * 每页条数
	 */
	public Integer countPerPage;
	/**
	 * 数据
	 */
	public List<T> data;

	public DataInPage(Integer totalCount, Integer pageSize, List<T> data) {
		this.totalCount = totalCount;
		// This is ceiling division: 21 items at 10 per page gives (21+9)/10 = 3 pages, and 20
		// items gives 2. A pageSize of 0 throws ArithmeticException, and a null argument fails on
		// unboxing.
		this.totalPages = (totalCount + pageSize - 1) / pageSize;
		this.countPerPage = pageSize;
		this.data = data;
	}

	public Integer getCountPerPage() {
		return countPerPage;
	}

	public List<T> getData() {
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

	public void setData(List<T> data) {
		this.data = data;
	}

	/**
	 * Changing the total here does not recompute totalPages.
	 */
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPages(Integer totalPages) {
		this.totalPages = totalPages;
	}
}
